package functions;

import functions.TwoArgFunction;

/** Kotlin's Function2 under another name; see TwoArgFunction. */
public interface BiCallback extends TwoArgFunction {
}

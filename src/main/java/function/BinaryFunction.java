package function;

import functions.TwoArgFunction;

/** Kotlin's Function2 under another name; see TwoArgFunction. */
public interface BinaryFunction extends TwoArgFunction {
}

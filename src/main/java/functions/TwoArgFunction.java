package functions;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2, as a coroutine block's invoke(scope, completion). */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}

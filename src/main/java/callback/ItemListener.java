package callback;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 as the adapters' item listeners take it: invoke(item). */
public interface ItemListener extends Function1<Object, Object> {
}

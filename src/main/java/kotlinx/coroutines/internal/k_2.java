package kotlinx.coroutines.internal;

import dispatch.UiDispatcher;

/** a is the main dispatcher (Kotlin's Dispatchers.Main). */
public final class k_2 {
    public static final UiDispatcher a = new UiDispatcher();

    private k_2() {
    }
}

package c2;

import kotlinx.coroutines.CoroutineDispatcher;

/** b is Kotlin's Dispatchers.IO, on which the network loaders run. */
public final class A_2 {
    public static final CoroutineDispatcher b = async.DispatcherRegistry.backgroundDispatcher;

    private A_2() {
    }
}

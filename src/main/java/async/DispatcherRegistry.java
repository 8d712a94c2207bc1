package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.d_2;

/**
 * Kotlin's dispatchers under the names the code reads: background (IO) for network work, and the
 * default one.
 */
public class DispatcherRegistry {
    public static final CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher SHARED = backgroundDispatcher;
    public static final CoroutineDispatcher IO = backgroundDispatcher;
    public static final d_2 defaultDispatcher = new d_2();
    public static final d_2 DEFAULT = defaultDispatcher;
    public static final d_2 dispatcher = defaultDispatcher;
}

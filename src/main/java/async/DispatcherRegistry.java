package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Kotlin's dispatchers under the names the code reads: background (IO) for network work, and the
 * default one.
 */
public class DispatcherRegistry {
    public static final CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher SHARED = backgroundDispatcher;
    public static final CoroutineDispatcher IO = backgroundDispatcher;
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT = defaultDispatcher;
    public static final CoroutineDispatcher dispatcher = defaultDispatcher;
}

package coroutine;

/** Kotlin's dispatchers under another name; see async.DispatcherRegistry. */
public final class CoroutineDispatchers extends async.DispatcherRegistry {
}

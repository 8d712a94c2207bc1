package coroutine;

/** Kotlin's dispatchers under another name; see async.DispatcherRegistry. */
public final class AppDispatchers extends async.DispatcherRegistry {
}

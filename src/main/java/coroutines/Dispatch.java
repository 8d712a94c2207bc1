package coroutines;

/** Kotlin's dispatchers under another name; see async.DispatcherRegistry. */
public final class Dispatch extends async.DispatcherRegistry {
}

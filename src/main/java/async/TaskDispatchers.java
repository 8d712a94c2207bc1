package async;

/** Kotlin's dispatchers under another name; see async.DispatcherRegistry. */
public final class TaskDispatchers extends async.DispatcherRegistry {
}

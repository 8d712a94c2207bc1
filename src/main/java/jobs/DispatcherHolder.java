package jobs;

/** Kotlin's dispatchers under another name; see async.DispatcherRegistry. */
public final class DispatcherHolder extends async.DispatcherRegistry {
}

package jobs;

/** The coroutine helpers under another name; see async.CoroutineHelpers. */
public final class Coroutines extends async.CoroutineHelpers {
}

package async;

/** The coroutine helpers under another name; see async.CoroutineHelpers. */
public final class JobUtils extends async.CoroutineHelpers {
}

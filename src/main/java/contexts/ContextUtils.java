package contexts;

/** The coroutine helpers under another name; see async.CoroutineHelpers. */
public final class ContextUtils extends async.CoroutineHelpers {
}

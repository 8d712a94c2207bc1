package context;

/** The coroutine helpers under another name; see async.CoroutineHelpers. */
public final class ContextOps extends async.CoroutineHelpers {
}

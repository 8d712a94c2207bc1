package coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine helpers under another name, with create for scopeOf; see async.CoroutineHelpers. */
public final class ScopeUtils extends async.CoroutineHelpers {
    public static CoroutineScope create(CoroutineContext context) {
        return scopeOf(context);
    }
}

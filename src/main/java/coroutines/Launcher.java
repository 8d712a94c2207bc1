package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine helpers with scope for scopeOf and scopeCancel for launch; see async.CoroutineHelpers. */
public final class Launcher extends async.CoroutineHelpers {
    public static CoroutineScope scope(CoroutineContext context) {
        return scopeOf(context);
    }

    public static jobs.Job scopeCancel(CoroutineScope scope,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return launch(scope, block);
    }
}

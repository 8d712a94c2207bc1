package c2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine helpers under short names: a is scopeOf, f launch, b cancel; see async.CoroutineHelpers. */
public final class t_2 extends async.CoroutineHelpers {
    public static CoroutineScope a(CoroutineContext context) {
        return scopeOf(context);
    }

    public static jobs.Job f(CoroutineScope scope,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return launch(scope, block);
    }

    public static void b(jobs.Job job) {
        cancel(job);
    }
}

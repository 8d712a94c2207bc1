package async;

import jobs.Job;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Scope, launch, cancel and context helpers over kotlinx.coroutines. A block is a coroutine block
 * (a SuspendBlock) or a Java lambda (scope, continuation) -> someSuspendFunction(..., continuation).
 */
public class CoroutineHelpers {

    /** Kotlin's CoroutineScope(context). */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Kotlin's scope.launch(block). */
    public static jobs.Job launch(CoroutineScope scope,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        return new jobs.Job(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
    }

    /** Kotlin's job.cancel(). */
    public static void cancel(jobs.Job job) {
        job.job.cancel(null);
    }

    /** Kotlin's context + job. */
    public static CoroutineContext combine(CoroutineContext context, jobs.Job job) {
        return context.plus(job.job);
    }
}

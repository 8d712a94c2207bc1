package p2;

import kotlin.coroutines.CoroutineContext;

/** G is Kotlin's context + job; see async.CoroutineHelpers.combine. */
public final class l_2 {
    private l_2() {
    }

    public static CoroutineContext G(CoroutineContext context, jobs.Job job) {
        return async.CoroutineHelpers.combine(context, job);
    }
}

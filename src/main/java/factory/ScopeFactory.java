package factory;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's context + job; see async.CoroutineHelpers.combine. */
public final class ScopeFactory extends async.CoroutineHelpers {
    public static CoroutineContext create(CoroutineContext context, jobs.Job job) {
        return combine(context, job);
    }
}

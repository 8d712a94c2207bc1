package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the app's coroutine blocks: a real SuspendLambda of arity 2 (a suspend CoroutineScope.() -> Unit),
 * so that kotlinx.coroutines' launch and withContext start and resume it. Those call
 * create(value, completion) and then invokeSuspend; the blocks write create(completion, value)
 * and name their body invokeSuspend or resume, so both are bridged here.
 */
public abstract class SuspendBlock extends SuspendLambda {

    protected SuspendBlock(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(completion, value) has not been overridden");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }
}

package coroutines;

import continuation.ContinuationHandle;
import continuations.Resumable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the app's coroutine blocks: a real SuspendLambda of arity 2 (a suspend CoroutineScope.() -> Unit),
 * so that kotlinx.coroutines' launch and withContext start and resume it. Those call
 * create(value, completion) and then invokeSuspend; the blocks write create(completion, value)
 * and name their body invokeSuspend or resume, so both are bridged here. A block overrides one
 * of the create forms; the chain below reaches whichever it is.
 */
public abstract class SuspendBlock extends SuspendLambda implements Resumable, ContinuationHandle {

    protected SuspendBlock(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create((ContinuationHandle) new Completion(completion), value);
    }

    public ContinuationHandle create(ContinuationHandle completion, Object value) {
        return (ContinuationHandle) create((Resumable) completion, value);
    }

    public Resumable create(Resumable completion, Object value) {
        return (Resumable) create((Continuation) completion, value);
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

    /** Hands the real completion on under each of the blocks' completion types. */
    static final class Completion implements Resumable, ContinuationHandle {
        private final Continuation<Object> completion;

        Completion(Continuation<?> completion) {
            this.completion = (Continuation<Object>) completion;
        }

        @Override
        public CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            completion.resumeWith(result);
        }
    }
}

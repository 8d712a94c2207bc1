package N1;

import coroutines.SuspendBlock;
import kotlin.coroutines.Continuation;
import L1.d_2;

/** SuspendBlock under its short names: g is create(completion, value), h the body. */
public abstract class i extends SuspendBlock implements d_2 {

    protected i(Continuation completion) {
        super(completion);
    }

    public abstract d_2 g(d_2 completion, Object value);

    public abstract Object h(Object result);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return g((d_2) completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return h(result);
    }
}

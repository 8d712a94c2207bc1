package app.ui;

import continuations.Resumable;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import results.VoidResult;
import scopes.TaskScope;
import kotlin.ResultKt;

/**
 * This body has no suspension point; invokeSuspend returns resolveRedirect's result directly.
 * create copies serieId into a fresh instance bound to the new continuation.
 */
public final class LoadSerieCoroutine extends SuspendBlock implements TwoArgFunction {
    public final String serieId;

    public LoadSerieCoroutine(String str, Resumable resumable) {
        super(resumable);
        this.serieId = str;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        return ((LoadSerieCoroutine) create((Resumable) continuation, taskScope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable resumable, Object scope) {
        return new LoadSerieCoroutine(this.serieId, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return PlaybackHelper.resolveRedirect(this.serieId);
    }
}

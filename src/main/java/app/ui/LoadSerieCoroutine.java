/*
 * Loads a series by passing its id to PlaybackHelper.resolveRedirect inside a coroutine body.
 * Unlike the other blocks here, invoke returns the body's value rather than Unit, so the caller
 * receives whatever resolveRedirect returns.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadSerieCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final String serieId;

    public LoadSerieCoroutine(String serieId, Continuation completion) {
        super(completion);
        this.serieId = serieId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LoadSerieCoroutine) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new LoadSerieCoroutine(this.serieId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed prior result; through invoke the input is Unit, so this passes.
        ResultKt.throwOnFailure(result);
        return PlaybackHelper.resolveRedirect(this.serieId);
    }
}

/*
 * A coroutine block that runs once for each invoke call and reports a failed series load on
 * VerMasSeriesActivityApps. invoke uses create to build a fresh copy tied to the given completion,
 * then runs that copy's body at once with Unit.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.ResultKt;
import com.dravirio.app.VerMasSeriesActivityApps;

import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Failure counterpart of AppsSeriesLoadedContinuation.
 */
public final class AppsSeriesErrorContinuation
    extends SuspendBlock
    implements Function2<Object, Object, Object> {
    /**
     * The activity whose views the body changes; create copies it into each new instance.
     */
    public final VerMasSeriesActivityApps activity;

    public AppsSeriesErrorContinuation(VerMasSeriesActivityApps activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create returns a new instance, so repeated invocations share no state beyond the
        // activity.
        AppsSeriesErrorContinuation continuation = (AppsSeriesErrorContinuation) this.create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The body's result is ignored, and invoke returns Unit whatever happens.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new AppsSeriesErrorContinuation(this.activity, completion);
    }

    /**
     * Only progressBar is hidden and recycler keeps its visibility. txtCategoria is reused for the
     * error text, replacing what it held.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when result holds a failure; with Unit it returns and the views
        // are changed.
        ResultKt.throwOnFailure(result);
        VerMasSeriesActivityApps activity = this.activity;
        View progressBar = activity.progressBar;
        progressBar.setVisibility(View.GONE);
        TextView txtCategoria = activity.txtCategoria;
        txtCategoria.setText("Error al cargar");
        return Unit.INSTANCE;
    }
}

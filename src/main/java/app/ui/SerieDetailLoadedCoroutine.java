package app.ui;

import android.view.View;

import com.dravirio.app.SerieDetalleActivity;

import checks.NullChecks;
import kotlin.coroutines.Continuation;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * This runs after the series' chapters are loaded. It shows the season buttons and then hides the
 * progress bar. invoke always returns Unit.
 */
public final class SerieDetailLoadedCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final SerieDetalleActivity activity;

    public SerieDetailLoadedCoroutine(SerieDetalleActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SerieDetailLoadedCoroutine coroutine = (SerieDetailLoadedCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new SerieDetailLoadedCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SerieDetalleActivity serieDetalleActivity = this.activity;
        // The season buttons are shown before the progress bar check. They show even when
        // progressBar is uninitialized, and the throw follows it.
        serieDetalleActivity.showTemporadaButtons();
        View view = serieDetalleActivity.progressBar;
        if (view != null) {
            view.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        NullChecks.throwUninitialized("progressBar");
        throw null;
    }
}

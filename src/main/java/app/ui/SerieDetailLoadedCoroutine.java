package app.ui;

import android.view.View;

import com.dravirio.app.SerieDetalleActivity;

import checks.NullChecks;
import continuations.Resumable;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import results.VoidResult;
import scopes.TaskScope;
import kotlin.ResultKt;

/**
 * This runs after the series' chapters are loaded. It shows the season buttons and then hides the
 * progress bar. invoke always returns VoidResult.
 */
public final class SerieDetailLoadedCoroutine extends SuspendBlock implements TwoArgFunction {
    public final SerieDetalleActivity activity;

    public SerieDetailLoadedCoroutine(SerieDetalleActivity serieDetalleActivity, Resumable resumable) {
        super(resumable);
        this.activity = serieDetalleActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        SerieDetailLoadedCoroutine coroutine = (SerieDetailLoadedCoroutine) create((Resumable) continuation, taskScope);
        VoidResult unit = VoidResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Resumable resumable, Object scope) {
        return new SerieDetailLoadedCoroutine(this.activity, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int initMarker = SerieDetalleActivity.initMarker;
        SerieDetalleActivity serieDetalleActivity = this.activity;
        // The season buttons are shown before the progress bar check. They show even when
        // progressBar is uninitialized, and the throw follows it.
        serieDetalleActivity.showTemporadaButtons();
        View view = serieDetalleActivity.progressBar;
        if (view != null) {
            view.setVisibility(8);
            return VoidResult.INSTANCE;
        }
        NullChecks.throwUninitialized("progressBar");
        throw null;
    }
}

package app.ui;

import android.view.View;
import android.widget.Toast;

import com.dravirio.app.SerieDetalleActivity;

import checks.NullChecks;
import continuations.Resumable;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import results.VoidResult;
import scopes.TaskScope;
import kotlin.ResultKt;

/**
 * This reports a chapter load failure with a short toast and hides the progress bar. invoke always
 * returns VoidResult.
 */
public final class ChaptersErrorCoroutine extends SuspendBlock implements TwoArgFunction {
    public final SerieDetalleActivity activity;

    public ChaptersErrorCoroutine(SerieDetalleActivity serieDetalleActivity, Resumable resumable) {
        super(resumable);
        this.activity = serieDetalleActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        ChaptersErrorCoroutine coroutine = (ChaptersErrorCoroutine) create((Resumable) continuation, taskScope);
        VoidResult unit = VoidResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Resumable resumable, Object scope) {
        return new ChaptersErrorCoroutine(this.activity, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SerieDetalleActivity serieDetalleActivity = this.activity;
        // The toast comes before the progress bar check, so the message still shows when
        // progressBar is uninitialized and the method then throws.
        Toast.makeText(serieDetalleActivity, "Error al cargar capítulos", 0).show();
        View view = serieDetalleActivity.progressBar;
        if (view != null) {
            view.setVisibility(8);
            return VoidResult.INSTANCE;
        }
        NullChecks.throwUninitialized("progressBar");
        throw null;
    }
}

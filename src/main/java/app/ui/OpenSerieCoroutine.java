package app.ui;

import android.content.Intent;
import android.view.View;

import com.dravirio.app.BusquedaActivity;
import com.dravirio.app.SerieDetalleActivity;
import com.dravirio.app.model.Serie;

import checks.NullChecks;
import continuations.Resumable;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import results.VoidResult;
import scopes.TaskScope;
import kotlin.ResultKt;

/**
 * This hides the progress bar and opens SerieDetalleActivity for the chosen series. invoke always
 * returns VoidResult.
 */
public final class OpenSerieCoroutine extends SuspendBlock implements TwoArgFunction {
    public final BusquedaActivity activity;
    public final Serie serie;

    public OpenSerieCoroutine(BusquedaActivity busquedaActivity, Serie serie, Resumable resumable) {
        super(resumable);
        this.activity = busquedaActivity;
        this.serie = serie;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        OpenSerieCoroutine coroutine = (OpenSerieCoroutine) create((Resumable) continuation, taskScope);
        VoidResult unit = VoidResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Resumable resumable, Object scope) {
        return new OpenSerieCoroutine(this.activity, this.serie, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        View view = this.activity.progressBar;
        // If progressBar is uninitialized, it throws and no activity is started.
        if (view != null) {
            view.setVisibility(8);
            Intent intent = new Intent(this.activity, SerieDetalleActivity.class);
            // The key "serie" must match the key that getSerieExtra reads back.
            intent.putExtra("serie", this.serie);
            this.activity.startActivity(intent);
            return VoidResult.INSTANCE;
        }
        NullChecks.throwUninitialized("progressBar");
        throw null;
    }
}

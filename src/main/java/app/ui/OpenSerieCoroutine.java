/*
 * Opens the detail screen for a series picked in search. invoke copies the block with the new
 * continuation and runs its body with Unit, discarding its value.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dravirio.app.BusquedaActivity;
import com.dravirio.app.SerieDetalleActivity;
import com.dravirio.app.model.Serie;

import checks.NullChecks;
import kotlin.coroutines.Continuation;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * This hides the progress bar and opens SerieDetalleActivity for the chosen series. invoke always
 * returns Unit.
 */
public final class OpenSerieCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final BusquedaActivity activity;
    /**
     * Passed whole as the "serie" extra, which BackCallbackCompat.getSerieExtra reads back under
     * the same key as a Serie.
     */
    public final Serie serie;

    public OpenSerieCoroutine(BusquedaActivity activity, Serie serie, Continuation completion) {
        super(completion);
        this.activity = activity;
        this.serie = serie;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        OpenSerieCoroutine coroutine = (OpenSerieCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        // create keeps activity and serie and ignores the scope argument.
        return new OpenSerieCoroutine(this.activity, this.serie, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        View view = this.activity.progressBar;
        if (view != null) {
            // Hidden before startActivity; if progressBar is unset, no activity is started.
            view.setVisibility(View.GONE);
            Intent intent = new Intent(this.activity, SerieDetalleActivity.class);
            // This key must match the one getSerieExtra reads, or the detail screen receives no
            // series.
            intent.putExtra("serie", this.serie);
            this.activity.startActivity(intent);
            return Unit.INSTANCE;
        }
        NullChecks.throwUninitialized("progressBar");
        throw null;
    }
}

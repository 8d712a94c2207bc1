package app.ui;

import android.view.View;
import android.widget.Toast;

import com.dravirio.app.BusquedaActivity;

import checks.NullChecks;
import continuations.Resumable;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import results.VoidResult;
import scopes.TaskScope;
import kotlin.ResultKt;

/**
 * This hides the progress bar and shows a short toast; duration 0 is Toast.LENGTH_SHORT. invoke
 * always returns VoidResult.
 */
public final class MovieErrorCoroutine extends SuspendBlock implements TwoArgFunction {
    public final BusquedaActivity activity;

    public MovieErrorCoroutine(BusquedaActivity busquedaActivity, Resumable resumable) {
        super(resumable);
        this.activity = busquedaActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        MovieErrorCoroutine coroutine = (MovieErrorCoroutine) create((Resumable) continuation, taskScope);
        VoidResult unit = VoidResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Resumable resumable, Object scope) {
        return new MovieErrorCoroutine(this.activity, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        View view = this.activity.progressBar;
        // An uninitialized progressBar throws before the toast appears.
        if (view != null) {
            view.setVisibility(8);
            Toast.makeText(this.activity, "Error al cargar película", 0).show();
            return VoidResult.INSTANCE;
        }
        NullChecks.throwUninitialized("progressBar");
        throw null;
    }
}

/*
 * Handles a failed search on BusquedaActivity. invoke builds a fresh copy of the block with the
 * given continuation and runs its body at once with Unit.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.dravirio.app.BusquedaActivity;

import checks.NullChecks;
import kotlin.coroutines.Continuation;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * This hides the progress bar and shows a short toast. invoke
 * always returns Unit.
 */
public final class SearchErrorCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Supplies both the progressBar to hide and the toast's context.
     */
    public final BusquedaActivity activity;

    public SearchErrorCoroutine(BusquedaActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create ignores the scope, so the copy differs from this one only in its continuation.
        SearchErrorCoroutine coroutine = (SearchErrorCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new SearchErrorCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The toast is reached only when progressBar is set; otherwise the uninitialized error is
        // raised and no message is shown.
        View view = this.activity.progressBar;
        if (view != null) {
            view.setVisibility(View.GONE);
            Toast.makeText(this.activity, "Error en la búsqueda", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        NullChecks.throwUninitialized("progressBar");
        throw null;
    }
}

/*
 * Coroutine block run after movies load: on the movies screen it hides the progress bar and tells
 * the adapter its data changed. It follows the same invoke, create and invokeSuspend path as the
 * movies error block, differing only in its body.
 */
package app.ui;

import android.view.View;

import com.dravirio.app.VerMasPeliculasActivity;

import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import checks.NullChecks;
import kotlin.ResultKt;

public final class MoviesLoadContinuation extends SuspendBlock implements Function2<Object, Object, Object> {
    public final VerMasPeliculasActivity activity;

    public MoviesLoadContinuation(VerMasPeliculasActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        MoviesLoadContinuation continuation = (MoviesLoadContinuation) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new MoviesLoadContinuation(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before touching any view.
        ResultKt.throwOnFailure(result);
        View view = this.activity.progressBar;
        if (view != null) {
            view.setVisibility(View.GONE);
        } else {
            // A missing progress bar throws before the adapter refresh, so the list is not
            // redrawn.
            NullChecks.throwUninitialized("progressBar");
            throw null;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter != null) {
            // Redraws from whatever data the adapter already holds; this block adds none itself.
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        NullChecks.throwUninitialized("adapter");
        throw null;
    }
}

package app.ui;

import android.view.View;

import com.dravirio.app.VerMasPeliculasActivity;

import coroutines.SuspendBlock;
import functions.BiCallback;
import scopes.TaskScope;
import continuations.Resumable;
import results.VoidResult;
import checks.NullChecks;
import kotlin.ResultKt;

/**
 * Runs after movies load: hides the progress bar, then refreshes the adapter.
 */
public final class MoviesLoadContinuation extends SuspendBlock implements BiCallback {
    public final VerMasPeliculasActivity activity;

    public MoviesLoadContinuation(VerMasPeliculasActivity verMasPeliculasActivity, Resumable continuation) {
        super(continuation);
        this.activity = verMasPeliculasActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        MoviesLoadContinuation continuation = (MoviesLoadContinuation) create((Resumable) obj2, scope);
        VoidResult result = VoidResult.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        // Each new continuation keeps the same activity.
        return new MoviesLoadContinuation(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // If progressBar is unset this throws before the adapter is refreshed.
        View view = this.activity.progressBar;
        if (view != null) {
            // 8 is View.GONE.
            view.setVisibility(8);
        } else {
            NullChecks.throwUninitialized("progressBar");
            throw null;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter f = this.activity.adapter;
        if (f != null) {
            f.notifyDataSetChanged();
            return VoidResult.INSTANCE;
        }
        NullChecks.throwUninitialized("adapter");
        throw null;
    }
}

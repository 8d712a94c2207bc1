package app.ui;

import android.view.View;
import android.widget.Toast;

import com.dravirio.app.VerMasPeliculasActivity;

import coroutines.SuspendBlock;
import functions.BiCallback;
import scopes.TaskScope;
import continuations.Resumable;
import results.VoidResult;

import checks.NullChecks;
import kotlin.ResultKt;

/**
 * Runs when movies fail to load: hides the progress bar and shows an error toast.
 */
public final class MoviesErrorContinuation extends SuspendBlock implements BiCallback {
    public final VerMasPeliculasActivity activity;

    public MoviesErrorContinuation(VerMasPeliculasActivity verMasPeliculasActivity, Resumable continuation) {
        super(continuation);
        this.activity = verMasPeliculasActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        MoviesErrorContinuation continuation = (MoviesErrorContinuation) create((Resumable) obj2, scope);
        VoidResult result = VoidResult.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        return new MoviesErrorContinuation(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        VerMasPeliculasActivity owner = this.activity;
        View view = owner.progressBar;
        if (view != null) {
            // 8 is View.GONE. The toast shows only when progressBar is set; otherwise an exception
            // is thrown.
            view.setVisibility(8);
            Toast.makeText(owner, "Error al cargar pel\u00edculas", 0).show();
            return VoidResult.INSTANCE;
        }
        NullChecks.throwUninitialized("progressBar");
        throw null;
    }
}

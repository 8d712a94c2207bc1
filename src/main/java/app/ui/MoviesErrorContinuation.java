/*
 * Coroutine block run when loading movies fails: it hides the progress bar on the movies screen
 * and shows an error toast. invoke builds a fresh copy bound to the given completion through
 * create, then runs that copy's body once with Unit.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.dravirio.app.VerMasPeliculasActivity;

import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import checks.NullChecks;
import kotlin.ResultKt;

public final class MoviesErrorContinuation extends SuspendBlock implements Function2<Object, Object, Object> {
    public final VerMasPeliculasActivity activity;

    public MoviesErrorContinuation(VerMasPeliculasActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create ignores the scope; each call yields a new instance holding the same activity.
        MoviesErrorContinuation continuation = (MoviesErrorContinuation) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new MoviesErrorContinuation(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(result);
        VerMasPeliculasActivity owner = this.activity;
        View view = owner.progressBar;
        if (view != null) {
            view.setVisibility(View.GONE);
            Toast.makeText(owner, "Error al cargar pel\u00edculas", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // Without a progress bar the method throws, and no toast is shown.
        NullChecks.throwUninitialized("progressBar");
        throw null;
    }
}

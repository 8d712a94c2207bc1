package app.ui;

import android.view.View;
import android.widget.Toast;

import com.dravirio.app.VerMasPeliculasActivityApps;
import kotlin.ResultKt;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Hides the progress bar and reports an invalid server response. */
public final class MoviesInvalidResponseContinuation extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Only the activity is kept; invokeSuspend reads its progress bar when it runs, not when the instance is
     * built.
     */
    public final VerMasPeliculasActivityApps activity;

    public MoviesInvalidResponseContinuation(VerMasPeliculasActivityApps activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance bound to the given completion and runs its invokeSuspend at once, returning
        // the unit value.
        MoviesInvalidResponseContinuation continuation = (MoviesInvalidResponseContinuation) create((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new MoviesInvalidResponseContinuation(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        VerMasPeliculasActivityApps activity = this.activity;
        View progressBar = activity.progressBar;
        // 8 is View.GONE and Toast length 0 is LENGTH_SHORT; progressBar must be non-null or this
        // throws before the message shows.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Respuesta inv\u00e1lida del servidor", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}

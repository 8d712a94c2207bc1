package app.ui;

import android.view.View;
import android.widget.Toast;

import com.dravirio.app.VerMasPeliculasActivityApps;
import kotlin.ResultKt;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Hides the progress bar and reports that the movies could not be loaded. */
public final class MoviesLoadErrorContinuation extends SuspendBlock implements Function2<Object, Object, Object> {
    public final VerMasPeliculasActivityApps activity;

    public MoviesLoadErrorContinuation(VerMasPeliculasActivityApps activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance bound to the completion via create and runs invokeSuspend at once, returning the
        // unit value.
        MoviesLoadErrorContinuation continuation = (MoviesLoadErrorContinuation) create((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new MoviesLoadErrorContinuation(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        VerMasPeliculasActivityApps activity = this.activity;
        View progressBar = activity.progressBar;
        // 8 is View.GONE and Toast length 0 is LENGTH_SHORT; progressBar must be non-null or this
        // throws before the message appears.
        progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "Error al cargar pel\u00edculas", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}

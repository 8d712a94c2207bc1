package app.ui;

import android.view.View;
import android.widget.Toast;

import com.dravirio.app.VerMasPeliculasActivityApps;
import kotlin.ResultKt;

/** Hides the progress bar and reports that the movies could not be loaded. */
public final class MoviesLoadErrorContinuation extends N1.i implements T1.p_2 {
    public final VerMasPeliculasActivityApps activity;

    public MoviesLoadErrorContinuation(VerMasPeliculasActivityApps activity, L1.d_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        // Builds a new instance bound to the completion via g and runs h at once, returning the
        // unit value.
        MoviesLoadErrorContinuation continuation = (MoviesLoadErrorContinuation) g((L1.d_2) completion, scope);
        I1.h_2 unit = I1.h_2.c;
        continuation.h(unit);
        return unit;
    }

    @Override
    public final L1.d_2 g(L1.d_2 completion, Object o) {
        return new MoviesLoadErrorContinuation(activity, completion);
    }

    @Override
    public final Object h(Object result) {
        ResultKt.throwOnFailure(result);
        VerMasPeliculasActivityApps activity = this.activity;
        View progressBar = activity.progressBar;
        // 8 is View.GONE and Toast length 0 is LENGTH_SHORT; progressBar must be non-null or this
        // throws before the message appears.
        progressBar.setVisibility(8);
        Toast.makeText(activity, "Error al cargar pel\u00edculas", 0).show();
        return I1.h_2.c;
    }
}

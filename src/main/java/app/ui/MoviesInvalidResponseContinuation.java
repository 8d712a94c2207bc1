package app.ui;

import android.view.View;
import android.widget.Toast;

import com.dravirio.app.VerMasPeliculasActivityApps;
import kotlin.ResultKt;

/** Hides the progress bar and reports an invalid server response. */
public final class MoviesInvalidResponseContinuation extends N1.i implements T1.p_2 {
    /**
     * Only the activity is kept; h reads its progress bar when it runs, not when the instance is
     * built.
     */
    public final VerMasPeliculasActivityApps activity;

    public MoviesInvalidResponseContinuation(VerMasPeliculasActivityApps activity, L1.d_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        // Builds a new instance bound to the given completion and runs its h at once, returning
        // the unit value.
        MoviesInvalidResponseContinuation continuation = (MoviesInvalidResponseContinuation) g((L1.d_2) completion, scope);
        I1.h_2 unit = I1.h_2.c;
        continuation.h(unit);
        return unit;
    }

    @Override
    public final L1.d_2 g(L1.d_2 completion, Object o) {
        return new MoviesInvalidResponseContinuation(activity, completion);
    }

    @Override
    public final Object h(Object result) {
        ResultKt.throwOnFailure(result);
        VerMasPeliculasActivityApps activity = this.activity;
        View progressBar = activity.progressBar;
        // 8 is View.GONE and Toast length 0 is LENGTH_SHORT; progressBar must be non-null or this
        // throws before the message shows.
        progressBar.setVisibility(8);
        Toast.makeText(activity, "Respuesta inv\u00e1lida del servidor", 0).show();
        return I1.h_2.c;
    }
}

package app.ui;

import android.view.View;

import com.dravirio.app.VerMasPeliculasActivityApps;
import kotlin.ResultKt;

/** Hides the progress bar and refreshes the movie list. */
public final class AdapterRefreshContinuation extends N1.i implements T1.p_2 {
    public final VerMasPeliculasActivityApps activity;

    public AdapterRefreshContinuation(VerMasPeliculasActivityApps activity, L1.d_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        // Builds a new instance bound to the completion via g and runs h right away, returning the
        // unit value.
        AdapterRefreshContinuation continuation = (AdapterRefreshContinuation) g((L1.d_2) completion, scope);
        I1.h_2 unit = I1.h_2.c;
        continuation.h(unit);
        return unit;
    }

    @Override
    public final L1.d_2 g(L1.d_2 completion, Object o) {
        return new AdapterRefreshContinuation(activity, completion);
    }

    @Override
    public final Object h(Object result) {
        // K gets the result before any view is touched; if it throws, the bar stays visible.
        ResultKt.throwOnFailure(result);
        VerMasPeliculasActivityApps activity = this.activity;
        View progressBar = activity.progressBar;
        // The bar is hidden (8 is View.GONE) before notifyDataSetChanged redraws every row; both
        // activity fields must be non-null here.
        progressBar.setVisibility(8);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.adapter;
        adapter.notifyDataSetChanged();
        return I1.h_2.c;
    }
}

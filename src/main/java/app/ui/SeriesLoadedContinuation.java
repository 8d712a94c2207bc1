package app.ui;

import android.view.View;

import com.dravirio.app.VerMasSeriesActivity;
import kotlin.ResultKt;

/** Hides the progress bar, shows the list and refreshes it. */
public final class SeriesLoadedContinuation extends N1.i implements T1.p_2 {
    public final VerMasSeriesActivity activity;

    public SeriesLoadedContinuation(VerMasSeriesActivity activity, L1.d_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        // Builds a new instance bound to the completion via g and runs h at once, returning the
        // unit value.
        SeriesLoadedContinuation continuation = (SeriesLoadedContinuation) g((L1.d_2) completion, scope);
        I1.h_2 unit = I1.h_2.c;
        continuation.h(unit);
        return unit;
    }

    @Override
    public final L1.d_2 g(L1.d_2 completion, Object o) {
        return new SeriesLoadedContinuation(activity, completion);
    }

    @Override
    public final Object h(Object result) {
        ResultKt.throwOnFailure(result);
        VerMasSeriesActivity activity = this.activity;
        View progressBar = activity.progressBar;
        // Order: the bar hides (8 is GONE), the list shows (0 is VISIBLE), then the adapter
        // redraws every row; all three fields must be non-null.
        progressBar.setVisibility(8);
        View recycler = activity.recycler;
        recycler.setVisibility(0);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.adapter;
        adapter.notifyDataSetChanged();
        return I1.h_2.c;
    }
}

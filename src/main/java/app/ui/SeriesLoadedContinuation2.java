package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.ResultKt;
import com.dravirio.app.VerMasSeriesActivityApps;

import N1.i;
import T1.p_2;
import L1.d_2;
import c2.r_2;
import I1.h_2;

public final class SeriesLoadedContinuation2
    extends i
    implements p_2 {
    public final VerMasSeriesActivityApps activity;

    public SeriesLoadedContinuation2(VerMasSeriesActivityApps verMasSeriesActivityApps, d_2 completion) {
        super(completion);
        this.activity = verMasSeriesActivityApps;
    }

    @Override
    public final Object f(Object object, Object object2) {
        r_2 scope = (r_2) object;
        // g returns a fresh instance tied to the given completion, so each call runs its own copy.
        SeriesLoadedContinuation2 continuation = (SeriesLoadedContinuation2) this.g((d_2) object2, scope);
        h_2 unit = h_2.c;
        continuation.h(unit);
        return unit;
    }

    @Override
    public final d_2 g(d_2 completion, Object object) {
        return new SeriesLoadedContinuation2(this.activity, completion);
    }

    /**
     * Shows the loaded list by hiding progressBar (8 is View.GONE) and showing recycler (0 is
     * View.VISIBLE). Every row is redrawn, since the adapter is only told that the whole data set
     * changed.
     */
    @Override
    public final Object h(Object object) {
        ResultKt.throwOnFailure(object);
        VerMasSeriesActivityApps activity = this.activity;
        View view = activity.progressBar;
        view.setVisibility(8);
        view = activity.recycler;
        view.setVisibility(0);
        RecyclerView.Adapter adapter = activity.adapter;
        adapter.notifyDataSetChanged();
        return h_2.c;
    }
}

package app.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.ResultKt;
import com.dravirio.app.VerMasSeriesActivityApps;

import N1.i;
import T1.p_2;
import L1.d_2;
import c2.r_2;
import I1.h_2;

/**
 * Failure counterpart of SeriesLoadedContinuation2.
 */
public final class SeriesErrorContinuation2
    extends i
    implements p_2 {
    public final VerMasSeriesActivityApps activity;

    public SeriesErrorContinuation2(VerMasSeriesActivityApps verMasSeriesActivityApps, d_2 completion) {
        super(completion);
        this.activity = verMasSeriesActivityApps;
    }

    @Override
    public final Object f(Object object, Object object2) {
        r_2 scope = (r_2) object;
        SeriesErrorContinuation2 continuation = (SeriesErrorContinuation2) this.g((d_2) object2, scope);
        h_2 unit = h_2.c;
        continuation.h(unit);
        return unit;
    }

    @Override
    public final d_2 g(d_2 completion, Object object) {
        return new SeriesErrorContinuation2(this.activity, completion);
    }

    /**
     * Only progressBar is hidden and recycler keeps its visibility. txtCategoria is reused for the
     * error text, replacing what it held.
     */
    @Override
    public final Object h(Object object) {
        ResultKt.throwOnFailure(object);
        VerMasSeriesActivityApps activity = this.activity;
        View progressBar = activity.progressBar;
        progressBar.setVisibility(8);
        TextView txtCategoria = activity.txtCategoria;
        txtCategoria.setText("Error al cargar");
        return h_2.c;
    }
}

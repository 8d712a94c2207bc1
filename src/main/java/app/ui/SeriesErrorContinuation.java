package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dravirio.app.VerMasSeriesActivity;
import kotlin.ResultKt;

/** Hides the progress bar and shows a load error in the category title. */
public final class SeriesErrorContinuation extends N1.i implements T1.p_2 {
    public final VerMasSeriesActivity activity;

    public SeriesErrorContinuation(VerMasSeriesActivity activity, L1.d_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        // Builds a new instance bound to the completion via g and runs h at once, returning the
        // unit value.
        SeriesErrorContinuation continuation = (SeriesErrorContinuation) g((L1.d_2) completion, scope);
        I1.h_2 unit = I1.h_2.c;
        continuation.h(unit);
        return unit;
    }

    @Override
    public final L1.d_2 g(L1.d_2 completion, Object o) {
        return new SeriesErrorContinuation(activity, completion);
    }

    @Override
    public final Object h(Object result) {
        ResultKt.throwOnFailure(result);
        VerMasSeriesActivity activity = this.activity;
        View progressBar = activity.progressBar;
        // The bar hides (8 is View.GONE), then the error text replaces the category title, so the
        // previous title is lost here.
        progressBar.setVisibility(8);
        TextView txtCategoria = activity.txtCategoria;
        txtCategoria.setText("Error al cargar");
        return I1.h_2.c;
    }
}

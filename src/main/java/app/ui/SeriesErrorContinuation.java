package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dravirio.app.VerMasSeriesActivity;
import kotlin.ResultKt;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Hides the progress bar and shows a load error in the category title. */
public final class SeriesErrorContinuation extends SuspendBlock implements Function2<Object, Object, Object> {
    public final VerMasSeriesActivity activity;

    public SeriesErrorContinuation(VerMasSeriesActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance bound to the completion via create and runs invokeSuspend at once, returning the
        // unit value.
        SeriesErrorContinuation continuation = (SeriesErrorContinuation) create((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new SeriesErrorContinuation(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        VerMasSeriesActivity activity = this.activity;
        View progressBar = activity.progressBar;
        // The bar hides (8 is View.GONE), then the error text replaces the category title, so the
        // previous title is lost here.
        progressBar.setVisibility(View.GONE);
        TextView txtCategoria = activity.txtCategoria;
        txtCategoria.setText("Error al cargar");
        return Unit.INSTANCE;
    }
}

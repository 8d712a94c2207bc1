package app.ui;

import android.view.View;

import com.dravirio.app.VerMasPeliculasActivityApps;
import kotlin.ResultKt;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Hides the progress bar and refreshes the movie list. */
public final class AdapterRefreshContinuation extends SuspendBlock implements Function2<Object, Object, Object> {
    public final VerMasPeliculasActivityApps activity;

    public AdapterRefreshContinuation(VerMasPeliculasActivityApps activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance bound to the completion via create and runs invokeSuspend right away, returning the
        // unit value.
        AdapterRefreshContinuation continuation = (AdapterRefreshContinuation) create((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new AdapterRefreshContinuation(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure gets the result before any view is touched; if it throws, the bar stays visible.
        ResultKt.throwOnFailure(result);
        VerMasPeliculasActivityApps activity = this.activity;
        View progressBar = activity.progressBar;
        // The bar is hidden (8 is View.GONE) before notifyDataSetChanged redraws every row; both
        // activity fields must be non-null here.
        progressBar.setVisibility(View.GONE);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.adapter;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}

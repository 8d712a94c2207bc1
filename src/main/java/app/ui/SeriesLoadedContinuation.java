/*
 * Runs after a series load succeeds and switches the activity from its loading state to the list.
 * Like the other SuspendBlock classes here, invoke calls create and then runs invokeSuspend at
 * once.
 */
package app.ui;

import android.view.View;

import com.dravirio.app.VerMasSeriesActivity;
import kotlin.ResultKt;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Hides the progress bar, shows the list and refreshes it. */
public final class SeriesLoadedContinuation extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Only the activity is stored. Its progress bar, recycler and adapter are read when
     * invokeSuspend runs, not when the instance is built.
     */
    public final VerMasSeriesActivity activity;

    public SeriesLoadedContinuation(VerMasSeriesActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance bound to the completion via create and runs invokeSuspend at once, returning the
        // unit value.
        SeriesLoadedContinuation continuation = (SeriesLoadedContinuation) create((Continuation) completion, scope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new SeriesLoadedContinuation(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any view changes, which leaves the loading state on
        // screen.
        ResultKt.throwOnFailure(result);
        VerMasSeriesActivity activity = this.activity;
        View progressBar = activity.progressBar;
        progressBar.setVisibility(View.GONE);
        View recycler = activity.recycler;
        // The recycler is made visible before notifyDataSetChanged, so the refreshed items appear
        // at the next layout pass.
        recycler.setVisibility(View.VISIBLE);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = activity.adapter;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}

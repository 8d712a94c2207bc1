/*
 * Refreshes the search screen after a search. Its body checks progressBar and then adapter, and
 * the error names the first of the two found unset.
 */
package app.ui;

import android.view.View;

import com.dravirio.app.BusquedaActivity;

import checks.NullChecks;
import kotlin.coroutines.Continuation;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * This hides the progress bar and refreshes the result list. invoke runs the body at once and
 * always returns Unit.
 */
public final class SearchResultsCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Holds the progressBar and adapter fields read by the body; create copies it into each new
     * instance.
     */
    public final BusquedaActivity activity;

    public SearchResultsCoroutine(BusquedaActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SearchResultsCoroutine coroutine = (SearchResultsCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new SearchResultsCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only when result is a Kotlin failure; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        View view = this.activity.progressBar;
        if (view != null) {
            // The bar is hidden before adapter is checked. With an unset adapter the bar is gone,
            // yet the list is not refreshed.
            view.setVisibility(View.GONE);
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.activity.adapter;
            if (adapter != null) {
                // notifyDataSetChanged redraws every item, because the body has no record of which
                // items changed.
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        NullChecks.throwUninitialized("progressBar");
        throw null;
    }
}

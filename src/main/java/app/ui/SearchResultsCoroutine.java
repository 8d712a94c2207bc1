package app.ui;

import android.view.View;

import com.dravirio.app.BusquedaActivity;

import checks.NullChecks;
import continuations.Resumable;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import results.VoidResult;
import scopes.TaskScope;
import kotlin.ResultKt;

/**
 * This hides the progress bar and refreshes the result list. invoke runs the body at once and
 * always returns VoidResult.
 */
public final class SearchResultsCoroutine extends SuspendBlock implements TwoArgFunction {
    public final BusquedaActivity activity;

    public SearchResultsCoroutine(BusquedaActivity busquedaActivity, Resumable resumable) {
        super(resumable);
        this.activity = busquedaActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TaskScope taskScope = (TaskScope) scope;
        SearchResultsCoroutine coroutine = (SearchResultsCoroutine) create((Resumable) continuation, taskScope);
        VoidResult unit = VoidResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Resumable resumable, Object scope) {
        return new SearchResultsCoroutine(this.activity, resumable);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The bar is hidden before the adapter is checked. An uninitialized adapter therefore
        // throws with the bar already gone, and the list is not refreshed.
        View view = this.activity.progressBar;
        if (view != null) {
            view.setVisibility(8);
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.activity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return VoidResult.INSTANCE;
            }
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        NullChecks.throwUninitialized("progressBar");
        throw null;
    }
}

/*
 * Runs as a coroutine body that moves the series screen from its loading state to its list. invoke
 * builds a fresh instance through create and runs invokeSuspend on it with Unit, which hides
 * progressBar, shows recycler and has the adapter rebind from the data it holds. The activity is
 * the only state carried from one instance to the next.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.ResultKt;
import com.dravirio.app.VerMasSeriesActivityApps;

import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class AppsSeriesLoadedContinuation
    extends SuspendBlock
    implements Function2<Object, Object, Object> {
    public final VerMasSeriesActivityApps activity;

    public AppsSeriesLoadedContinuation(VerMasSeriesActivityApps activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create returns a fresh instance tied to the given completion, so each call runs its own copy.
        AppsSeriesLoadedContinuation continuation = (AppsSeriesLoadedContinuation) this.create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        // The scope argument is dropped; only the activity goes into the new instance, with the
        // new completion.
        return new AppsSeriesLoadedContinuation(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if the result is a failure; the Unit passed by invoke goes straight
        // through.
        ResultKt.throwOnFailure(result);
        VerMasSeriesActivityApps activity = this.activity;
        View view = activity.progressBar;
        // These are view calls, so whatever dispatcher runs this block has to be the main thread.
        view.setVisibility(View.GONE);
        view = activity.recycler;
        view.setVisibility(View.VISIBLE);
        RecyclerView.Adapter adapter = activity.adapter;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}

/*
 * Wraps a UI reaction in a suspendable block. invoke builds a fresh instance bound to the same
 * activity through create and calls invokeSuspend straight away with Unit. The block never
 * suspends, so it completes within that single call. The activity reference is the only state
 * carried from one instance to the next.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.dravirio.app.BusquedaActivity;

import checks.NullChecks;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import coroutines.SuspendBlock;
import kotlin.ResultKt;

/**
 * Runs only when a series fails to load: it hides the progress bar and shows a short error toast,
 * and it always finishes with Unit.INSTANCE.
 */
public final class SerieLoadContinuation extends SuspendBlock implements Function2<Object, Object, Object> {
    public final BusquedaActivity activity;

    public SerieLoadContinuation(BusquedaActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed prior result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(result);
        View view = activity.progressBar;
        // progressBar must already be assigned; if it is null, NullChecks.throwUninitialized fails
        // the block before the toast is shown.
        if (view == null) {
            NullChecks.throwUninitialized("progressBar");
            throw null;
        }
        view.setVisibility(View.GONE);
        Toast.makeText(activity, "Error al cargar serie", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The value argument is ignored; only the activity carries over to the new continuation.
        return new SerieLoadContinuation(activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SerieLoadContinuation continuation = (SerieLoadContinuation) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is not used; Unit is returned directly, which matches what
        // invokeSuspend itself returns.
        continuation.invokeSuspend(unit);
        return unit;
    }
}

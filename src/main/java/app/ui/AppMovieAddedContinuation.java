/*
 * Acts as a coroutine block for the platform movies screen: when run, it adds its category to the
 * end of the activity's items list and tells the adapter that one row was inserted there. invoke
 * builds a fresh block through create and runs invokeSuspend at once with Unit, so each call adds
 * the category again. RecyclerView requires adapter updates on the main thread, so the caller must
 * dispatch there.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import checks.NullChecks;
import kotlin.Unit;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import com.dravirio.app.PeliculasActivityApps;
import com.dravirio.app.model.CategoriaPeliculas;

import java.util.ArrayList;
import kotlin.ResultKt;

/** Appends a loaded category to the platform movies screen and notifies its adapter. */
public final class AppMovieAddedContinuation extends SuspendBlock implements Function2<Object, Object, Object> {

    /**
     * The screen whose items list and adapter are updated.
     */
    public final PeliculasActivityApps activity;

    /**
     * The category appended on each run.
     */
    public final CategoriaPeliculas category;

    public AppMovieAddedContinuation(PeliculasActivityApps activity, CategoriaPeliculas category, Continuation completion) {
        super(completion);
        this.activity = activity;
        this.category = category;
    }

    @Override // coroutines.SuspendBlock
    public final Continuation create(Continuation completion, Object scope) {
        // A new block with the same activity and category is bound to the given completion. The
        // scope argument is ignored.
        return new AppMovieAddedContinuation(this.activity, this.category, completion);
    }

    /**
     * The list is changed first and the adapter is told afterwards, so the notified position
     * matches the new last index.
     */
    @Override // coroutines.SuspendBlock
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before anything is added.
        ResultKt.throwOnFailure(result);
        PeliculasActivityApps peliculasActivityApps = this.activity;
        ArrayList items = peliculasActivityApps.items;
        items.add(this.category);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = peliculasActivityApps.adapter;
        // If the adapter is missing, the category is already in the list when the branch throws.
        if (adapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        // For example, a list of 3 categories grows to 4, and row 3 is reported as inserted.
        adapter.notifyItemInserted(items.size() - 1);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        AppMovieAddedContinuation block = (AppMovieAddedContinuation) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The block runs synchronously, and the caller gets Unit.
        block.invokeSuspend(unit);
        return unit;
    }
}

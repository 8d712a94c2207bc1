/*
 * Acts as a coroutine block for the movies screen: when run, it adds its category to the end of
 * the activity's items list and reports one inserted row to the adapter. invoke makes a fresh copy
 * through create and runs invokeSuspend at once with Unit, so each call adds the category again.
 * RecyclerView requires adapter updates on the main thread, so the caller must dispatch there.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import checks.NullChecks;
import kotlin.Unit;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import com.dravirio.app.PeliculasActivity;
import com.dravirio.app.model.CategoriaPeliculas;

import java.util.ArrayList;
import kotlin.ResultKt;

/** Appends a loaded category to the movies screen and notifies its adapter. */
public final class MovieAddedContinuation extends SuspendBlock implements Function2<Object, Object, Object> {

    /**
     * The screen whose items list and adapter are updated.
     */
    public final PeliculasActivity activity;

    /**
     * The category appended on each run.
     */
    public final CategoriaPeliculas category;

    public MovieAddedContinuation(PeliculasActivity activity, CategoriaPeliculas category, Continuation completion) {
        super(completion);
        this.activity = activity;
        this.category = category;
    }

    @Override // coroutines.SuspendBlock
    public final Continuation create(Continuation completion, Object scope) {
        // A new block with the same activity and category is bound to the given completion. The
        // scope argument is ignored.
        return new MovieAddedContinuation(this.activity, this.category, completion);
    }

    /**
     * The list is updated before the adapter is told, so the index sent is the new last position.
     */
    @Override // coroutines.SuspendBlock
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the list is touched.
        ResultKt.throwOnFailure(result);
        PeliculasActivity peliculasActivity = this.activity;
        ArrayList items = peliculasActivity.items;
        items.add(this.category);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = peliculasActivity.adapter;
        // When the adapter is missing, the category is already in the list by the time this
        // throws.
        if (adapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        // For example, a list of 5 grows to 6, and position 5 is reported as inserted.
        adapter.notifyItemInserted(items.size() - 1);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        MovieAddedContinuation block = (MovieAddedContinuation) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The block runs synchronously, and Unit is returned to the caller.
        block.invokeSuspend(unit);
        return unit;
    }
}

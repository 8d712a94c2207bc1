package app.ui;

import scopes.TaskScope;
import checks.NullChecks;
import common.UnitValue;
import coroutines.SuspendBlock;
import function.BinaryFunction;
import continuations.Resumable;

import com.dravirio.app.PeliculasActivity;
import com.dravirio.app.model.CategoriaPeliculas;

import java.util.ArrayList;
import kotlin.ResultKt;

/** Appends a loaded category to the movies screen and notifies its adapter. */
public final class MovieAddedContinuation extends SuspendBlock implements BinaryFunction {

    public final PeliculasActivity activity;

    public final CategoriaPeliculas category;

    public MovieAddedContinuation(PeliculasActivity peliculasActivity, CategoriaPeliculas categoriaPeliculas, Resumable resumable) {
        super(resumable);
        this.activity = peliculasActivity;
        this.category = categoriaPeliculas;
    }

    @Override // coroutines.SuspendBlock
    public final Resumable create(Resumable resumable, Object obj) {
        // A new block with the same activity and category is bound to the given resumable. The
        // scope argument is ignored.
        return new MovieAddedContinuation(this.activity, this.category, resumable);
    }

    @Override // coroutines.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PeliculasActivity peliculasActivity = this.activity;
        ArrayList arrayList = peliculasActivity.items;
        // Add first, then notify. The inserted position is read from the new size: 3 items become
        // 4 and position 3 is reported.
        arrayList.add(this.category);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = peliculasActivity.adapter;
        // With no adapter this throws after the category is already in items.
        if (adapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        adapter.notifyItemInserted(arrayList.size() - 1);
        return UnitValue.INSTANCE;
    }

    @Override // function.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        // The block is created and run at once. It returns Unit without suspending.
        MovieAddedContinuation block = (MovieAddedContinuation) create((Resumable) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }
}

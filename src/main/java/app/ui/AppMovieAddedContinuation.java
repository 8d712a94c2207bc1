package app.ui;

import scopes.TaskScope;
import checks.NullChecks;
import common.UnitValue;
import coroutines.SuspendBlock;
import function.BinaryFunction;
import continuations.Resumable;

import com.dravirio.app.PeliculasActivityApps;
import com.dravirio.app.model.CategoriaPeliculas;

import java.util.ArrayList;
import kotlin.ResultKt;

/** Appends a loaded category to the platform movies screen and notifies its adapter. */
public final class AppMovieAddedContinuation extends SuspendBlock implements BinaryFunction {

    public final PeliculasActivityApps activity;

    public final CategoriaPeliculas category;

    public AppMovieAddedContinuation(PeliculasActivityApps peliculasActivityApps, CategoriaPeliculas categoriaPeliculas, Resumable resumable) {
        super(resumable);
        this.activity = peliculasActivityApps;
        this.category = categoriaPeliculas;
    }

    @Override // coroutines.SuspendBlock
    public final Resumable create(Resumable resumable, Object obj) {
        // A new block with the same activity and category is bound to the given resumable. The
        // scope argument is ignored.
        return new AppMovieAddedContinuation(this.activity, this.category, resumable);
    }

    @Override // coroutines.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PeliculasActivityApps peliculasActivityApps = this.activity;
        ArrayList arrayList = peliculasActivityApps.items;
        // Add first, then notify. The position comes from the new size: 5 items become 6 and
        // position 5 is reported.
        arrayList.add(this.category);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = peliculasActivityApps.adapter;
        // With no adapter this throws after the category is already in the activity's items.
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
        // The block is created and run synchronously. It returns Unit without suspending.
        AppMovieAddedContinuation block = (AppMovieAddedContinuation) create((Resumable) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }
}

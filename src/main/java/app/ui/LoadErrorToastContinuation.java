package app.ui;

import android.widget.Toast;

import scopes.TaskScope;
import common.UnitValue;
import coroutines.SuspendBlock;
import function.BinaryFunction;
import continuations.Resumable;

import com.dravirio.app.PeliculasActivity;
import kotlin.ResultKt;

/** Tells the user on the movies screen that loading failed. */
public final class LoadErrorToastContinuation extends SuspendBlock implements BinaryFunction {

    public final PeliculasActivity activity;

    public LoadErrorToastContinuation(PeliculasActivity peliculasActivity, Resumable resumable) {
        super(resumable);
        this.activity = peliculasActivity;
    }

    @Override // coroutines.SuspendBlock
    public final Resumable create(Resumable resumable, Object obj) {
        // A new block for the same activity is bound to the given resumable. The scope is ignored.
        return new LoadErrorToastContinuation(this.activity, resumable);
    }

    @Override // coroutines.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "Error al cargar datos", 0).show();
        return UnitValue.INSTANCE;
    }

    @Override // function.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        // The block is created and run straight away. The toast shows before invoke returns Unit.
        LoadErrorToastContinuation block = (LoadErrorToastContinuation) create((Resumable) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }
}

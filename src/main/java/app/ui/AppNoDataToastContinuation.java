package app.ui;

import android.widget.Toast;

import scopes.TaskScope;
import common.UnitValue;
import coroutines.SuspendBlock;
import function.BinaryFunction;
import continuations.Resumable;

import com.dravirio.app.PeliculasActivityApps;
import kotlin.ResultKt;

/** Tells the user on the platform movies screen that no data came back. */
public final class AppNoDataToastContinuation extends SuspendBlock implements BinaryFunction {

    public final PeliculasActivityApps activity;

    public AppNoDataToastContinuation(PeliculasActivityApps peliculasActivityApps, Resumable resumable) {
        super(resumable);
        this.activity = peliculasActivityApps;
    }

    @Override // coroutines.SuspendBlock
    public final Resumable create(Resumable resumable, Object obj) {
        // A new block for the same activity is bound to the given resumable. The scope argument is
        // ignored.
        return new AppNoDataToastContinuation(this.activity, resumable);
    }

    @Override // coroutines.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "No se recibieron datos", 0).show();
        return UnitValue.INSTANCE;
    }

    @Override // function.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        // The block is created and run straight away. The toast shows before invoke returns Unit.
        AppNoDataToastContinuation block = (AppNoDataToastContinuation) create((Resumable) obj2, scope);
        UnitValue unit = UnitValue.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }
}

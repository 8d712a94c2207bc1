package app.ui;

import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import com.dravirio.app.PeliculasActivity;
import kotlin.ResultKt;

/** Tells the user on the movies screen that loading failed. */
public final class LoadErrorToastContinuation extends SuspendBlock implements Function2<Object, Object, Object> {

    public final PeliculasActivity activity;

    public LoadErrorToastContinuation(PeliculasActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override // coroutines.SuspendBlock
    public final Continuation create(Continuation completion, Object scope) {
        // A new block for the same activity is bound to the given completion. The scope is ignored.
        return new LoadErrorToastContinuation(this.activity, completion);
    }

    @Override // coroutines.SuspendBlock
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Toast.makeText(this.activity, "Error al cargar datos", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The block is created and run straight away. The toast shows before invoke returns Unit.
        LoadErrorToastContinuation block = (LoadErrorToastContinuation) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }
}

/*
 * Runs on the series detail screen when chapters fail to load. invoke builds a fresh copy of the
 * block bound to the given continuation and runs its body at once, with Unit as the prior result.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.dravirio.app.SerieDetalleActivity;

import checks.NullChecks;
import kotlin.coroutines.Continuation;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * This reports a chapter load failure with a short toast and hides the progress bar. invoke always
 * returns Unit.
 */
public final class ChaptersErrorCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Screen whose progressBar and context the body uses; create copies it into each new instance.
     */
    public final SerieDetalleActivity activity;

    public ChaptersErrorCoroutine(SerieDetalleActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create ignores the scope argument and carries over only activity and the new
        // continuation.
        ChaptersErrorCoroutine coroutine = (ChaptersErrorCoroutine) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new ChaptersErrorCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws only if result holds a Kotlin failure; through invoke it is always Unit, so this
        // passes.
        ResultKt.throwOnFailure(result);
        SerieDetalleActivity serieDetalleActivity = this.activity;
        Toast.makeText(serieDetalleActivity, "Error al cargar capítulos", Toast.LENGTH_SHORT).show();
        View view = serieDetalleActivity.progressBar;
        if (view != null) {
            view.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        // The toast is shown before this check, so it still appears when progressBar is unset.
        NullChecks.throwUninitialized("progressBar");
        throw null;
    }
}

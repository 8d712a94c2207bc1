/*
 * A Kotlin coroutine block that returns what VideoPlayerActivity.resolveRedirects gives for one
 * stored URL. invoke() builds a fresh copy bound to the given completion through create() and
 * resumes it with Unit; resume() then performs the lookup. The activity is carried only so that
 * create() can copy it.
 */
package app.ui;

import com.dravirio.app.VideoPlayerActivity;

import kotlin.coroutines.Continuation;
import coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class PlayerUrlTask extends SuspendBlock implements Function2<Object, Object, Object> {

    public final VideoPlayerActivity activity;

    public final String url;

    public PlayerUrlTask(VideoPlayerActivity activity, String url, Continuation completion) {
        super(completion);
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invocation builds a fresh instance from the given completion and starts it with
        // the unit value.
        return ((PlayerUrlTask) create((Continuation) completion, coroutineScope)).resume(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        // The copy keeps the activity and the URL but binds the new completion.
        return new PlayerUrlTask(this.activity, this.url, completion);
    }

    @Override
    public final Object resume(Object result) {
        // A failed result is rethrown before any lookup, so the URL is resolved only on a normal
        // resume.
        ResultKt.throwOnFailure(result);
        return VideoPlayerActivity.resolveRedirects(this.url);
    }
}

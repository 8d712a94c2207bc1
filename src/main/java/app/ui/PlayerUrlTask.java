package app.ui;

import com.dravirio.app.VideoPlayerActivity;

import continuation.ContinuationHandle;
import coroutines.SuspendBlock;
import function.BinaryFunction;
import scopes.TaskScope;
import common.UnitValue;
import kotlin.ResultKt;

public final class PlayerUrlTask extends SuspendBlock implements BinaryFunction {

    public final VideoPlayerActivity activity;

    public final String url;

    public PlayerUrlTask(VideoPlayerActivity videoPlayerActivity, String str, ContinuationHandle continuation) {
        super(continuation);
        this.activity = videoPlayerActivity;
        this.url = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        // Each invocation builds a fresh instance from the given continuation and starts it with
        // the unit value.
        return ((PlayerUrlTask) create((ContinuationHandle) obj2, scope)).resume(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        return new PlayerUrlTask(this.activity, this.url, continuation);
    }

    @Override
    public final Object resume(Object obj) {
        ResultKt.throwOnFailure(obj);
        int initialValue = VideoPlayerActivity.INITIAL_VALUE;
        // There is no suspension point, so one resume returns the resolved URL directly.
        return VideoPlayerActivity.resolveRedirects(this.url);
    }
}

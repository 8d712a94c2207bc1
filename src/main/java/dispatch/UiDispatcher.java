package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Kotlin's Dispatchers.Main (the UI thread), handing each call on to it. It is no Delay, so a
 * delay() in a job started on it waits on kotlinx's own timer, not on the main looper's clock; the
 * search launches on it for that reason (its 300 ms pause then passes under Robolectric's paused
 * looper too).
 */
public final class UiDispatcher extends MainCoroutineDispatcher {
    public static final UiDispatcher INSTANCE = new UiDispatcher();

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return Dispatchers.getMain().getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getMain().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getMain().dispatch(context, block);
    }
}

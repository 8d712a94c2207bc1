package app.ui;

import java.util.List;

/**
 * Posted to the UI thread by the list callbacks: puts the entries built on the callback thread in
 * place of the list an adapter reads, then runs the screen's UI task that refreshes it.
 */
public final class ListSwap implements Runnable {
    public final List target;
    public final List entries;
    public final Runnable task;

    public ListSwap(List target, List entries, Runnable task) {
        this.target = target;
        this.entries = entries;
        this.task = task;
    }

    @Override
    public final void run() {
        this.target.clear();
        this.target.addAll(this.entries);
        this.task.run();
    }
}

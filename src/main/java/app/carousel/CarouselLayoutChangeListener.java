/*
 * Listens for layout changes on a view. When the view's bounds actually move or resize, it posts a
 * TaskRunnable of kind 11, carrying the stored CarouselLayoutManager, to that view's message
 * queue.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.ui.TaskRunnable;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager) {
        this.layoutManager = carouselLayoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A pass that leaves all four edges unchanged posts nothing. This avoids queuing work on
        // every relayout.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            // post defers the task until after the current layout pass instead of running it
            // inside the callback.
            view.post(new TaskRunnable(11, this.layoutManager));
        }
    }
}

package app.ui;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the player container once its back fade-out ends; startPlayback makes it visible again.
 * kind only says which screen set it.
 */
public final class FadeOutListener implements Animation.AnimationListener {
    public final View view;
    public final int kind;

    public FadeOutListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // 4 is View.INVISIBLE: the lists keep their place while the screen closes.
        this.view.setVisibility(4);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}

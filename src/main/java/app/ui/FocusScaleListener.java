/*
 * Animates a view when it gains or loses focus, with the effect chosen by kind. Kinds 0 to 3 all
 * scale the view to 1.1 over 150 ms and back to 1.0 when it loses focus. Kind 4 only copies focus
 * into the selected state. Kind 5 and every other value scale to 1.06 over 120 ms.
 */
package app.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;


public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final int kind;

    public FocusScaleListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                // A new animate() call on the same view replaces its running scale animation, so
                // quick focus changes end at the latest target.
                view.animate().setDuration(150).scaleX(hasFocus ? 1.1f : 1.0f).scaleY(hasFocus ? 1.1f : 1.0f).start();
                return;
            case 1:
                ViewPropertyAnimator animator = view.animate();
                animator.setDuration(150);
                animator.scaleX(hasFocus ? 1.1f : 1.0f);
                animator.scaleY(hasFocus ? 1.1f : 1.0f);
                animator.start();
                return;
            case 2:
                ViewPropertyAnimator detailAnimator = view.animate();
                detailAnimator.setDuration(150);
                detailAnimator.scaleX(hasFocus ? 1.1f : 1.0f);
                detailAnimator.scaleY(hasFocus ? 1.1f : 1.0f);
                detailAnimator.start();
                return;
            case 3:
                float scale = hasFocus ? 1.1f : 1.0f;
                view.animate().setDuration(150).scaleX(scale).scaleY(hasFocus ? 1.1f : 1.0f).start();
                return;
            case 4:
                // A state-list drawable or colour can react to focus here without any animation.
                view.setSelected(hasFocus);
                return;
            case 5:
                float smallScale = hasFocus ? 1.06f : 1.0f;
                // For kinds 5 and up, the scale is smaller and the animation shorter than for
                // kinds 0 to 3.
                view.animate().scaleX(smallScale).scaleY(hasFocus ? 1.06f : 1.0f).setDuration(120).start();
                return;
            default:
                view.animate().scaleX(hasFocus ? 1.06f : 1.0f).scaleY(hasFocus ? 1.06f : 1.0f).setDuration(120).start();
                return;
        }
    }
}

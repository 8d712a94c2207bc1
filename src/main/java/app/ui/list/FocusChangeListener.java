package app.ui.list;

import android.view.View;
import android.view.animation.AnimationUtils;

import appcompat.AppCompatActivity;
import focus.FocusStateController;
import focus.FocusTracker;

/**
 * One listener for three uses chosen by viewType. target must be the matching type: CatalogAdapter
 * for 0, FocusStateController for 1, FocusTracker otherwise.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {

   public final int viewType;

   public final Object target;

   public FocusChangeListener(int viewType, Object target) {
      this.viewType = viewType;
      this.target = target;
   }

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
      switch (this.viewType) {
         case 0:
            // Gaining and losing focus play different animations.
            v.startAnimation(AnimationUtils.loadAnimation((AppCompatActivity) ((CatalogAdapter) this.target).context, hasFocus ? 2130772019 : 2130772018));
            return;
         case 1: {
            FocusStateController controller = (FocusStateController) this.target;
            controller.applyState(controller.computeState());
            return;
         }
         default: {
            FocusTracker tracker = (FocusTracker) this.target;
            tracker.hasFocus = hasFocus;
            tracker.refresh();
            // The tracker is refreshed with the new state first. On focus loss it is then
            // deactivated and armed is cleared.
            if (!hasFocus) {
               tracker.setActive(false);
               tracker.armed = false;
            }
            return;
         }
      }
   }
}

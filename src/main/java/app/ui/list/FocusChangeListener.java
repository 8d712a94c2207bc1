package app.ui.list;

import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * One listener chosen by viewType. For 0 target must be a CatalogAdapter and the view animates on
 * focus; 1 and any other viewType do nothing.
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
            v.startAnimation(AnimationUtils.loadAnimation(((CatalogAdapter) this.target).context, hasFocus ? 2130772019 : 2130772018));
            return;
         case 1: {
            return;
         }
         default: {
            return;
         }
      }
   }
}

/*
 * Paints a view's background with the focus_highlight colour while it holds focus, and sets it to
 * 0 (fully transparent) when focus leaves. The activity is the context that colour is resolved
 * against.
 */
package app.ui;

import android.view.View;

import com.dravirio.app.MainActivity;
import com.dravirio.app.R;
import androidx.core.content.ContextCompat;

/** Colours the background of a focused view and clears it when focus leaves. */
public final class FocusHighlightListener implements View.OnFocusChangeListener {
    public final int index;
    public final MainActivity activity;

    public FocusHighlightListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int transparent = 0;
        MainActivity mainActivity = this.activity;
        // Index 0 and every other index do the same thing, so the password dialog's two buttons,
        // built with 0 and 1, highlight alike.
        switch (index) {
            case 0:
                view.setBackgroundColor(hasFocus ? ContextCompat.getColor(mainActivity, R.color.focus_highlight) : transparent);
                return;
            default:
                view.setBackgroundColor(hasFocus ? ContextCompat.getColor(mainActivity, R.color.focus_highlight) : transparent);
                return;
        }
    }
}

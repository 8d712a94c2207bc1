package app.ui;

import android.view.View;

import com.dravirio.app.MainActivity;
import androidx.core.content.ContextCompat;

/** Colours the background of a focused view and clears it when focus leaves. */
public final class FocusHighlightListener implements View.OnFocusChangeListener {
    public final int index;
    public final MainActivity activity;

    public FocusHighlightListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Both index branches apply the same colour, so index does not change the result; losing
        // focus sets 0, fully transparent.
        int transparent = 0;
        MainActivity mainActivity = this.activity;
        switch (index) {
            case 0:
                view.setBackgroundColor(hasFocus ? ContextCompat.getColor(mainActivity, 2131099755) : transparent);
                return;
            default:
                view.setBackgroundColor(hasFocus ? ContextCompat.getColor(mainActivity, 2131099755) : transparent);
                return;
        }
    }
}

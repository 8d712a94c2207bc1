package binding;

import android.widget.Button;

import androidx.core.widget.NestedScrollView;

/** The view binding of fragment_first / fragment_second: the NestedScrollView root and its button. */
public final class ScrollButtonBinding {
    public final NestedScrollView root;
    public final Button button;

    public ScrollButtonBinding(NestedScrollView root, Button button) {
        this.root = root;
        this.button = button;
    }
}

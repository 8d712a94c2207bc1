package p2;

import android.content.Context;
import androidx.core.content.ContextCompat;

/** r is ContextCompat.getColor. */
public final class d_2 {
    private d_2() {
    }

    public static int r(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}

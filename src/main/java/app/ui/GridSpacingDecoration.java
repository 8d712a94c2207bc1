/*
 * Spaces out each item of a four-column RecyclerView grid so that every gap is 16 pixels wide. The
 * first row gets a top gap, and every row gets a bottom gap.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spacing for a four-column grid with 16px gaps. */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
        int column = position % 4;
        // Column 0 gets left 16 and right 4, column 1 gets 12 and 8, column 2 gets 8 and 12, and
        // column 3 gets 4 and 16, so neighbouring offsets always add up to 16.
        int left = 16 - (column * 16) / 4;
        int right = ((column + 1) * 16) / 4;
        rect.left = left;
        rect.right = right;
        if (position < 4) {
            rect.top = 16;
        }
        rect.bottom = 16;
    }
}

/*
 * Finds the platform row's name and icon views once per holder, so each rebind while scrolling
 * skips the view lookup.
 */
package app.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.R;

/** A platform row (item_plataforma): its name and its icon. */
public final class NameIconViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView iconView;

    public NameIconViewHolder(View view) {
        super(view);
        // findViewById gives null when the layout has no such id; the cast accepts null, and the
        // error appears only when the row is bound.
        this.titleView = (TextView) view.findViewById(R.id.platformName);
        this.iconView = (ImageView) view.findViewById(R.id.platformIcon);
    }
}

/*
 * Finds the banner page's two views once, when the holder is created, so binding a page only
 * writes to the stored views.
 */
package app.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.R;

/** A banner page (item_banner): its image and its title. */
public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView titleView;

    public BannerViewHolder(View view) {
        super(view);
        // findViewById returns null when the inflated layout lacks the id; the cast lets null
        // through, so the failure shows only at bind time.
        this.imageView = (ImageView) view.findViewById(R.id.bannerImage);
        this.titleView = (TextView) view.findViewById(R.id.bannerTitle);
    }
}

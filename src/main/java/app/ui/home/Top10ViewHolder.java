package app.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;
import app.ui.ItemClickListener;

import com.dravirio.app.R;

/** A top-10 poster (item_top10); a click hands the bound item to the adapter's listener (ItemClickListener kind 15). */
public final class Top10ViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView posterView;

    public Top10ViewHolder(ItemAdapter adapter, View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.top10Title);
        this.posterView = (ImageView) view.findViewById(R.id.top10Poster);
        view.setOnClickListener(new ItemClickListener(this, 15, adapter));
    }
}

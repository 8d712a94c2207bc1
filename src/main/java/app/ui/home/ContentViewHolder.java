package app.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemClickListener;
import app.ui.list.ContentAdapter;

import com.dravirio.app.R;

/**
 * Holds the poster and title of one favourite row of ContentAdapter. A click goes through
 * ItemClickListener's default branch, with this holder and the adapter.
 */
public final class ContentViewHolder extends RecyclerView.ViewHolder {
    public final ImageView posterView;
    public final TextView titleView;

    public ContentViewHolder(ContentAdapter adapter, View view) {
        super(view);
        this.posterView = (ImageView) view.findViewById(R.id.favorito_poster);
        this.titleView = (TextView) view.findViewById(R.id.favorito_titulo);
        view.setOnClickListener(new ItemClickListener(this, 16, adapter));
    }
}

package home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.R;

/** Holds the logo and name views of one ContentAdapter kind 1 row (layout item_contenido_plataforma). */
public final class PlatformItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView logoView;
    public final TextView nameView;

    public PlatformItemViewHolder(View view) {
        super(view);
        this.logoView = (ImageView) view.findViewById(R.id.plataforma_logo);
        this.nameView = (TextView) view.findViewById(R.id.plataforma_nombre);
    }
}

/*
 * Looks up a series card's poster and title views once at creation, each passed through a not-null
 * check before its cast. It also makes the whole card report clicks through ItemClickListener,
 * built with code 11, the owning CatalogAdapter and this holder.
 */
package app.ui.list;

import app.ui.ItemClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.R;

import checks.NullChecks;

public final class SeriesViewHolder extends RecyclerView.ViewHolder {
   public final ImageView posterView;
   public final TextView titleView;

   public SeriesViewHolder(CatalogAdapter adapter, View view) {
      super(view);
      View child = view.findViewById(R.id.posterSerie);
      NullChecks.checkNotNullExpressionValue("findViewById(...)", child);
      this.posterView = (ImageView)child;
      child = view.findViewById(R.id.tituloSerie);
      NullChecks.checkNotNullExpressionValue("findViewById(...)", child);
      this.titleView = (TextView)child;
      view.setOnClickListener(new ItemClickListener(adapter, 11, this));
   }
}

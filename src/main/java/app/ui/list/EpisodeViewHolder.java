/*
 * Looks up the episode row's image, label, title and description views once at creation, passing
 * each through a not-null check before its cast. It also makes the whole row report clicks.
 */
package app.ui.list;

import app.ui.ItemClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.R;

import checks.NullChecks;

public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
   public final TextView descriptionView;
   public final TextView episodeLabel;
   public final ImageView imageView;
   public final TextView titleView;

   public EpisodeViewHolder(ContentAdapter adapter, View itemView) {
      super(itemView);
      View child = itemView.findViewById(R.id.imgCapitulo);
      NullChecks.checkNotNullExpressionValue("findViewById(...)", child);
      this.imageView = (ImageView)child;
      child = itemView.findViewById(R.id.txtEpisodio);
      NullChecks.checkNotNullExpressionValue("findViewById(...)", child);
      this.episodeLabel = (TextView)child;
      child = itemView.findViewById(R.id.txtTitulo);
      NullChecks.checkNotNullExpressionValue("findViewById(...)", child);
      this.titleView = (TextView)child;
      child = itemView.findViewById(R.id.txtDescripcion);
      NullChecks.checkNotNullExpressionValue("findViewById(...)", child);
      this.descriptionView = (TextView)child;
      // The click listener is built with code 5, the owning adapter and this holder, so a click
      // carries both the adapter and the row that was tapped.
      itemView.setOnClickListener(new ItemClickListener(adapter, 5, this));
   }
}

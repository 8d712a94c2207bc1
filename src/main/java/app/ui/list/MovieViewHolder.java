/*
 * Looks up a movie card's poster, title and year views once at creation, each passed through a
 * not-null check before its cast.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.R;

import checks.NullChecks;

public final class MovieViewHolder extends RecyclerView.ViewHolder {
   public final ImageView posterView;
   public final TextView titleView;
   public final TextView yearView;

   public MovieViewHolder(View itemView) {
      super(itemView);
      View child = itemView.findViewById(R.id.image_poster);
      NullChecks.checkNotNullExpressionValue("findViewById(...)", child);
      this.posterView = (ImageView)child;
      child = itemView.findViewById(R.id.textTitulo);
      NullChecks.checkNotNullExpressionValue("findViewById(...)", child);
      this.titleView = (TextView)child;
      // Reusing the parameter for the year view is harmless here because super has already stored
      // the row view as the holder's itemView.
      itemView = itemView.findViewById(R.id.textAnio);
      NullChecks.checkNotNullExpressionValue("findViewById(...)", itemView);
      this.yearView = (TextView)itemView;
   }
}

package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

public final class MovieViewHolder extends RecyclerView.ViewHolder {
   public final ImageView posterView;
   public final TextView titleView;
   public final TextView yearView;

   public MovieViewHolder(View itemView) {
      super(itemView);
      View itemView2 = itemView.findViewById(2131362132);
      NullChecks.checkNotNullExpressionValue("findViewById(...)", itemView2);
      this.posterView = (ImageView)itemView2;
      itemView2 = itemView.findViewById(2131362423);
      NullChecks.checkNotNullExpressionValue("findViewById(...)", itemView2);
      this.titleView = (TextView)itemView2;
      // The parameter is reused for the year view. The row view was already passed to super, so
      // the holder's itemView field is unaffected.
      itemView = itemView.findViewById(2131362416);
      NullChecks.checkNotNullExpressionValue("findViewById(...)", itemView);
      this.yearView = (TextView)itemView;
   }
}

/*
 * Looks up a category row's title, its nested list and its more button once, when the holder is
 * created, so each bind can reuse them. Each lookup is passed to a not-null check with the same
 * findViewById message before the cast.
 */
package app.ui.list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.R;

import checks.NullChecks;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
   public final Button moreButton;
   public final RecyclerView rowList;
   public final TextView titleView;

   public CategoryViewHolder(View itemView) {
      super(itemView);
      View child = itemView.findViewById(R.id.textCategoria);
      NullChecks.checkNotNullExpressionValue("findViewById(...)", child);
      this.titleView = (TextView)child;
      child = itemView.findViewById(R.id.recyclerFila);
      NullChecks.checkNotNullExpressionValue("findViewById(...)", child);
      this.rowList = (RecyclerView)child;
      child = itemView.findViewById(R.id.btn_ver_mas);
      NullChecks.checkNotNullExpressionValue("findViewById(...)", child);
      this.moreButton = (Button)child;
   }
}

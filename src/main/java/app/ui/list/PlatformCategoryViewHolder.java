/*
 * Holds the same three views, looked up by the same ids, as the category row holder: a title, a
 * nested list and a more button. CatalogAdapter creates this class for platform rows, and each
 * lookup is passed to a not-null check before its cast.
 */
package app.ui.list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.R;

import checks.NullChecks;

public final class PlatformCategoryViewHolder extends RecyclerView.ViewHolder {
   public final Button moreButton;
   public final RecyclerView rowList;
   public final TextView titleView;

   public PlatformCategoryViewHolder(View itemView) {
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

/*
 * Finds the category title text view and makes the whole row focusable, including in touch mode. A
 * click goes to ItemClickListener with code 9 and the owning adapter, and focus changes go to a
 * FocusScaleListener built with 4.
 */
package app.ui.list;

import app.ui.ItemClickListener;
import app.ui.FocusScaleListener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.R;

import checks.NullChecks;

public final class CategoryTitleViewHolder extends RecyclerView.ViewHolder {
   public final TextView titleView;

   public CategoryTitleViewHolder(CategoryAdapter adapter, View view) {
      super(view);
      View title = view.findViewById(R.id.txtNombreCategoria);
      NullChecks.checkNotNullExpressionValue("findViewById(...)", title);
      this.titleView = (TextView)title;
      view.setFocusable(true);
      view.setFocusableInTouchMode(true);
      view.setOnClickListener(new ItemClickListener(this, 9, adapter));
      view.setOnFocusChangeListener(new FocusScaleListener(4));
   }
}

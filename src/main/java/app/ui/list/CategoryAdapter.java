/*
 * Shows a list of CategoryItem names, one title row each, and wires each title's click to
 * ItemClickListener with its item. Rows are inflated from the parent's context. The adapter is
 * handed to each holder so the whole row can also report clicks.
 */
package app.ui.list;

import app.ui.ItemClickListener;
import app.ui.CategoryItem;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.R;

import java.util.ArrayList;

import checks.NullChecks;

public final class CategoryAdapter extends RecyclerView.Adapter {
   public final ArrayList categorias;
   public final Function1 listener;
   public int selectedPosition;

   public CategoryAdapter(ArrayList categorias, Function1 listener) {
      NullChecks.checkNotNullParameter("categorias", categorias);
      this.categorias = categorias;
      this.listener = listener;
   }

   @Override
   public final int getItemCount() {
      return this.categorias.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CategoryTitleViewHolder titleHolder = (CategoryTitleViewHolder) holder;
      NullChecks.checkNotNullParameter("holder", titleHolder);
      CategoryItem categoryItem = (CategoryItem) this.categorias.get(position);
      titleHolder.titleView.setText(categoryItem.name);
      titleHolder.titleView.setOnClickListener(new ItemClickListener(this, 8, categoryItem));
      // Only position 0 is made focusable and requests focus, and it does so on every bind, so
      // rebinding the first row pulls focus back to it.
      if (position == 0) {
         titleHolder.titleView.setFocusable(true);
         titleHolder.titleView.requestFocus();
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      NullChecks.checkNotNullParameter("parent", parent);
      // Every row uses the same layout regardless of the viewType argument.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_categoria_tv, parent, false);
      NullChecks.checkNotNull(itemView);
      return new CategoryTitleViewHolder(this, itemView);
   }
}

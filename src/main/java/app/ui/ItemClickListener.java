package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import callback.ItemListener;
import app.ui.list.CatalogAdapter;
import app.ui.list.CategoryAdapter;
import app.ui.list.CategoryTitleViewHolder;
import app.ui.list.ContentAdapter;
import app.ui.list.EpisodeViewHolder;
import app.ui.list.SeriesViewHolder;

import com.dravirio.app.DetallePeliculaActivity;
import com.dravirio.app.SerieDetalleActivity;
import com.dravirio.app.VerMasSeriesActivity;
import com.dravirio.app.VerMasSeriesActivityApps;
import com.dravirio.app.activity.SeriesActivity;
import com.dravirio.app.activity.SeriesActivityApps;
import com.dravirio.app.model.Capitulo;
import com.dravirio.app.model.CategoriaPeliculas;
import com.dravirio.app.model.Pelicula;
import com.dravirio.app.model.Serie;
import com.dravirio.app.utils.FavoritesStore;

import app.ui.home.BannerItem;
import home.PlatformItem;
import app.ui.home.ContentViewHolder;
import app.ui.home.NameIconItem;
import app.ui.home.Top10ViewHolder;
import checks.NullChecks;

import java.util.ArrayList;

/**
 * One click handler shared by many lists. switching_field picks the branch, and target and item
 * must hold the types that branch casts to, or the click throws ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int switching_field;

    public ItemClickListener(Object obj, int i, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.item = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // i starts at 1 and is cleared only when the result is false, so it mirrors isFavorite
        // when the toast text is chosen.
        int i = 1;
        Object obj = this.item;
        Object obj2 = this.target;
        switch (this.switching_field) {
            case 0:
                ((ItemAdapter) obj2).onSelect.invoke((Channel) obj);
                return;
            case 1:
                int i2 = DetallePeliculaActivity.INIT_MARKER;
                DetallePeliculaActivity detallePeliculaActivity = (DetallePeliculaActivity) obj2;
                // The returned flag drives both the button label and the toast: true shows "★
                // Quitar" and "Añadido a Favoritos", false shows "☆ Favorito" and "Quitado de
                // Favoritos".
                boolean isFavorite = FavoritesStore.toggle(detallePeliculaActivity, (Top10Favorite) obj);
                TextView textView = detallePeliculaActivity.btnFavorito;
                // btnFavorito is assigned after construction. A click before that throws rather
                // than being ignored.
                if (textView == null) {
                    NullChecks.throwUninitializedPropertyAccessException("btnFavorito");
                    throw null;
                }
                String str = "★ Quitar";
                if (!isFavorite) {
                    str = "☆ Favorito";
                }
                textView.setText(str);
                if (!isFavorite) {
                    i = 0;
                }
                Toast.makeText(detallePeliculaActivity, (CharSequence) (i != 0 ? "Añadido a Favoritos" : "Quitado de Favoritos"), 0).show();
                return;
            case 2:
                int i3 = SerieDetalleActivity.INIT_MARKER;
                // The season number must be non-null. It is checked before unboxing so a missing
                // value fails at a named check, not inside showTemporada.
                Integer num = (Integer) obj;
                NullChecks.checkNotNull(num);
                ((SerieDetalleActivity) obj2).showTemporada(num.intValue());
                return;
            case 3:
                int i4 = SeriesActivity.INIT_MARKER;
                // Cases 3 and 4 differ only in the activity pair. In both, item is the category
                // name sent under "categoria".
                Intent intent = new Intent((SeriesActivity) obj2, (Class<?>) VerMasSeriesActivity.class);
                intent.putExtra("categoria", (String) obj);
                ((SeriesActivity) obj2).startActivity(intent);
                return;
            case 4:
                int i5 = SeriesActivityApps.INIT_MARKER;
                Intent intent2 = new Intent((SeriesActivityApps) obj2, (Class<?>) VerMasSeriesActivityApps.class);
                intent2.putExtra("categoria", (String) obj);
                ((SeriesActivityApps) obj2).startActivity(intent2);
                return;
            case 5:
                ContentAdapter contentAdapter = (ContentAdapter) obj2;
                // The position is read at click time, not bind time, so the row maps to the
                // episode it shows now; -1 (no row) drops the click.
                int episodePosition = ((EpisodeViewHolder) obj).getAdapterPosition();
                if (episodePosition == -1) {
                    return;
                }
                Capitulo capitulo = (Capitulo) contentAdapter.items.get(episodePosition);
                ((ClickHandler) contentAdapter.listener).invoke(capitulo);
                return;
            case 6:
                CatalogAdapter catalogAdapter = (CatalogAdapter) obj2;
                CategoriaPeliculas categoriaPeliculas = (CategoriaPeliculas) obj;
                ((ClickHandler) catalogAdapter.listener).invoke(categoriaPeliculas.getNombre());
                return;
            // Cases 6 and 7 run identical code, so either number gives the same result.
            case 7:
                CatalogAdapter catalogAdapter2 = (CatalogAdapter) obj2;
                CategoriaPeliculas categoriaPeliculas2 = (CategoriaPeliculas) obj;
                ((ClickHandler) catalogAdapter2.listener).invoke(categoriaPeliculas2.getNombre());
                return;
            case 8:
                ((CategoryAdapter) obj2).listener.invoke((CategoryItem) obj);
                return;
            case 9:
                CategoryTitleViewHolder categoryTitleViewHolder = (CategoryTitleViewHolder) obj2;
                int bindingAdapterPosition = categoryTitleViewHolder.getBindingAdapterPosition();
                // -1 means the holder is not bound to a row, and the click is dropped.
                if (bindingAdapterPosition != -1) {
                    CategoryAdapter categoryAdapter = (CategoryAdapter) obj;
                    Object categoryItem = categoryAdapter.categorias.get(bindingAdapterPosition);
                    categoryAdapter.listener.invoke(categoryItem);
                    // The old selected row is refreshed before selectedPosition moves, then the
                    // new row, so both redraw their highlight.
                    categoryAdapter.notifyItemChanged(categoryAdapter.selectedPosition);
                    categoryAdapter.selectedPosition = bindingAdapterPosition;
                    categoryAdapter.notifyItemChanged(bindingAdapterPosition);
                    return;
                }
                return;
            case 10:
                CatalogAdapter catalogAdapter3 = (CatalogAdapter) obj2;
                ClickHandler clickHandler = (ClickHandler) catalogAdapter3.listener;
                Object obj3 = (Pelicula) obj;
                // A non-null listener takes the click entirely. Only without one does the adapter
                // open a detail screen itself.
                if (clickHandler != null) {
                    clickHandler.invoke(obj3);
                    return;
                }
                // A tipo of exactly "serie" opens the series detail by id and title. Anything
                // else, null included, opens the film detail with the full set of extras.
                if (NullChecks.areEqual(((Pelicula) obj3).getTipo(), "serie")) {
                    Context otherContext = (AppCompatActivity) catalogAdapter3.context;
                    Intent intent3 = new Intent((Context) otherContext, (Class<?>) SerieDetalleActivity.class);
                    intent3.putExtra("serie_id", ((Pelicula) obj3).getId());
                    intent3.putExtra("serie_titulo", ((Pelicula) obj3).getTitulo());
                    ((Context) otherContext).startActivity(intent3);
                    return;
                }
                Context otherContext2 = (AppCompatActivity) catalogAdapter3.context;
                Intent intent4 = new Intent((Context) otherContext2, (Class<?>) DetallePeliculaActivity.class);
                intent4.putExtra("titulo", ((Pelicula) obj3).getTitulo());
                intent4.putExtra("url", ((Pelicula) obj3).getUrl());
                intent4.putExtra("poster", ((Pelicula) obj3).getPosterUrl());
                intent4.putExtra("descripcion", ((Pelicula) obj3).getDescripcion());
                intent4.putExtra("anio", ((Pelicula) obj3).getAnio());
                intent4.putExtra("backdrop", ((Pelicula) obj3).getBackdropUrl());
                intent4.putExtra("fecha_estreno", ((Pelicula) obj3).getFechaEstreno());
                intent4.putExtra("trailer", ((Pelicula) obj3).getTrailer());
                ((Context) otherContext2).startActivity(intent4);
                return;
            case 11:
                CatalogAdapter catalogAdapter4 = (CatalogAdapter) obj2;
                SeriesViewHolder seriesViewHolder = (SeriesViewHolder) obj;
                ArrayList arrayList = (ArrayList) catalogAdapter4.items;
                // As in case 10, a non-null listener takes the click; only without one does the
                // adapter open the series detail itself, so the detail opens once.
                int seriePosition = seriesViewHolder.getBindingAdapterPosition();
                if (seriePosition == -1) {
                    return;
                }
                Serie serie = (Serie) arrayList.get(seriePosition);
                if (catalogAdapter4.listener != null) {
                    catalogAdapter4.listener.invoke(serie);
                    return;
                }
                Object otherContext3 = catalogAdapter4.context;
                Intent intent5 = new Intent((Context) otherContext3, (Class<?>) SerieDetalleActivity.class);
                intent5.putExtra("serie", serie);
                intent5.putExtra("serie_id", serie.getId());
                ((Context) otherContext3).startActivity(intent5);
                return;
            case 12:
                ItemListener itemListener = ((ItemAdapter) obj2).onSelect;
                // onSelect may be null for banners, and then the click does nothing. Cases 0, 14
                // and 15 assume it is set.
                if (itemListener != null) {
                    itemListener.invoke((BannerItem) obj);
                    return;
                }
                return;
            case 13:
                ContentAdapter contentAdapter2 = (ContentAdapter) obj2;
                ((ClickHandler) contentAdapter2.listener).invoke((PlatformItem) obj);
                return;
            case 14:
                ((ItemAdapter) obj2).onSelect.invoke(((NameIconItem) obj).name);
                return;
            case 15:
                Top10ViewHolder top10ViewHolder = (Top10ViewHolder) obj2;
                int bindingAdapterPosition2 = top10ViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    ItemAdapter itemAdapter = (ItemAdapter) obj;
                    itemAdapter.onSelect.invoke(itemAdapter.items.get(bindingAdapterPosition2));
                    return;
                }
                return;
            default:
                // This branch covers every value not listed above, including negatives and values
                // above 15.
                ContentViewHolder contentViewHolder = (ContentViewHolder) obj2;
                int bindingAdapterPosition3 = contentViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition3 != -1) {
                    ContentAdapter contentAdapter3 = (ContentAdapter) obj;
                    Object obj4 = ((ArrayList) contentAdapter3.items).get(bindingAdapterPosition3);
                    ((ClickHandler) contentAdapter3.listener).invoke(obj4);
                    return;
                }
                return;
        }
    }
}

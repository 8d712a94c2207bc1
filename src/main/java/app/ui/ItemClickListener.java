/*
 * Turns a row click into the action chosen by kind: calling a listener held by an adapter,
 * toggling a movie favorite, switching a series season, or starting a detail or list screen with
 * Intent extras. Beyond the stored target and item nothing is fixed before the click; several
 * kinds look up the row's current position in its adapter when clicked and drop the click when the
 * row has none. Each branch returns after its action, so one click triggers one action.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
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
 * One click handler shared by many lists. kind picks the branch, and target and item
 * must hold the types that branch casts to, or the click throws ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * The adapter, activity or view holder the click acts on; in kinds 9, 15 and the default it is
     * the row's holder.
     */
    public final Object target;
    /**
     * The bound data for the row, or for kinds 5, 9, 15 and the default the holder or adapter used
     * to find that data at click time.
     */
    public final Object item;
    public final int kind;

    public ItemClickListener(Object target, int kind, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // added starts at 1 and is cleared only when the result is false, so it mirrors isFavorite
        // when the toast text is chosen.
        int added = 1;
        Object item = this.item;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((ItemAdapter) target).onSelect.invoke((Channel) item);
                return;
            case 1:
                DetallePeliculaActivity detallePeliculaActivity = (DetallePeliculaActivity) target;
                // toggle yields the new state: true means the movie is now a favorite, so the
                // button offers removal and the toast reports an addition. Example: a movie not
                // yet saved yields true, label "★ Quitar", toast "Añadido a Favoritos".
                boolean isFavorite = FavoritesStore.toggle(detallePeliculaActivity, (Top10Favorite) item);
                TextView textView = detallePeliculaActivity.btnFavorito;
                // A null btnFavorito is reported as an uninitialized property before any text is
                // set; the favorite has already been toggled by then.
                if (textView == null) {
                    NullChecks.throwUninitializedPropertyAccessException("btnFavorito");
                    throw null;
                }
                String label = "★ Quitar";
                if (!isFavorite) {
                    label = "☆ Favorito";
                }
                textView.setText(label);
                if (!isFavorite) {
                    added = 0;
                }
                Toast.makeText(detallePeliculaActivity, added != 0 ? "Añadido a Favoritos" : "Quitado de Favoritos", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                // The season number is boxed in item and checked for null before unboxing.
                Integer season = (Integer) item;
                NullChecks.checkNotNull(season);
                ((SerieDetalleActivity) target).showTemporada(season.intValue());
                return;
            case 3:
                // Kinds 3 and 4 differ only in which activity starts and which it opens; both pass
                // the category name under "categoria".
                Intent intent = new Intent((SeriesActivity) target, (Class<?>) VerMasSeriesActivity.class);
                intent.putExtra("categoria", (String) item);
                ((SeriesActivity) target).startActivity(intent);
                return;
            case 4:
                Intent intent2 = new Intent((SeriesActivityApps) target, (Class<?>) VerMasSeriesActivityApps.class);
                intent2.putExtra("categoria", (String) item);
                ((SeriesActivityApps) target).startActivity(intent2);
                return;
            case 5:
                ContentAdapter contentAdapter = (ContentAdapter) target;
                // The position is read at click time, not bind time, so the row maps to the
                // episode it shows now; -1 (no row) drops the click.
                int episodePosition = ((EpisodeViewHolder) item).getAdapterPosition();
                if (episodePosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The episode comes from the adapter's own list at that position, and the listener
                // must be non-null since it is called unchecked.
                Capitulo capitulo = (Capitulo) contentAdapter.items.get(episodePosition);
                ((ClickHandler) contentAdapter.listener).invoke(capitulo);
                return;
            case 6:
                CatalogAdapter catalogAdapter = (CatalogAdapter) target;
                // Kinds 6 and 7 run the same code: only the category's name reaches the listener.
                CategoriaPeliculas categoriaPeliculas = (CategoriaPeliculas) item;
                ((ClickHandler) catalogAdapter.listener).invoke(categoriaPeliculas.getNombre());
                return;
            case 7:
                CatalogAdapter catalogAdapter2 = (CatalogAdapter) target;
                CategoriaPeliculas categoriaPeliculas2 = (CategoriaPeliculas) item;
                ((ClickHandler) catalogAdapter2.listener).invoke(categoriaPeliculas2.getNombre());
                return;
            case 8:
                ((CategoryAdapter) target).listener.invoke((CategoryItem) item);
                return;
            case 9:
                CategoryTitleViewHolder categoryTitleViewHolder = (CategoryTitleViewHolder) target;
                int bindingAdapterPosition = categoryTitleViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    CategoryAdapter categoryAdapter = (CategoryAdapter) item;
                    Object categoryItem = categoryAdapter.categorias.get(bindingAdapterPosition);
                    categoryAdapter.listener.invoke(categoryItem);
                    // Order matters: the old selectedPosition is read for its redraw before being
                    // overwritten. Example: with row 2 selected, clicking row 5 calls the
                    // listener, redraws rows 2 and 5, and leaves selectedPosition at 5; both
                    // rebinds see the new value.
                    categoryAdapter.notifyItemChanged(categoryAdapter.selectedPosition);
                    categoryAdapter.selectedPosition = bindingAdapterPosition;
                    categoryAdapter.notifyItemChanged(bindingAdapterPosition);
                    return;
                }
                return;
            case 10:
                CatalogAdapter catalogAdapter3 = (CatalogAdapter) target;
                ClickHandler clickHandler = (ClickHandler) catalogAdapter3.listener;
                // A non-null listener takes every movie click; without one the adapter starts a
                // screen itself, chosen by getTipo.
                Object pelicula = (Pelicula) item;
                if (clickHandler != null) {
                    clickHandler.invoke(pelicula);
                    return;
                }
                // Only the exact string "serie" opens the series detail; any other value opens the
                // movie detail.
                if (NullChecks.areEqual(((Pelicula) pelicula).getTipo(), "serie")) {
                    // The adapter's context must be an AppCompatActivity, or this cast throws
                    // ClassCastException.
                    Context serieContext = (AppCompatActivity) catalogAdapter3.context;
                    Intent intent3 = new Intent((Context) serieContext, (Class<?>) SerieDetalleActivity.class);
                    intent3.putExtra("serie_id", ((Pelicula) pelicula).getId());
                    intent3.putExtra("serie_titulo", ((Pelicula) pelicula).getTitulo());
                    ((Context) serieContext).startActivity(intent3);
                    return;
                }
                Context movieContext = (AppCompatActivity) catalogAdapter3.context;
                // The movie is passed as eight separate extras rather than as one object, unlike
                // the series in kind 11.
                Intent intent4 = new Intent((Context) movieContext, (Class<?>) DetallePeliculaActivity.class);
                intent4.putExtra("titulo", ((Pelicula) pelicula).getTitulo());
                intent4.putExtra("url", ((Pelicula) pelicula).getUrl());
                intent4.putExtra("poster", ((Pelicula) pelicula).getPosterUrl());
                intent4.putExtra("descripcion", ((Pelicula) pelicula).getDescripcion());
                intent4.putExtra("anio", ((Pelicula) pelicula).getAnio());
                intent4.putExtra("backdrop", ((Pelicula) pelicula).getBackdropUrl());
                intent4.putExtra("fecha_estreno", ((Pelicula) pelicula).getFechaEstreno());
                intent4.putExtra("trailer", ((Pelicula) pelicula).getTrailer());
                ((Context) movieContext).startActivity(intent4);
                return;
            case 11:
                CatalogAdapter catalogAdapter4 = (CatalogAdapter) target;
                SeriesViewHolder seriesViewHolder = (SeriesViewHolder) item;
                ArrayList series = (ArrayList) catalogAdapter4.items;
                // As in case 10, a non-null listener takes the click; only without one does the
                // adapter open the series detail itself, so the detail opens once.
                int seriePosition = seriesViewHolder.getBindingAdapterPosition();
                if (seriePosition == RecyclerView.NO_POSITION) {
                    return;
                }
                Serie serie = (Serie) series.get(seriePosition);
                if (catalogAdapter4.listener != null) {
                    catalogAdapter4.listener.invoke(serie);
                    return;
                }
                Object serieContext = catalogAdapter4.context;
                Intent intent5 = new Intent((Context) serieContext, (Class<?>) SerieDetalleActivity.class);
                // The series goes in both as the whole object under "serie" and as its id under
                // "serie_id".
                intent5.putExtra("serie", serie);
                intent5.putExtra("serie_id", serie.getId());
                ((Context) serieContext).startActivity(intent5);
                return;
            case 12:
                // Banner clicks from ItemAdapter kind 1; a null onSelect makes the click do
                // nothing.
                Function1 itemListener = ((ItemAdapter) target).onSelect;
                if (itemListener != null) {
                    itemListener.invoke((BannerItem) item);
                    return;
                }
                return;
            case 13:
                ContentAdapter contentAdapter2 = (ContentAdapter) target;
                ((ClickHandler) contentAdapter2.listener).invoke((PlatformItem) item);
                return;
            case 14:
                ((ItemAdapter) target).onSelect.invoke(((NameIconItem) item).name);
                return;
            case 15:
                Top10ViewHolder top10ViewHolder = (Top10ViewHolder) target;
                // Resolved at click time, like the default branch, so a row moved since binding
                // still reports the item it shows; NO_POSITION drops the click.
                int bindingAdapterPosition2 = top10ViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != RecyclerView.NO_POSITION) {
                    ItemAdapter itemAdapter = (ItemAdapter) item;
                    itemAdapter.onSelect.invoke(itemAdapter.items.get(bindingAdapterPosition2));
                    return;
                }
                return;
            default:
                // Any kind above 15 lands here: the holder's current position picks the item from
                // the content adapter's list.
                ContentViewHolder contentViewHolder = (ContentViewHolder) target;
                int bindingAdapterPosition3 = contentViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition3 != RecyclerView.NO_POSITION) {
                    ContentAdapter contentAdapter3 = (ContentAdapter) item;
                    Object contentItem = ((ArrayList) contentAdapter3.items).get(bindingAdapterPosition3);
                    ((ClickHandler) contentAdapter3.listener).invoke(contentItem);
                    return;
                }
                return;
        }
    }
}

/*
 * Binds one of four row kinds, fixed by the constructor used: 0 for category rows, 1 for platform
 * category rows, 2 for movie cards and 3 for series cards. Category and platform rows each hold a
 * nested horizontal list whose adapter is a new instance of this class over that category's
 * movies, so both levels share the same binding code. Every kind counts rows as items.size(), and
 * both creating and binding branch on the stored viewType, not on the type argument RecyclerView
 * passes in.
 */
package app.ui.list;

import app.ui.ItemClickListener;
import app.ui.ClickHandler;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dravirio.app.PeliculasActivity;
import com.dravirio.app.PeliculasActivityApps;
import com.dravirio.app.R;
import com.dravirio.app.model.CategoriaPeliculas;
import com.dravirio.app.model.Pelicula;
import com.dravirio.app.model.Serie;

import java.util.ArrayList;
import java.util.List;

import checks.NullChecks;

public final class CatalogAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final Function1 listener;
   public final List items;
   public final int viewType;

   /**
    * The context must be a PeliculasActivity because binding casts it back to one to build nested
    * rows.
    */
   public CatalogAdapter(PeliculasActivity context, ArrayList categories, ClickHandler listener) {
      this.viewType = 0;
      NullChecks.checkNotNullParameter("categorias", categories);
      this.context = context;
      this.items = categories;
      this.listener = listener;
   }

   /**
    * Same as the category form, but binding casts the context to PeliculasActivityApps and the
    * more button uses a different click code.
    */
   public CatalogAdapter(PeliculasActivityApps context, ArrayList platforms, ClickHandler listener) {
      this.viewType = 1;
      NullChecks.checkNotNullParameter("plataformas", platforms);
      this.context = context;
      this.items = platforms;
      this.listener = listener;
   }

   /**
    * Movie-card form; binding casts the context to AppCompatActivity for the image request.
    */
   public CatalogAdapter(AppCompatActivity context, List peliculas, ClickHandler listener) {
      this.viewType = 2;
      NullChecks.checkNotNullParameter("context", context);
      NullChecks.checkNotNullParameter("peliculas", peliculas);
      this.context = context;
      this.items = peliculas;
      this.listener = listener;
   }

   /**
    * categoria is checked for null but not stored.
    */
   public CatalogAdapter(Context context, ArrayList seriesList, String categoria, Function1 listener) {
      this.viewType = 3;
      NullChecks.checkNotNullParameter("seriesList", seriesList);
      NullChecks.checkNotNullParameter("categoria", categoria);
      this.context = context;
      this.items = seriesList;
      this.listener = listener;
   }

   @Override
   public final int getItemCount() {
      switch(this.viewType) {
         case 0:
            return this.items.size();
         case 1:
            return this.items.size();
         case 2:
            return this.items.size();
         default:
            return this.items.size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      RecyclerView rowList;
      LinearLayoutManager layoutManager;
      switch (this.viewType) {
         case 0:
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            NullChecks.checkNotNullParameter("holder", categoryViewHolder);
            CategoriaPeliculas categoriaPeliculas = (CategoriaPeliculas) this.items.get(position);
            categoryViewHolder.titleView.setText(categoriaPeliculas.getNombre());
            // A fresh layout manager and nested adapter are built on every bind, replacing
            // whatever the recycled holder's row held before.
            layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
            rowList = categoryViewHolder.rowList;
            rowList.setLayoutManager(layoutManager);
            List<Pelicula> peliculas = categoriaPeliculas.getPeliculas();
            PeliculasActivity activity;
            // Because peliculas is a List rather than an ArrayList, this call resolves to the
            // AppCompatActivity constructor, so the nested adapter has viewType 2 and a null
            // listener.
            rowList.setAdapter(new CatalogAdapter(activity = (PeliculasActivity) this.context, peliculas, null));
            // The layout animation is reloaded and rescheduled on each bind, so the row replays it
            // whenever it is rebound.
            rowList.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(activity, 2130771998));
            rowList.scheduleLayoutAnimation();
            // The more button passes this adapter and the category to ItemClickListener with code
            // 6.
            categoryViewHolder.moreButton.setOnClickListener(new ItemClickListener(this, 6, categoriaPeliculas));
            break;
         case 1:
            PlatformCategoryViewHolder platformCategoryViewHolder = (PlatformCategoryViewHolder) holder;
            NullChecks.checkNotNullParameter("holder", platformCategoryViewHolder);
            CategoriaPeliculas category = (CategoriaPeliculas) this.items.get(position);
            platformCategoryViewHolder.titleView.setText(category.getNombre());
            layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
            rowList = platformCategoryViewHolder.rowList;
            rowList.setLayoutManager(layoutManager);
            List<Pelicula> categoryPeliculas = category.getPeliculas();
            PeliculasActivityApps appsActivity;
            // Same constructor resolution as the category row: the nested list is a viewType 2
            // adapter with no listener.
            rowList.setAdapter(new CatalogAdapter(appsActivity = (PeliculasActivityApps) this.context, categoryPeliculas, null));
            rowList.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(appsActivity, 2130771998));
            rowList.scheduleLayoutAnimation();
            platformCategoryViewHolder.moreButton.setOnClickListener(new ItemClickListener(this, 7, category));
            break;
         case 2:
            MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
            NullChecks.checkNotNullParameter("holder", movieViewHolder);
            Pelicula pelicula = (Pelicula) this.items.get(position);
            RequestManager requestManager = Glide.with((AppCompatActivity) this.context);
            String posterUrl = pelicula.getPosterUrl();
            // An empty poster URL falls back to a bundled drawable.
            Object model = posterUrl.length() == 0 ? Integer.valueOf(R.drawable.poster_placeholder) : posterUrl;
            requestManager.load(model).optionalCenterCrop()
                    .into(movieViewHolder.posterView);
            movieViewHolder.titleView.setText(pelicula.getTitulo());
            String anio = pelicula.getAnio();
            // An empty year is shown as a single space rather than an empty string.
            String year = anio.length() == 0 ? " " : anio;
            movieViewHolder.yearView.setText(year);
            // Tapping a movie card passes this adapter and the movie to ItemClickListener with
            // code 10.
            movieViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 10, pelicula));
            // The focus listener built with 0 plays one animation on gaining focus and another on
            // losing it, loaded from this adapter's context.
            movieViewHolder.itemView.setOnFocusChangeListener(new FocusChangeListener(0, this));
            break;
         default:
            SeriesViewHolder seriesViewHolder = (SeriesViewHolder) holder;
            NullChecks.checkNotNullParameter("holder", seriesViewHolder);
            Serie serie = (Serie) this.items.get(position);
            // Series posters load through the stored context, with no placeholder for an empty
            // URL.
            Glide.with(this.context).load(serie.getPosterUrl()).optionalCenterCrop().into(seriesViewHolder.posterView);
            seriesViewHolder.titleView.setText(serie.getTitulo());
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
      View itemView;
      RecyclerView.ViewHolder holder;
      switch (this.viewType) {
         case 0:
            NullChecks.checkNotNullParameter("parent", parent);
            // Kinds 0 and 1 inflate the same category layout and differ only in holder class.
            itemView = LayoutInflater.from(this.context).inflate(R.layout.item_categoria, parent, false);
            NullChecks.checkNotNull(itemView);
            holder = new CategoryViewHolder(itemView);
            break;
         case 1:
            NullChecks.checkNotNullParameter("parent", parent);
            itemView = LayoutInflater.from(this.context).inflate(R.layout.item_categoria, parent, false);
            NullChecks.checkNotNull(itemView);
            holder = new PlatformCategoryViewHolder(itemView);
            break;
         case 2:
            NullChecks.checkNotNullParameter("parent", parent);
            itemView = LayoutInflater.from(this.context).inflate(R.layout.item_pelicula, parent, false);
            NullChecks.checkNotNull(itemView);
            holder = new MovieViewHolder(itemView);
            break;
         default:
            NullChecks.checkNotNullParameter("parent", parent);
            itemView = LayoutInflater.from(this.context).inflate(R.layout.item_serie, parent, false);
            NullChecks.checkNotNull(itemView);
            // The series holder receives the adapter so its click listener can reach it.
            holder = new SeriesViewHolder(this, itemView);
      }

      return holder;
   }
}

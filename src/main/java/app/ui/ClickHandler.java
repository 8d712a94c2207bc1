/*
 * Serves as the item-click callback for several list screens. Each kind casts the clicked value
 * and the owning activity to the types its screen uses, checks that the value is not null, and in
 * most cases starts another activity with the item's data as extras. Kind 0 instead shows a
 * progress bar and launches a coroutine on a shared dispatcher that loads movie or series detail
 * by id, and kind 7 opens the item's URL with a view intent. Every branch returns Unit, and a kind
 * that does not match the real activity or item type fails with ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import async.DispatcherRegistry;
import async.CoroutineHelpers;
import androidx.appcompat.app.AppCompatActivity;
import checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import home.PlatformItem;
import kotlin.text.StringsKt;

import com.dravirio.app.BusquedaActivity;
import com.dravirio.app.DetallePeliculaActivity;
import com.dravirio.app.FavoritosActivity;
import com.dravirio.app.PeliculasActivity;
import com.dravirio.app.PeliculasActivityApps;
import com.dravirio.app.SerieDetalleActivity;
import com.dravirio.app.VerMasPeliculasActivity;
import com.dravirio.app.VerMasPeliculasActivityApps;
import com.dravirio.app.VerMasSeriesActivity;
import com.dravirio.app.VerMasSeriesActivityApps;
import com.dravirio.app.VideoPlayerActivity;
import com.dravirio.app.activity.PlataformaContenidoActivity;
import com.dravirio.app.activity.SeriesActivity;
import com.dravirio.app.activity.SeriesActivityApps;
import com.dravirio.app.model.Capitulo;
import com.dravirio.app.model.Pelicula;
import com.dravirio.app.model.Serie;

import java.util.ArrayList;

/** Handles item clicks on the various list screens; the kind selects the screen. */
public final class ClickHandler implements Function1 {

    /**
     * Selects the screen-specific branch in invoke; it must match the actual class of the
     * activity.
     */
    public final int kind;

    /**
     * The screen that receives the clicks; it is cast to the class the kind expects.
     */
    public final AppCompatActivity activity;

    public ClickHandler(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The clicked argument is a Pelicula, Top10Favorite, String, Capitulo, Serie or PlatformItem,
     * depending on the kind.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object clicked) {
        int kind = this.kind;
        AppCompatActivity owner = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Pelicula pelicula = (Pelicula) clicked;
                NullChecks.checkParameter("pelicula", pelicula);
                BusquedaActivity busquedaActivity = (BusquedaActivity) owner;
                // Search results whose tipo is anything other than "serie" are loaded as movies.
                if (!NullChecks.areEqual(pelicula.getTipo(), "serie")) {
                    // The id is copied into a local, so the lambda captures a plain int and not
                    // the item.
                    int movieId = pelicula.getId();
                    View view = busquedaActivity.progressBar;
                    if (view != null) {
                        // The bar is shown before the load starts; this method does not hide it.
                        view.setVisibility(View.VISIBLE);
                        // The launch does not wait, so invoke returns while the loader runs on the
                        // shared dispatcher.
                        CoroutineHelpers.launch(CoroutineHelpers.scopeOf(DispatcherRegistry.SHARED), (scope, continuation) -> MovieDetailLoaderKt.MovieDetailLoader(busquedaActivity, movieId, continuation));
                        return unit;
                    }
                    // Reached only when progressBar was never set, before any load is launched.
                    NullChecks.throwUninitialized("progressBar");
                    throw null;
                }
                int serieId = pelicula.getId();
                View view2 = busquedaActivity.progressBar;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                    CoroutineHelpers.launch(CoroutineHelpers.scopeOf(DispatcherRegistry.SHARED), (scope, continuation) -> SerieDetailLoaderKt.SerieDetailLoader(busquedaActivity, serieId, continuation));
                    return unit;
                }
                NullChecks.throwUninitialized("progressBar");
                throw null;
            case 1:
                Top10Favorite top10Favorite = (Top10Favorite) clicked;
                NullChecks.checkParameter("item", top10Favorite);
                FavoritosActivity favoritosActivity = (FavoritosActivity) owner;
                String str = top10Favorite.url;
                // Series favourites are stored with a "serie:<id>" key instead of a video URL
                if (StringsKt.startsWith(str, "serie:", false)) {
                    // For example, "serie:42" gives 42, while "serie:abc" fails to parse and the
                    // id becomes 0.
                    Integer parsedId = StringsKt.toIntOrNull(StringsKt.removePrefix(str, "serie:"));
                    int favoriteSerieId = parsedId != null ? parsedId.intValue() : 0;
                    String title = top10Favorite.title;
                    // Title, description, poster and backdrop fall back to empty strings for the
                    // Serie constructor, but year, release date and trailer are passed on as they
                    // are, nulls included.
                    if (title == null) {
                        title = "";
                    }
                    String description = top10Favorite.description;
                    if (description == null) {
                        description = "";
                    }
                    String posterUrl = top10Favorite.posterUrl;
                    if (posterUrl == null) {
                        posterUrl = "";
                    }
                    String backdropUrl = top10Favorite.backdropUrl;
                    if (backdropUrl == null) {
                        backdropUrl = "";
                    }
                    String year = top10Favorite.year;
                    String releaseDate = top10Favorite.releaseDate;
                    String trailer = top10Favorite.trailer;
                    // The series gets an empty episode list here, so the detail screen receives no
                    // episodes from this object.
                    Serie serie = new Serie(favoriteSerieId, title, year, releaseDate, description, posterUrl, backdropUrl, trailer, new ArrayList<Capitulo>());
                    Intent intent = new Intent(favoritosActivity, (Class<?>) SerieDetalleActivity.class);
                    intent.putExtra("serie", serie);
                    favoritosActivity.startActivity(intent);
                    return unit;
                }
                // A favourite without the series prefix opens the movie detail screen, with its
                // url as the stream address and tipo fixed to "pelicula".
                Intent intent2 = new Intent(favoritosActivity, (Class<?>) DetallePeliculaActivity.class);
                intent2.putExtra("titulo", top10Favorite.title);
                intent2.putExtra("url", str);
                intent2.putExtra("poster", top10Favorite.posterUrl);
                intent2.putExtra("backdrop", top10Favorite.backdropUrl);
                intent2.putExtra("descripcion", top10Favorite.description);
                intent2.putExtra("anio", top10Favorite.year);
                intent2.putExtra("fecha_estreno", top10Favorite.releaseDate);
                intent2.putExtra("trailer", top10Favorite.trailer);
                intent2.putExtra("tipo", "pelicula");
                favoritosActivity.startActivity(intent2);
                return unit;
            case 2:
                // Kind 2: the clicked value is a category name, passed on as the "categoria"
                // extra.
                NullChecks.checkParameter("categoriaNombre", (String) clicked);
                Intent intent3 = new Intent((PeliculasActivity) owner, (Class<?>) VerMasPeliculasActivity.class);
                intent3.putExtra("categoria", (String) clicked);
                owner.startActivity(intent3);
                return unit;
            case 3:
                // Kind 3: the clicked value is a platform name, passed on as the "plataforma"
                // extra.
                NullChecks.checkParameter("nombrePlataforma", (String) clicked);
                Intent intent4 = new Intent((PeliculasActivityApps) owner, (Class<?>) VerMasPeliculasActivityApps.class);
                intent4.putExtra("plataforma", (String) clicked);
                owner.startActivity(intent4);
                return unit;
            case 4:
                // Kind 4: an episode click opens the player directly with the episode's url and
                // title.
                Capitulo capitulo = (Capitulo) clicked;
                NullChecks.checkParameter("capitulo", capitulo);
                Intent intent5 = new Intent((SerieDetalleActivity) owner, (Class<?>) VideoPlayerActivity.class);
                intent5.putExtra("url", capitulo.getUrl());
                intent5.putExtra("titulo", capitulo.getTitulo());
                owner.startActivity(intent5);
                return unit;
            case 5:
                // Kinds 5, 6, 8 and the default all open series detail in the same way and differ
                // only in the owning activity's class.
                Serie serie2 = (Serie) clicked;
                NullChecks.checkParameter("serie", serie2);
                VerMasSeriesActivity verMasSeriesActivity = (VerMasSeriesActivity) owner;
                Intent intent6 = new Intent(verMasSeriesActivity, (Class<?>) SerieDetalleActivity.class);
                intent6.putExtra("serie", serie2);
                // The detail screen receives both the whole series and its id as separate extras.
                intent6.putExtra("serie_id", serie2.getId());
                verMasSeriesActivity.startActivity(intent6);
                return unit;
            case 6:
                Serie serie3 = (Serie) clicked;
                NullChecks.checkParameter("serie", serie3);
                VerMasSeriesActivityApps verMasSeriesActivityApps = (VerMasSeriesActivityApps) owner;
                Intent intent7 = new Intent(verMasSeriesActivityApps, (Class<?>) SerieDetalleActivity.class);
                intent7.putExtra("serie", serie3);
                intent7.putExtra("serie_id", serie3.getId());
                verMasSeriesActivityApps.startActivity(intent7);
                return unit;
            case 7:
                // Kind 7: the platform item's link is opened by any app that can view it.
                PlatformItem item = (PlatformItem) clicked;
                NullChecks.checkParameter("item", item);
                String url = item.url;
                // A blank or empty URL makes the click do nothing.
                if (StringsKt.isBlank(url)) {
                    return unit;
                }
                Intent intent8 = new Intent("android.intent.action.VIEW", Uri.parse(url));
                ((PlataformaContenidoActivity) owner).startActivity(intent8);
                return unit;
            case 8:
                Serie serie4 = (Serie) clicked;
                NullChecks.checkParameter("serie", serie4);
                SeriesActivity seriesActivity = (SeriesActivity) owner;
                Intent intent9 = new Intent(seriesActivity, (Class<?>) SerieDetalleActivity.class);
                intent9.putExtra("serie", serie4);
                intent9.putExtra("serie_id", serie4.getId());
                seriesActivity.startActivity(intent9);
                return unit;
            // Any kind other than 0 to 8 comes here and expects a SeriesActivityApps owner.
            default:
                Serie serie5 = (Serie) clicked;
                NullChecks.checkParameter("serie", serie5);
                SeriesActivityApps seriesActivityApps = (SeriesActivityApps) owner;
                Intent intent10 = new Intent(seriesActivityApps, (Class<?>) SerieDetalleActivity.class);
                intent10.putExtra("serie", serie5);
                intent10.putExtra("serie_id", serie5.getId());
                seriesActivityApps.startActivity(intent10);
                return unit;
        }
    }
}

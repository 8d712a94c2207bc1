/*
 * Handles item taps on the main screen, with the behaviour chosen by an index fixed at
 * construction. Indexes 0 to 9 expect a Top10Item and open the detail screen with its fields
 * copied into intent extras, always marked as a movie. Index 10 and every other index expect a
 * String and open a list screen for it, but only if the activity reports its data as loaded.
 * Otherwise a short toast asks for activation and nothing opens. Each path returns the unit value.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import com.dravirio.app.DetallePeliculaActivity;
import com.dravirio.app.MainActivity;
import com.dravirio.app.VerMasPeliculasActivityApps;
import com.dravirio.app.VerMasSeriesActivityApps;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Item callbacks of the main screen: cases 0-9 open a movie, 10 a platform, the rest a series category. */
public final class MainNavigationHandler implements Function1 {
    /**
     * The index decides both the expected item type and the target screen, so an item of the wrong
     * type for the index fails its cast.
     */
    public final int index;
    public final MainActivity activity;

    public MainNavigationHandler(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object item) {
        MainActivity mainActivity = this.activity;
        // Cases 0 to 9 run identical code, so any change to the extras has to be made in all ten
        // to keep them in step.
        switch (index) {
            case 0:
                {
                    // A ClassCastException here means the item was not a Top10Item. A null item
                    // passes the cast but fails on the first field read.
                    Top10Item top10Item = (Top10Item) item;
                    Intent intent = new Intent(mainActivity, DetallePeliculaActivity.class);
                    // Each extra key is a plain string, so the receiving screen finds a value only
                    // under this exact spelling.
                    intent.putExtra("titulo", top10Item.titulo);
                    intent.putExtra("url", top10Item.url);
                    intent.putExtra("poster", top10Item.poster);
                    intent.putExtra("backdrop", top10Item.backdrop);
                    intent.putExtra("descripcion", top10Item.descripcion);
                    intent.putExtra("anio", top10Item.anio);
                    // The key is spelled with an underscore even though the field is fechaEstreno,
                    // and the key must stay as written.
                    intent.putExtra("fecha_estreno", top10Item.fechaEstreno);
                    intent.putExtra("trailer", top10Item.trailer);
                    // tipo is always pelicula in these branches, whatever the item holds.
                    intent.putExtra("tipo", "pelicula");
                    mainActivity.startActivity(intent);
                    // Returning Unit lets the handler serve as a Kotlin callback that yields no
                    // value.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Same Top10Item-to-detail mapping as case 0.
                    Top10Item top10Item = (Top10Item) item;
                    // A fresh Intent is built on every tap, so extras never carry over between
                    // taps.
                    Intent intent = new Intent(mainActivity, DetallePeliculaActivity.class);
                    intent.putExtra("titulo", top10Item.titulo);
                    intent.putExtra("url", top10Item.url);
                    intent.putExtra("poster", top10Item.poster);
                    intent.putExtra("backdrop", top10Item.backdrop);
                    intent.putExtra("descripcion", top10Item.descripcion);
                    intent.putExtra("anio", top10Item.anio);
                    intent.putExtra("fecha_estreno", top10Item.fechaEstreno);
                    intent.putExtra("trailer", top10Item.trailer);
                    intent.putExtra("tipo", "pelicula");
                    mainActivity.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Top10Item top10Item = (Top10Item) item;
                    Intent intent = new Intent(mainActivity, DetallePeliculaActivity.class);
                    intent.putExtra("titulo", top10Item.titulo);
                    intent.putExtra("url", top10Item.url);
                    intent.putExtra("poster", top10Item.poster);
                    intent.putExtra("backdrop", top10Item.backdrop);
                    intent.putExtra("descripcion", top10Item.descripcion);
                    intent.putExtra("anio", top10Item.anio);
                    intent.putExtra("fecha_estreno", top10Item.fechaEstreno);
                    intent.putExtra("trailer", top10Item.trailer);
                    intent.putExtra("tipo", "pelicula");
                    mainActivity.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Top10Item top10Item = (Top10Item) item;
                    Intent intent = new Intent(mainActivity, DetallePeliculaActivity.class);
                    intent.putExtra("titulo", top10Item.titulo);
                    intent.putExtra("url", top10Item.url);
                    intent.putExtra("poster", top10Item.poster);
                    intent.putExtra("backdrop", top10Item.backdrop);
                    intent.putExtra("descripcion", top10Item.descripcion);
                    intent.putExtra("anio", top10Item.anio);
                    intent.putExtra("fecha_estreno", top10Item.fechaEstreno);
                    intent.putExtra("trailer", top10Item.trailer);
                    intent.putExtra("tipo", "pelicula");
                    mainActivity.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Top10Item top10Item = (Top10Item) item;
                    Intent intent = new Intent(mainActivity, DetallePeliculaActivity.class);
                    intent.putExtra("titulo", top10Item.titulo);
                    intent.putExtra("url", top10Item.url);
                    intent.putExtra("poster", top10Item.poster);
                    intent.putExtra("backdrop", top10Item.backdrop);
                    intent.putExtra("descripcion", top10Item.descripcion);
                    intent.putExtra("anio", top10Item.anio);
                    intent.putExtra("fecha_estreno", top10Item.fechaEstreno);
                    intent.putExtra("trailer", top10Item.trailer);
                    intent.putExtra("tipo", "pelicula");
                    mainActivity.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Top10Item top10Item = (Top10Item) item;
                    Intent intent = new Intent(mainActivity, DetallePeliculaActivity.class);
                    intent.putExtra("titulo", top10Item.titulo);
                    intent.putExtra("url", top10Item.url);
                    intent.putExtra("poster", top10Item.poster);
                    intent.putExtra("backdrop", top10Item.backdrop);
                    intent.putExtra("descripcion", top10Item.descripcion);
                    intent.putExtra("anio", top10Item.anio);
                    intent.putExtra("fecha_estreno", top10Item.fechaEstreno);
                    intent.putExtra("trailer", top10Item.trailer);
                    intent.putExtra("tipo", "pelicula");
                    mainActivity.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Top10Item top10Item = (Top10Item) item;
                    Intent intent = new Intent(mainActivity, DetallePeliculaActivity.class);
                    intent.putExtra("titulo", top10Item.titulo);
                    intent.putExtra("url", top10Item.url);
                    intent.putExtra("poster", top10Item.poster);
                    intent.putExtra("backdrop", top10Item.backdrop);
                    intent.putExtra("descripcion", top10Item.descripcion);
                    intent.putExtra("anio", top10Item.anio);
                    intent.putExtra("fecha_estreno", top10Item.fechaEstreno);
                    intent.putExtra("trailer", top10Item.trailer);
                    intent.putExtra("tipo", "pelicula");
                    mainActivity.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Top10Item top10Item = (Top10Item) item;
                    Intent intent = new Intent(mainActivity, DetallePeliculaActivity.class);
                    intent.putExtra("titulo", top10Item.titulo);
                    intent.putExtra("url", top10Item.url);
                    intent.putExtra("poster", top10Item.poster);
                    intent.putExtra("backdrop", top10Item.backdrop);
                    intent.putExtra("descripcion", top10Item.descripcion);
                    intent.putExtra("anio", top10Item.anio);
                    intent.putExtra("fecha_estreno", top10Item.fechaEstreno);
                    intent.putExtra("trailer", top10Item.trailer);
                    intent.putExtra("tipo", "pelicula");
                    mainActivity.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Top10Item top10Item = (Top10Item) item;
                    Intent intent = new Intent(mainActivity, DetallePeliculaActivity.class);
                    intent.putExtra("titulo", top10Item.titulo);
                    intent.putExtra("url", top10Item.url);
                    intent.putExtra("poster", top10Item.poster);
                    intent.putExtra("backdrop", top10Item.backdrop);
                    intent.putExtra("descripcion", top10Item.descripcion);
                    intent.putExtra("anio", top10Item.anio);
                    intent.putExtra("fecha_estreno", top10Item.fechaEstreno);
                    intent.putExtra("trailer", top10Item.trailer);
                    intent.putExtra("tipo", "pelicula");
                    mainActivity.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Top10Item top10Item = (Top10Item) item;
                    Intent intent = new Intent(mainActivity, DetallePeliculaActivity.class);
                    intent.putExtra("titulo", top10Item.titulo);
                    intent.putExtra("url", top10Item.url);
                    intent.putExtra("poster", top10Item.poster);
                    intent.putExtra("backdrop", top10Item.backdrop);
                    intent.putExtra("descripcion", top10Item.descripcion);
                    intent.putExtra("anio", top10Item.anio);
                    intent.putExtra("fecha_estreno", top10Item.fechaEstreno);
                    intent.putExtra("trailer", top10Item.trailer);
                    intent.putExtra("tipo", "pelicula");
                    mainActivity.startActivity(intent);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // The item is cast to String and used as the platform name. Anything other
                    // than a String throws ClassCastException before the loaded check runs.
                    String nombre = (String) item;
                    // dataLoaded is read at each tap, so taps before loading only show the toast
                    // and taps after it open the list.
                    if (!mainActivity.dataLoaded) {
                        // Nothing else happens on this path, and the handler still returns Unit.
                        Toast.makeText(mainActivity, "Activa tu dispositivo para acceder.", Toast.LENGTH_SHORT).show();
                    } else {
                        // This is the screen whose AdapterRefreshContinuation hides the progress
                        // bar and refreshes the adapter.
                        Intent intent = new Intent(mainActivity, VerMasPeliculasActivityApps.class);
                        // The name is passed under the plataforma key to the movie list screen.
                        intent.putExtra("plataforma", nombre);
                        mainActivity.startActivity(intent);
                    }
                    return Unit.INSTANCE;
                }
            // Every index above 10, or below 0, lands here and opens the series list instead of
            // the movie list.
            default:
                {
                    // Same String cast as case 10, but the value is passed under categoria to the
                    // series screen.
                    String nombrePlataforma = (String) item;
                    // Uses the same dataLoaded gate and message as case 10.
                    if (!mainActivity.dataLoaded) {
                        Toast.makeText(mainActivity, "Activa tu dispositivo para acceder.", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(mainActivity, VerMasSeriesActivityApps.class);
                        intent.putExtra("categoria", nombrePlataforma);
                        mainActivity.startActivity(intent);
                    }
                    // Returns Unit whether or not a screen opened, so callers cannot tell the two
                    // outcomes apart.
                    return Unit.INSTANCE;
                }
        }
    }
}

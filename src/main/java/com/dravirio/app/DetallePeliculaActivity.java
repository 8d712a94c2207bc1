/*
 * Shows the details of one title from intent extras. Each extra left unset becomes an empty
 * string, except the description, which falls back to a fixed message. The values fill the text
 * views, and the backdrop image is loaded with Glide, falling back to the poster URL when no
 * backdrop is given. The play, favorite and trailer buttons get click and focus listeners, and the
 * trailer button is shown only when a trailer URL exists. The favorite label is chosen from
 * FavoritesStore using the url extra as the key, and a Top10Favorite holding every value goes to
 * the favorite button's listener.
 */
package com.dravirio.app;

import app.ui.ActionClickListener;
import app.ui.FocusScaleListener;
import app.ui.ItemClickListener;
import app.ui.Top10Favorite;

import checks.NullChecks;

import android.os.Bundle;
import android.view.View;
import com.dravirio.app.utils.FavoritesStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.appcompat.app.AppCompatActivity;

public final class DetallePeliculaActivity extends AppCompatActivity {

    /**
     * Bound in onCreate and used only afterwards in it.
     */
    public ImageView backgroundImage;
    public Button btnFavorito;
    public Button btnVerAhora;
    public Button btnVerTrailer;
    public TextView descripcion;
    public TextView fechaEstreno;
    public TextView infoExtra;
    public TextView titulo;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_detalle_pelicula);
        this.backgroundImage = (ImageView) findViewById(R.id.background_image);
        this.titulo = (TextView) findViewById(R.id.titulo);
        this.descripcion = (TextView) findViewById(R.id.descripcion);
        this.infoExtra = (TextView) findViewById(R.id.info_extra);
        this.fechaEstreno = (TextView) findViewById(R.id.fecha_estreno);
        this.btnVerAhora = (Button) findViewById(R.id.btn_ver_ahora);
        this.btnVerTrailer = (Button) findViewById(R.id.btn_ver_trailer);
        this.btnFavorito = (Button) findViewById(R.id.btn_favorito);
        // Every null extra is replaced right away, so the length checks and setText calls below
        // never receive null.
        String title = getIntent().getStringExtra("titulo");
        String empty = "";
        if (title == null) {
            title = empty;
        }
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            url = empty;
        }
        String posterUrl = getIntent().getStringExtra("poster");
        if (posterUrl == null) {
            posterUrl = empty;
        }
        String backdropUrl = getIntent().getStringExtra("backdrop");
        if (backdropUrl == null) {
            backdropUrl = empty;
        }
        String descriptionExtra = getIntent().getStringExtra("descripcion");
        if (descriptionExtra == null) {
            descriptionExtra = "Sin descripción disponible.";
        }
        String description = descriptionExtra;
        String year = getIntent().getStringExtra("anio");
        if (year == null) {
            year = empty;
        }
        String releaseDate = getIntent().getStringExtra("fecha_estreno");
        if (releaseDate == null) {
            releaseDate = empty;
        }
        String trailerUrl = getIntent().getStringExtra("trailer");
        if (trailerUrl == null) {
            trailerUrl = empty;
        }
        // Built after the defaults are applied, so the favorite listener stores empty strings
        // rather than nulls for missing fields.
        Top10Favorite top10Favorite = new Top10Favorite(title, url, posterUrl, backdropUrl, description, year, releaseDate, trailerUrl);
        // The label is decided once here from whether the url is already stored; this method does
        // not update it again.
        boolean isFavorite = FavoritesStore.contains(this, url);
        Button button = null;
        if (isFavorite) {
            Button button2 = this.btnFavorito;
            if (button2 == null) {
                NullChecks.throwUninitialized("btnFavorito");
                button2 = null;
            }
            button2.setText("★ Quitar");
        } else {
            Button button3 = this.btnFavorito;
            if (button3 == null) {
                NullChecks.throwUninitialized("btnFavorito");
                button3 = null;
            }
            button3.setText("☆ Favorito");
        }

        TextView textView = this.titulo;
        if (textView == null) {
            NullChecks.throwUninitialized("titulo");
            textView = null;
        }
        textView.setText(title);
        TextView textView2 = this.descripcion;
        if (textView2 == null) {
            NullChecks.throwUninitialized("descripcion");
            textView2 = null;
        }
        textView2.setText(description);
        TextView textView3 = this.infoExtra;
        if (textView3 == null) {
            NullChecks.throwUninitialized("infoExtra");
            textView3 = null;
        }
        // An empty year leaves the line blank; "2020" gives "Año: 2020".
        textView3.setText(year.length() > 0 ? "Año: " + year : "");
        TextView textView4 = this.fechaEstreno;
        if (textView4 == null) {
            NullChecks.throwUninitialized("fechaEstreno");
            textView4 = null;
        }
        textView4.setText(releaseDate.length() > 0 ? "Estreno: " + releaseDate : "");
        TextView textView5 = this.fechaEstreno;
        if (textView5 == null) {
            NullChecks.throwUninitialized("fechaEstreno");
            textView5 = null;
        }
        // An empty release date also sets the row to GONE, so it takes no space in the layout.
        textView5.setVisibility(releaseDate.length() > 0 ? View.VISIBLE : View.GONE);
        // A missing backdrop is replaced by the poster before loading, so the background still
        // shows an image when only a poster is given.
        if (backdropUrl.length() == 0) {
            backdropUrl = posterUrl;
        }
        RequestBuilder backdropRequest = Glide.with(this).load(backdropUrl);
        ImageView imageView = this.backgroundImage;
        if (imageView == null) {
            NullChecks.throwUninitialized("backgroundImage");
            imageView = null;
        }
        backdropRequest.into(imageView);
        Button button4 = this.btnVerAhora;
        if (button4 == null) {
            NullChecks.throwUninitialized("btnVerAhora");
            button4 = null;
        }
        // The two ActionClickListener calls pass their arguments in different orders (url first
        // here, the activity first for the trailer). They therefore select different constructors,
        // and each order must be kept.
        button4.setOnClickListener(new ActionClickListener(url, this, title));
        Button button5 = this.btnVerAhora;
        if (button5 == null) {
            NullChecks.throwUninitialized("btnVerAhora");
            button5 = null;
        }
        // Kinds 0, 1 and 2 give each of the three buttons its own FocusScaleListener.
        button5.setOnFocusChangeListener(new FocusScaleListener(0));
        Button button6 = this.btnFavorito;
        if (button6 == null) {
            NullChecks.throwUninitialized("btnFavorito");
            button6 = null;
        }
        button6.setOnClickListener(new ItemClickListener(this, 1, top10Favorite));
        Button button7 = this.btnFavorito;
        if (button7 == null) {
            NullChecks.throwUninitialized("btnFavorito");
            button7 = null;
        }
        button7.setOnFocusChangeListener(new FocusScaleListener(1));
        // The trailer branch returns early, so the GONE at the end of the method applies only when
        // no trailer URL was given.
        if (trailerUrl.length() > 0) {
            Button button8 = this.btnVerTrailer;
            if (button8 == null) {
                NullChecks.throwUninitialized("btnVerTrailer");
                button8 = null;
            }
            button8.setVisibility(View.VISIBLE);
            Button button9 = this.btnVerTrailer;
            if (button9 == null) {
                NullChecks.throwUninitialized("btnVerTrailer");
                button9 = null;
            }
            button9.setOnClickListener(new ActionClickListener(this, trailerUrl, title));
            Button button10 = this.btnVerTrailer;
            if (button10 == null) {
                NullChecks.throwUninitialized("btnVerTrailer");
            } else {
                button = button10;
            }
            button.setOnFocusChangeListener(new FocusScaleListener(2));
            return;
        }
        Button button11 = this.btnVerTrailer;
        if (button11 == null) {
            NullChecks.throwUninitialized("btnVerTrailer");
        } else {
            button = button11;
        }
        button.setVisibility(View.GONE);
    }

}

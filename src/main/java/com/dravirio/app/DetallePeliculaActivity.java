package com.dravirio.app;

import app.ui.ActionClickListener;
import app.ui.FocusScaleListener;
import app.ui.ItemClickListener;
import app.ui.Top10Favorite;

import checks.NullChecks;

import android.os.Bundle;
import com.dravirio.app.utils.FavoritesStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.appcompat.app.AppCompatActivity;

public final class DetallePeliculaActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public static final int INIT_MARKER = 0;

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
        getWindow().addFlags(128);
        setContentView(R.layout.activity_detalle_pelicula);
        this.backgroundImage = (ImageView) findViewById(R.id.background_image);
        this.titulo = (TextView) findViewById(R.id.titulo);
        this.descripcion = (TextView) findViewById(R.id.descripcion);
        this.infoExtra = (TextView) findViewById(R.id.info_extra);
        this.fechaEstreno = (TextView) findViewById(R.id.fecha_estreno);
        this.btnVerAhora = (Button) findViewById(R.id.btn_ver_ahora);
        this.btnVerTrailer = (Button) findViewById(R.id.btn_ver_trailer);
        this.btnFavorito = (Button) findViewById(R.id.btn_favorito);
        String stringExtra = getIntent().getStringExtra("titulo");
        String str = "";
        if (stringExtra == null) {
            stringExtra = str;
        }
        String stringExtra2 = getIntent().getStringExtra("url");
        if (stringExtra2 == null) {
            stringExtra2 = str;
        }
        String stringExtra3 = getIntent().getStringExtra("poster");
        if (stringExtra3 == null) {
            stringExtra3 = str;
        }
        String stringExtra4 = getIntent().getStringExtra("backdrop");
        if (stringExtra4 == null) {
            stringExtra4 = str;
        }
        String stringExtra5 = getIntent().getStringExtra("descripcion");
        if (stringExtra5 == null) {
            stringExtra5 = "Sin descripción disponible.";
        }
        String str2 = stringExtra5;
        String stringExtra6 = getIntent().getStringExtra("anio");
        if (stringExtra6 == null) {
            stringExtra6 = str;
        }
        String stringExtra7 = getIntent().getStringExtra("fecha_estreno");
        if (stringExtra7 == null) {
            stringExtra7 = str;
        }
        String stringExtra8 = getIntent().getStringExtra("trailer");
        if (stringExtra8 == null) {
            stringExtra8 = str;
        }
        Top10Favorite top10Favorite = new Top10Favorite(stringExtra, stringExtra2, stringExtra3, stringExtra4, str2, stringExtra6, stringExtra7, stringExtra8);
        boolean wfavorito = FavoritesStore.contains(this, stringExtra2);
        Button button = null;
        if (wfavorito) {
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
        textView.setText(stringExtra);
        TextView textView2 = this.descripcion;
        if (textView2 == null) {
            NullChecks.throwUninitialized("descripcion");
            textView2 = null;
        }
        textView2.setText(str2);
        TextView textView3 = this.infoExtra;
        if (textView3 == null) {
            NullChecks.throwUninitialized("infoExtra");
            textView3 = null;
        }
        textView3.setText(stringExtra6.length() > 0 ? "Año: " + stringExtra6 : "");
        TextView textView4 = this.fechaEstreno;
        if (textView4 == null) {
            NullChecks.throwUninitialized("fechaEstreno");
            textView4 = null;
        }
        textView4.setText(stringExtra7.length() > 0 ? "Estreno: " + stringExtra7 : "");
        TextView textView5 = this.fechaEstreno;
        if (textView5 == null) {
            NullChecks.throwUninitialized("fechaEstreno");
            textView5 = null;
        }
        textView5.setVisibility(stringExtra7.length() > 0 ? 0 : 8);
        if (stringExtra4.length() == 0) {
            stringExtra4 = stringExtra3;
        }
        RequestBuilder mload = Glide.with(this).load(stringExtra4);
        ImageView imageView = this.backgroundImage;
        if (imageView == null) {
            NullChecks.throwUninitialized("backgroundImage");
            imageView = null;
        }
        mload.into(imageView);
        Button button4 = this.btnVerAhora;
        if (button4 == null) {
            NullChecks.throwUninitialized("btnVerAhora");
            button4 = null;
        }
        button4.setOnClickListener(new ActionClickListener(stringExtra2, this, stringExtra));
        Button button5 = this.btnVerAhora;
        if (button5 == null) {
            NullChecks.throwUninitialized("btnVerAhora");
            button5 = null;
        }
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
        if (stringExtra8.length() > 0) {
            Button button8 = this.btnVerTrailer;
            if (button8 == null) {
                NullChecks.throwUninitialized("btnVerTrailer");
                button8 = null;
            }
            button8.setVisibility(0);
            Button button9 = this.btnVerTrailer;
            if (button9 == null) {
                NullChecks.throwUninitialized("btnVerTrailer");
                button9 = null;
            }
            button9.setOnClickListener(new ActionClickListener(this, stringExtra8, stringExtra));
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
        button.setVisibility(8);
    }

}

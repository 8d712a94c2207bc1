/*
 * Shows one series' details: title, description, backdrop, a favourite toggle and its chapters
 * split into seasons. The constructor decrypts a server address into serverUrl before any
 * lifecycle call runs. onCreate reads the Serie from the intent; chapters it already carries are
 * grouped at once, otherwise ChapterListLoader runs on a background coroutine with the series id
 * while the progress bar shows. groupByTemporada fills capitulosPorTemporada, showTemporadaButtons
 * builds one button per season in ascending order and opens the lowest, and showTemporada binds
 * that season's chapters to the list. serieKey stays empty until a Serie is read, and onResume
 * checks that before refreshing the favourite label.
 */
package com.dravirio.app;

import app.ui.ChapterListLoaderKt;
import app.ui.ClickDispatcher;
import app.ui.ClickHandler;
import app.ui.FocusScaleListener;
import app.ui.ItemClickListener;
import app.ui.PlatformCompat;
import app.ui.TaskRunnable;
import app.ui.BackCallbackCompat;
import app.ui.Top10Favorite;

import app.ui.list.ContentAdapter;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravirio.app.model.Capitulo;
import com.dravirio.app.model.Serie;
import com.dravirio.app.utils.FavoritesStore;

import androidx.appcompat.app.AppCompatActivity;

import async.DispatcherRegistry;
import async.CoroutineHelpers;

import crypto.AesDecryptor;

import okhttp3.OkHttpClient;

import kotlin.text.Charsets;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SerieDetalleActivity extends AppCompatActivity {
   public TextView txtTitulo;
   public TextView txtDescripcion;
   public ImageView imageBackdrop;
   public LinearLayout layoutTemporadas;
   public RecyclerView recyclerCapitulos;
   public ProgressBar progressBar;
   public NestedScrollView scrollView;
   public Button btnFavorito;
   /**
    * Built in onCreate from the series fields; stays null when the intent carries no Serie.
    */
   public Top10Favorite favorito;

   // <temporada, lista de capítulos>
   public final LinkedHashMap capitulosPorTemporada = new LinkedHashMap();
   public final OkHttpClient httpClient = new OkHttpClient();
   /**
    * Set once in the constructor from the decrypted bytes, read as UTF-8.
    */
   public final String serverUrl;

   /**
    * Empty until onCreate derives it from the series id; onResume treats an empty key as "no
    * series loaded" and leaves the button alone.
    */
   public String serieKey;

   /**
    * Runs when the activity is instantiated, so a cipher or decryption failure is thrown from
    * construction and the activity is never created.
    */
   public SerieDetalleActivity() throws InvalidAlgorithmParameterException, InvalidKeyException,
         NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      Charset charset = Charsets.UTF_8;
      // The AES key must encode to 16, 24 or 32 bytes and the CBC IV to 16 bytes, or init throws.
      cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("1234567890abcdef".getBytes(charset), "AES"), new IvParameterSpec("abcdef1234567890".getBytes(charset)));

      // Decrypts with the cipher initialised just above, so init must come first; the same UTF-8
      // charset turns the plaintext bytes into serverUrl.
      byte[] decrypted = AesDecryptor.decryptBase64("FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLWRAuWlfdlkiKS7P4h5Fub9syM64ehDBwlJgJ19CPzkBQ==", 2,
            cipher, "doFinal(...)");

      this.serverUrl = new String(decrypted, charset);
      this.serieKey = "";
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Keeps the display on for as long as this window is showing.
      this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      this.setContentView(R.layout.activity_serie_detalle);

      // Every view is bound before the extra is read, so btnFavorito exists even when no Serie
      // arrives and onResume can touch it.
      this.txtTitulo = (TextView)this.findViewById(R.id.txtTitulo);
      this.txtDescripcion = (TextView)this.findViewById(R.id.txtDescripcion);
      this.imageBackdrop = (ImageView)this.findViewById(R.id.imageBackdrop);
      this.layoutTemporadas = (LinearLayout)this.findViewById(R.id.layoutTemporadas);
      this.recyclerCapitulos = (RecyclerView)this.findViewById(R.id.recyclerCapitulos);
      this.progressBar = (ProgressBar)this.findViewById(R.id.progressBar);
      this.scrollView = (NestedScrollView)this.findViewById(R.id.scrollView);
      this.btnFavorito = (Button)this.findViewById(R.id.btnFavorito);
      Serie serie;
      // From API 33 the extra is read through BackCallbackCompat. Below that, a missing extra or
      // one that is not a Serie gives null.
      if (Build.VERSION.SDK_INT >= 33) {
         serie = (Serie)BackCallbackCompat.getSerieExtra(this.getIntent());
      } else {
         Serializable extra = this.getIntent().getSerializableExtra("serie");
         if (extra instanceof Serie) {
            serie = (Serie)extra;
         } else {
            serie = null;
         }
      }
      // Without a Serie the screen stays unfilled and no listeners are set.
      if (serie != null) {
         this.txtTitulo.setText(serie.getTitulo());
         this.txtDescripcion.setText(serie.getDescripcion());
         Glide.with(this).load(serie.getBackdropUrl()).into(this.imageBackdrop);
         this.serieKey = AesDecryptor.withPrefix(serie.getId(), "serie:");
         // The backdrop URL fills two argument slots, and the last three arguments are empty
         // strings.
         this.favorito = new Top10Favorite(serie.getTitulo(), this.serieKey, serie.getBackdropUrl(), serie.getBackdropUrl(), serie.getDescripcion(), "", "", "");
         boolean esFavorito = FavoritesStore.contains(this, this.serieKey);
         // The label reflects the store at this moment: "★ Quitar" when the key is already a
         // favourite, "☆ Favorito" otherwise.
         this.btnFavorito.setText(esFavorito ? "\u2605 Quitar" : "\u2606 Favorito");
         this.btnFavorito.setOnClickListener(new ClickDispatcher(3, this));
         this.btnFavorito.setOnFocusChangeListener(new FocusScaleListener(3));
         // Chapters bundled with the Serie are used directly, and nothing is fetched.
         if (!serie.getCapitulos().isEmpty()) {
            this.groupByTemporada(serie.getCapitulos());
            this.showTemporadaButtons();
         } else {
            // The id is copied into a local so the lambda below captures a plain int.
            int id = serie.getId();
            this.progressBar.setVisibility(View.VISIBLE);
            // The loader receives this activity, the id and the coroutine continuation, and runs
            // on the background dispatcher.
            CoroutineHelpers.launch(CoroutineHelpers.scopeOf(DispatcherRegistry.backgroundDispatcher), (scope, continuation) -> ChapterListLoaderKt.ChapterListLoader(this, id, continuation));
         }

      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Re-reads the store every time the activity returns to the foreground, so the label follows
      // favourite changes made while it was away.
      if (this.serieKey.length() > 0) {
         boolean esFavorito = FavoritesStore.contains(this, this.serieKey);
         this.btnFavorito.setText(esFavorito ? "\u2605 Quitar" : "\u2606 Favorito");
      }

   }

   /**
    * Clearing first makes a repeated call replace the grouping instead of appending to it. Keys
    * are boxed season numbers in first-seen order, and chapters keep their input order inside each
    * season: seasons 2, 1, 2 for chapters a, b, c give {2=[a, c], 1=[b]}. An empty list leaves the
    * map empty.
    */
   public final void groupByTemporada(List capitulos) {
      this.capitulosPorTemporada.clear();
      Iterator iterator = capitulos.iterator();

      while(iterator.hasNext()) {
         Capitulo capitulo = (Capitulo)iterator.next();
         int temporada = capitulo.getTemporada();
         if (!this.capitulosPorTemporada.containsKey(temporada)) {
            this.capitulosPorTemporada.put(temporada, new ArrayList());
         }

         List lista = (List)this.capitulosPorTemporada.get(temporada);
         if (lista != null) {
            lista.add(capitulo);
         }
      }

   }

   public final void showTemporadaButtons() {
      // Clearing first keeps a rebuild from doubling the buttons.
      this.layoutTemporadas.removeAllViews();
      LinkedHashMap porTemporada = this.capitulosPorTemporada;
      // The TreeMap copy sorts by season number, so {2=…, 1=…} yields buttons "Temporada 1" then
      // "Temporada 2" whatever the insertion order.
      Map ordenado = new TreeMap(porTemporada);
      Iterator entries = ordenado.entrySet().iterator();

      while(entries.hasNext()) {
         Map.Entry entry = (Map.Entry)entries.next();
         Integer temporada = (Integer)entry.getKey();
         Button btn = new Button(this);
         btn.setText("Temporada " + temporada);
         btn.setBackgroundResource(R.drawable.btn_start_bg);
         btn.setTextColor(PlatformCompat.getWhiteColor(btn.getResources(), this.getTheme()));
         btn.setTextSize(14.0F);
         btn.setPadding(24, 12, 24, 12);
         // Padding and margins are raw pixels.
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
         params.setMargins(8, 8, 8, 8);
         params.gravity = Gravity.CENTER;
         btn.setLayoutParams(params);
         // Each listener carries its own season number.
         btn.setOnClickListener(new ItemClickListener(this, 2, temporada));
         this.layoutTemporadas.addView(btn);
      }

      // the lowest season number is shown first
      Iterator keys = porTemporada.keySet().iterator();
      Comparable minKey;
      if (keys.hasNext()) {
         minKey = (Comparable)keys.next();

         // Linear scan that keeps the smaller key at each step; keys 2, 1 end with minKey 1,
         // matching the first button.
         while(true) {
            Comparable current = minKey;
            if (!keys.hasNext()) {
               minKey = current;
               break;
            }

            Comparable next = (Comparable)keys.next();
            if (current.compareTo(next) > 0) {
               current = next;
            }

            minKey = current;
         }
      } else {
         // An empty map leaves minKey null, so no season is opened and the chapter list keeps
         // whatever adapter it had.
         minKey = null;
      }

      Number primeraTemporada = (Number)minKey;
      if (primeraTemporada != null) {
         this.showTemporada(primeraTemporada.intValue());
      }

   }

   /**
    * An unknown season is ignored. Each call installs a fresh vertical layout manager and
    * adapter. The scroll task is posted so it runs after the new layout.
    */
   public final void showTemporada(int temporada) {
      // The int is boxed to Integer, the same key type groupByTemporada stores.
      List capitulos = (List)this.capitulosPorTemporada.get(temporada);
      if (capitulos != null) {
         this.recyclerCapitulos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
         ContentAdapter adapter = new ContentAdapter(capitulos, new ClickHandler(this, 4), 0);
         this.recyclerCapitulos.setAdapter(adapter);
         this.scrollView.post(new TaskRunnable(1, this));
      }

   }
}

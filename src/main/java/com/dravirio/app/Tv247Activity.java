/*
 * Live TV screen with a horizontal category list, a vertical channel list and a player fragment.
 * onCreate makes sure the shared PlaybackHelper.player exists, wires both adapters to
 * Tv247ChannelAction callbacks and installs the fragment, then fetches categories from a decrypted
 * URL through FetchTask and Tv247ApiCallback. loadCanales fetches one category's channels the same
 * way. playChannel cancels the job in PlaybackHelper.scope, launches StreamPlaybackStarter on the
 * main dispatcher and fades the player in. Back fades it out and posts a delayed task, and
 * onDestroy releases the shared player and cancels the job.
 */
package com.dravirio.app;

import app.ui.Channel;
import app.ui.FadeOutListener;
import app.ui.ItemAdapter;
import app.ui.PlaybackHelper;
import app.ui.StreamPlaybackStarter;
import app.ui.Tv247ApiCallback;
import app.ui.Tv247ChannelAction;
import app.ui.Tv247UiTask;
import app.ui.VideoPlayerFragment;

import app.ui.list.CategoryAdapter;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import call.FetchTask;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import androidx.appcompat.app.AppCompatActivity;

import async.CoroutineHelpers;

import jobs.Job;

import crypto.AesDecryptor;

import okhttp3.OkHttpClient;

import kotlinx.coroutines.Dispatchers;

import model.RequestData;

import request.RequestBuilder;

import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Tv247Activity extends AppCompatActivity {
   public CategoryAdapter categoriasAdapter;
   public ItemAdapter canalesAdapter;
   public VideoPlayerFragment playerFragment;
   /**
    * When non-null, onResume plays this channel again.
    */
   public Channel selectedCanal;
   public RecyclerView categoriasRecycler;
   public RecyclerView canalesRecycler;
   /**
    * The adapters are built over these same list objects, so the lists must be changed in place
    * rather than replaced.
    */
   public final ArrayList categorias = new ArrayList();
   public final ArrayList canales = new ArrayList();

   // lets callbacks run the default back behaviour after the fade-out
   public static void invokeSuperBackPressed(Tv247Activity activity) {
      activity.superOnBackPressed();
   }

   @Override
   public final void onBackPressed() {
      // super.onBackPressed is not called here. The container fades over 400 ms, and the task runs
      // at 450 ms, 50 ms after the fade ends.
      View container = this.findViewById(R.id.playerFragmentContainer);
      Animation fadeOut = new AlphaAnimation(1.0F, 0.0F);
      fadeOut.setDuration(400L);
      // fillAfter keeps the container fully transparent once the fade finishes.
      fadeOut.setFillAfter(true);
      fadeOut.setAnimationListener(new FadeOutListener(container, 2));
      container.startAnimation(fadeOut);

      this.canalesRecycler.postDelayed(new Tv247UiTask(this, 0), 450L);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Catches every Throwable, including the checked crypto exceptions, and rethrows it
      // unchanged through rethrow.
      try {
         super.onCreate(savedInstanceState);
         this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
         this.setContentView(R.layout.activity_tv247);
         // The player is static and created only when absent, so a recreated activity reuses it
         // until onDestroy clears it.
         if (PlaybackHelper.player == null) {
            PlaybackHelper.player = new ExoPlayer.Builder(this).build();
         }

         this.categoriasRecycler = (RecyclerView)this.findViewById(R.id.categoriasRecycler);
         this.canalesRecycler = (RecyclerView)this.findViewById(R.id.canalesRecycler);
         this.categoriasRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
         this.canalesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

         // Lets the category list take focus even in touch mode.
         this.categoriasRecycler.setFocusable(true);
         this.categoriasRecycler.setFocusableInTouchMode(true);
         CategoryAdapter adapter = new CategoryAdapter(this.categorias, new Tv247ChannelAction(this, 0));
         this.categoriasAdapter = adapter;
         this.categoriasRecycler.setAdapter(adapter);
         ItemAdapter itemAdapter = new ItemAdapter(this.canales, new Tv247ChannelAction(this, 1));
         this.canalesAdapter = itemAdapter;
         this.canalesRecycler.setAdapter(itemAdapter);
         this.playerFragment = new VideoPlayerFragment();
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         transaction.replace(R.id.playerFragmentContainer, this.playerFragment, null);
         transaction.commit();
         // Same key and IV as loadCanales; each call builds and initialises its own Cipher.
         Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

         Charset charset = Charsets.UTF_8;

         cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("1234567890abcdef".getBytes(charset), "AES"), new IvParameterSpec("abcdef1234567890".getBytes(charset)));

         String categoriasUrl =
         new String(AesDecryptor.decryptBase64("FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLVC6LOHltybMVzxOk9VMuUj/WOCZB+HQ0yWZKVHEtu0HQ==",
               2, cipher, "doFinal(...)"), charset);

         RequestBuilder builder = new RequestBuilder(5);
         builder.url(categoriasUrl);
         RequestData requestData = builder.build();

         OkHttpClient httpClient = new OkHttpClient();
         // Each request gets a new OkHttpClient. Categories use the callback with 1, and
         // loadCanales uses it with 0.
         FetchTask fetchTask = new FetchTask(httpClient, requestData);

         fetchTask.execute(new Tv247ApiCallback(this, 1));
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Releasing and nulling the shared player means the next onCreate builds a new one.
      Player player = PlaybackHelper.player;
      if (player != null) {
         player.release();
      }

      PlaybackHelper.player = null;
      // Cancels any stream starter still running for the last channel.
      jobs.Job scope = PlaybackHelper.scope;
      if (scope != null) {
         CoroutineHelpers.cancel(scope);
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      Channel canal = this.selectedCanal;
      if (canal != null) {
         this.playChannel(canal);
      }

   }

   /**
    * Cancels the previous job before replacing it, so only one stream starter runs at a time. The
    * container is made visible before fading in, mirroring the back fade.
    */
   public final void playChannel(Channel channel) {
      // Reads the stream URL from the channel's field.
      String url = channel.url;
      jobs.Job previous = PlaybackHelper.scope;
      if (previous != null) {
         CoroutineHelpers.cancel(previous);
      }

      PlaybackHelper.scope = new Job();
      // The main dispatcher is combined with the new job, so cancelling PlaybackHelper.scope later
      // stops this coroutine.
      CoroutineHelpers.launch(CoroutineHelpers.scopeOf(CoroutineHelpers.combine(Dispatchers.getMain(), PlaybackHelper.scope)),
            new StreamPlaybackStarter(url, null));
      View container = this.findViewById(R.id.playerFragmentContainer);
      // The container is made visible first, since the back fade leaves it transparent.
      container.setVisibility(View.VISIBLE);
      Animation fadeIn = new AlphaAnimation(0.0F, 1.0F);
      fadeIn.setDuration(400L);
      fadeIn.setFillAfter(true);
      container.startAnimation(fadeIn);
   }

   /**
    * cve is appended to the query as given, for example cve=deportes gives "...?cve=deportes". The
    * channel response goes to the callback with 0.
    */
   public final void loadCanales(String cve) {
      try {
         Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
         Charset charset = Charsets.UTF_8;
         cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("1234567890abcdef".getBytes(charset), "AES"), new IvParameterSpec("abcdef1234567890".getBytes(charset)));

         String canalesUrl =
         new String(AesDecryptor.decryptBase64("FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLVC6LOHltybMVzxOk9VMuUjfvmlhawtAhtXj1ruGLt1IQ==",
               2, cipher, "doFinal(...)"), charset) + "?cve=" + cve;

         RequestBuilder builder = new RequestBuilder(5);
         builder.url(canalesUrl);
         RequestData requestData = builder.build();

         OkHttpClient httpClient = new OkHttpClient();
         FetchTask fetchTask = new FetchTask(httpClient, requestData);

         fetchTask.execute(new Tv247ApiCallback(this, 0));
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the original throwable propagates as is. The declared
      // return type lets callers write "throw rethrow(error)".
      throw (T) thrown;
   }

   /**
    * Gives the static helper a way to reach the inherited back behaviour, which this class's own
    * onBackPressed replaces.
    */
   private void superOnBackPressed() {
      super.onBackPressed();
   }
}

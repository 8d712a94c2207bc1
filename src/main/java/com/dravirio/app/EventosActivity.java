/*
 * Runs a live-events screen with a horizontal category row, a vertical channel list and an
 * embedded video player. onCreate makes sure the shared PlaybackHelper.player exists, wires both
 * lists and places VideoPlayerFragment in its container. It then decrypts an AES/CBC request
 * address and fetches it with EventosResponseCallback kind 1. loadChannels fetches a second
 * address with a "cve" query value and callback kind 0. playChannel cancels the previous
 * PlaybackHelper.scope, launches StreamPlaybackStarter on the main dispatcher and fades the player
 * in. Back presses fade the player out, and onDestroy releases the shared player and cancels the
 * shared scope.
 */
package com.dravirio.app;

import crypto.AesDecryptor;

import request.RequestBuilder;

import app.ui.Channel;
import app.ui.EventosItemHandler;
import app.ui.EventosResponseCallback;
import app.ui.EventosActivityUiTask;
import app.ui.FadeOutListener;
import app.ui.ItemAdapter;
import app.ui.PlaybackHelper;
import app.ui.StreamPlaybackStarter;
import app.ui.VideoPlayerFragment;

import app.ui.list.CategoryAdapter;

import model.RequestData;

import checks.NullChecks;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import async.DispatcherRegistry;
import jobs.Job;
import async.CoroutineHelpers;

import call.FetchTask;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import androidx.appcompat.app.AppCompatActivity;


import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.text.Charsets;

import okhttp3.OkHttpClient;

import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class EventosActivity extends AppCompatActivity {
    /**
     * The adapters are created in onCreate over the categorias and canales lists, respectively.
     */
    public CategoryAdapter categoriasAdapter;
    public ItemAdapter canalesAdapter;
    public VideoPlayerFragment playerFragment;
    /**
     * Read in this code only by onResume, which replays it when it is non-null.
     */
    public Channel canalActual;
    public RecyclerView categoriasRecycler;
    public RecyclerView canalesRecycler;
    public final ArrayList categorias = new ArrayList<>();
    public final ArrayList canales = new ArrayList<>();

    // Lets callbacks outside this class run the default back handling.
    public static void superOnBackPressed(EventosActivity eventosActivity) {
        eventosActivity.callSuperOnBackPressed();
    }

    /**
     * The default back handling is not called here. The player container fades out over 400 ms,
     * and fill-after keeps it transparent. EventosActivityUiTask kind 0 is then posted 450 ms
     * later, 50 ms after the fade ends. Each further press starts a new fade and posts another
     * task.
     */
    @Override
    public void onBackPressed() {
        View playerContainer = findViewById(R.id.player_fragment_container);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(400L);
        fadeOut.setFillAfter(true);
        fadeOut.setAnimationListener(new FadeOutListener(playerContainer, 0));
        playerContainer.startAnimation(fadeOut);
        RecyclerView recyclerView = this.canalesRecycler;
        if (recyclerView == null) {
            NullChecks.throwUninitialized("canalesRecycler");
            recyclerView = null;
        }
        // Posting through canalesRecycler runs the task on the main thread and needs that view to
        // be bound by onCreate.
        recyclerView.postDelayed(new EventosActivityUiTask(this, 0), 450L);
    }


    @Override
    public void onCreate(Bundle bundle) {
        // The whole body sits inside try so that checked exceptions from the cipher pass through
        // sneakyThrow unwrapped.
        try {
            super.onCreate(bundle);
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            setContentView(R.layout.activity_eventos);

            // The player is static and shared, so it is built only when absent. Because onDestroy
            // sets it to null, the next onCreate builds a fresh one.
            if (PlaybackHelper.player == null) {
                ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
                PlaybackHelper.player = builder.build();
            }
            this.categoriasRecycler = (RecyclerView) findViewById(R.id.categorias_recycler);
            this.canalesRecycler = (RecyclerView) findViewById(R.id.canalesRecycler);
            RecyclerView recyclerView = this.categoriasRecycler;
            RecyclerView recyclerView2 = null;
            if (recyclerView == null) {
                NullChecks.throwUninitialized("categoriasRecycler");
                recyclerView = null;
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            RecyclerView recyclerView3 = this.canalesRecycler;
            if (recyclerView3 == null) {
                NullChecks.throwUninitialized("canalesRecycler");
                recyclerView3 = null;
            }
            recyclerView3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            RecyclerView recyclerView4 = this.categoriasRecycler;
            if (recyclerView4 == null) {
                NullChecks.throwUninitialized("categoriasRecycler");
                recyclerView4 = null;
            }
            // Both calls let the category row take focus under key navigation as well as in touch
            // mode.
            recyclerView4.setFocusable(true);
            RecyclerView recyclerView5 = this.categoriasRecycler;
            if (recyclerView5 == null) {
                NullChecks.throwUninitialized("categoriasRecycler");
                recyclerView5 = null;
            }
            recyclerView5.setFocusableInTouchMode(true);
            // EventosItemHandler kind 0 serves the category row and kind 1 serves the channel
            // list.
            this.categoriasAdapter = new CategoryAdapter(this.categorias, new EventosItemHandler(this, 0));
            RecyclerView recyclerView6 = this.categoriasRecycler;
            if (recyclerView6 == null) {
                NullChecks.throwUninitialized("categoriasRecycler");
                recyclerView6 = null;
            }
            CategoryAdapter categoryAdapter2 = this.categoriasAdapter;
            if (categoryAdapter2 == null) {
                NullChecks.throwUninitialized("categoriasAdapter");
                categoryAdapter2 = null;
            }
            recyclerView6.setAdapter(categoryAdapter2);
            this.canalesAdapter = new ItemAdapter(this.canales, new EventosItemHandler(this, 1));
            RecyclerView recyclerView7 = this.canalesRecycler;
            if (recyclerView7 == null) {
                NullChecks.throwUninitialized("canalesRecycler");
            } else {
                recyclerView2 = recyclerView7;
            }
            ItemAdapter itemAdapter = this.canalesAdapter;
            if (itemAdapter == null) {
                NullChecks.throwUninitialized("canalesAdapter");
                itemAdapter = null;
            }
            recyclerView2.setAdapter(itemAdapter);
            this.playerFragment = new VideoPlayerFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Calling getClass forces a NullPointerException right here if no fragment manager is
            // returned.
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            int containerId = R.id.player_fragment_container;
            VideoPlayerFragment videoPlayerFragment = this.playerFragment;
            NullChecks.checkNotNull(videoPlayerFragment);
            transaction.replace(containerId, videoPlayerFragment, null);
            // commit schedules the fragment replacement, and it takes effect later on the main
            // thread.
            transaction.commit();
            // AES in CBC mode with PKCS5 padding, with the key and IV taken from the UTF-8 bytes
            // of fixed strings. The decrypted bytes are read back as UTF-8 to give the request
            // URL.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("1234567890abcdef".getBytes(Charsets.UTF_8), "AES"), new IvParameterSpec("abcdef1234567890".getBytes(Charsets.UTF_8)));
            byte[] decrypted = AesDecryptor.decrypt("FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLVC6LOHltybMVzxOk9VMuUjB2ygeBxSH0qZNqxbT83nUQ==", 2, cipher, "doFinal(...)");
            String url = new String(decrypted, Charsets.UTF_8);
            RequestBuilder requestBuilder = new RequestBuilder(5);
            requestBuilder.url(url);
            RequestData request = requestBuilder.build();
            OkHttpClient httpClient = new OkHttpClient();
            // The categories fetch uses callback kind 1, and the channel fetch in loadChannels
            // uses kind 0.
            new FetchTask(httpClient, request).enqueue(new EventosResponseCallback(this, 1));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only gives the compiler a path that ends the
            // block.
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public void onResume() {
        // On the first start canalActual is still null, so nothing plays until a channel has been
        // stored.
        super.onResume();
        Channel channel = this.canalActual;
        if (channel != null) {
            playChannel(channel);
        }
    }


    @Override
    public void onDestroy() {
        // The player is released and then set to null, so onCreate will build a new one.
        // Cancelling the scope targets any playback launch that playChannel started.
        super.onDestroy();
        Player player = PlaybackHelper.player;
        if (player != null) {
            player.release();
        }
        PlaybackHelper.player = null;
        jobs.Job scope = PlaybackHelper.scope;
        if (scope != null) {
            CoroutineHelpers.cancel(scope);
        }
    }


    /**
     * tipoLista is appended to the address as-is, with no encoding. For example, "deportes" yields
     * the decrypted address followed by "?cve=deportes".
     */
    public final void loadChannels(String tipoLista) {
        try {
            Cipher cipher  = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("1234567890abcdef".getBytes(Charsets.UTF_8), "AES"), new IvParameterSpec("abcdef1234567890".getBytes(Charsets.UTF_8)));
            byte[] decrypted = AesDecryptor.decrypt("FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLVC6LOHltybMVzxOk9VMuUjGI0ELf1gxAnc0q2kp+SdPQ==", 2, cipher, "doFinal(...)");
            String url = new String(decrypted, Charsets.UTF_8) + "?cve=" + tipoLista;
            RequestBuilder requestBuilder = new RequestBuilder(5);
            requestBuilder.url(url);
            RequestData request = requestBuilder.build();
            OkHttpClient httpClient = new OkHttpClient();
            new FetchTask(httpClient, request).enqueue(new EventosResponseCallback(this, 0));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * The old scope is cancelled before a new Job replaces it, so a launch from an earlier call is
     * not left alongside the new one. The new launch runs on the main dispatcher combined with
     * that Job, so later cancelling PlaybackHelper.scope, here or in onDestroy, aims at it. The
     * container is made visible before the 400 ms fade-in starts, which reverses the fade-out done
     * in onBackPressed.
     */
    public final void playChannel(Channel channel) {
        String url = channel.url;
        jobs.Job scope = PlaybackHelper.scope;
        if (scope != null) {
            CoroutineHelpers.cancel(scope);
        }
        PlaybackHelper.scope = new Job();
        CoroutineDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        jobs.Job newScope = PlaybackHelper.scope;
        NullChecks.checkNotNull(newScope);
        CoroutineHelpers.launch(CoroutineHelpers.scopeOf(CoroutineHelpers.combine(mainDispatcher, newScope)), new StreamPlaybackStarter(url, null));
        View playerContainer = findViewById(R.id.player_fragment_container);
        playerContainer.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(400L);
        fadeIn.setFillAfter(true);
        playerContainer.startAnimation(fadeIn);
    }

    // Rethrows a checked exception without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception object propagates unchanged
        // whatever its type.
        throw (T) thrown;
    }

    /**
     * Lets the static superOnBackPressed reach the superclass handler, which a static method
     * cannot call through super.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}

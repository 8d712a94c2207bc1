/*
 * Shows a horizontal row of categories and a vertical list of channels above a host view that
 * holds a VideoPlayerFragment, and plays a chosen channel through the ExoPlayer kept in
 * PlaybackHelper. onCreate builds the lists, the fragment and the player if needed, then enqueues
 * a request handled by an EventosNetCallback built with 1; loadDetailsByCve sends a second request
 * to a callback built with 0. PlaybackHelper.player and PlaybackHelper.scope are static and
 * shared: startStream replaces the scope, onResume replays currentItem, and onDestroy releases the
 * player and cancels the scope.
 */
package com.dravirio.app;

import crypto.AesDecryptor;

import request.RequestBuilder;

import model.RequestData;

import okhttp3.OkHttpClient;

import call.FetchTask;

import app.ui.PlaybackHelper;
import app.ui.Channel;
import app.ui.EventosClickHandler;
import app.ui.EventosNetCallback;
import app.ui.EventosActivity2UiTask;
import app.ui.FadeOutListener;
import app.ui.ItemAdapter;
import app.ui.StreamPlaybackStarter;
import app.ui.VideoPlayerFragment;

import app.ui.list.CategoryAdapter;

import checks.NullChecks;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import async.CoroutineHelpers;
import async.DispatcherRegistry;
import jobs.Job;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import androidx.appcompat.app.AppCompatActivity;


import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class EventosActivity2 extends AppCompatActivity {
    /**
     * The same list object is handed to categoriesAdapter in onCreate, so it is final and must be
     * changed in place, never replaced.
     */
    public final ArrayList categories = new ArrayList();
    public CategoryAdapter categoriesAdapter;
    /**
     * Shared with channelsAdapter the same way, so updates must mutate this list rather than
     * assign a new one.
     */
    public final ArrayList channels = new ArrayList();
    public ItemAdapter channelsAdapter;
    /**
     * Channel that onResume restarts; while it is null, resuming plays nothing.
     */
    public Channel currentItem;
    public RecyclerView categoriesRecycler;
    public RecyclerView channelsRecycler;


    /**
     * Created and placed into playerHost during onCreate.
     */
    public VideoPlayerFragment streamFragment;

    // Lets other classes run the superclass back handling after the fade-out.
    public static void callSuperOnBackPressed(EventosActivity2 activity) {
        activity.superOnBackPressed();
    }

    /**
     * Does not call super.onBackPressed itself: it fades playerHost from opaque to transparent
     * over 400 ms, keeps the end state through setFillAfter, and posts EventosActivity2UiTask 450
     * ms later, 50 ms after the fade ends.
     */
    @Override
    public void onBackPressed() {
        View playerHost = findViewById(R.id.playerHost);
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(400);
        fadeOut.setFillAfter(true);
        fadeOut.setAnimationListener(new FadeOutListener(playerHost, 1));
        playerHost.startAnimation(fadeOut);
        RecyclerView recyclerView = this.channelsRecycler;
        if (recyclerView != null) {
            recyclerView.postDelayed(new EventosActivity2UiTask(this, 0), 450);
        } else {
            // channelsRecycler is null only if onCreate has not bound it; the throw null ends this
            // path whatever throwUninitialized does.
            NullChecks.throwUninitialized("canalesRecycler");
            throw null;
        }
    }

    /**
     * Order matters: the layout is set before any findViewById, each recycler gets its layout
     * manager and adapter before the request is sent, and the request goes out last.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_eventos2);
        // A player left by an earlier screen is reused, not replaced; onDestroy nulls this field
        // so the next onCreate builds a fresh one.
        if (PlaybackHelper.player == null) {
            PlaybackHelper.player = (new ExoPlayer.Builder(this)).build();
        }


        this.categoriesRecycler = (RecyclerView) findViewById(R.id.categoriasRecycler);
        this.channelsRecycler = (RecyclerView) findViewById(R.id.canalesRecycler);
        RecyclerView recyclerView = this.categoriesRecycler;
        if (recyclerView == null) {
            NullChecks.throwUninitialized("categoriasRecycler");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView recyclerView2 = this.channelsRecycler;
        if (recyclerView2 == null) {
            NullChecks.throwUninitialized("canalesRecycler");
            throw null;
        }
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        RecyclerView recyclerView3 = this.categoriesRecycler;
        if (recyclerView3 == null) {
            NullChecks.throwUninitialized("categoriasRecycler");
            throw null;
        }
        // Focusable in both modes so the category row can take and keep focus during touch as well
        // as key navigation.
        recyclerView3.setFocusable(true);
        RecyclerView recyclerView6 = this.categoriesRecycler;
        if (recyclerView6 == null) {
            NullChecks.throwUninitialized("categoriasRecycler");
            throw null;
        }
        recyclerView6.setFocusableInTouchMode(true);
        // Both click handlers get the activity; they differ only by the number passed, 0 for
        // categories and 1 for channels.
        CategoryAdapter categoryAdapter = new CategoryAdapter(this.categories, new EventosClickHandler(this, 0));
        this.categoriesAdapter = categoryAdapter;
        RecyclerView recyclerView4 = this.categoriesRecycler;
        if (recyclerView4 != null) {
            recyclerView4.setAdapter(categoryAdapter);
            ItemAdapter itemAdapter = new ItemAdapter(this.channels, new EventosClickHandler(this, 1));
            this.channelsAdapter = itemAdapter;
            RecyclerView recyclerView5 = this.channelsRecycler;
            if (recyclerView5 != null) {
                recyclerView5.setAdapter(itemAdapter);
                // replace drops any fragment already in playerHost; commit is asynchronous, so the
                // fragment's view is not yet attached when onCreate continues.
                this.streamFragment = new VideoPlayerFragment();
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                supportFragmentManager.getClass();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                VideoPlayerFragment videoPlayerFragment = this.streamFragment;
                NullChecks.checkNotNull(videoPlayerFragment);
                transaction.replace(R.id.playerHost, videoPlayerFragment, null);
                transaction.commit();

                try {
                    // Builds an AES/CBC/PKCS5Padding decryptor from a fixed 16-byte UTF-8 key and
                    // IV, decrypts the embedded value through AesDecryptor, and reads the
                    // plaintext as the UTF-8 request URL.
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    Charset charset = Charsets.UTF_8;
                    SecretKeySpec spec = new SecretKeySpec("1234567890abcdef".getBytes(charset), "AES");
                    IvParameterSpec iv = new IvParameterSpec("abcdef1234567890".getBytes(charset));
                    cipher.init(Cipher.DECRYPT_MODE, spec, iv);
                    byte[] decrypted = AesDecryptor.decrypt(
                            "FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLVC6LOHltybMVzxOk9VMuUjLvxwh0XwdGHEvs+VK9qY8Q==",
                            2, cipher, "doFinal(...)");
                    String requestUrl = new String(decrypted, charset);
                    RequestBuilder builder = new RequestBuilder(5);
                    builder.url(requestUrl);
                    RequestData req = builder.build();
                    OkHttpClient http = new OkHttpClient();

                    // enqueue returns at once, so onCreate finishes before any response reaches
                    // the callback.
                    new FetchTask(http, req).enqueue(new EventosNetCallback(this, 1));
                } catch (Throwable thrown) {
                    // Any failure, checked or not, propagates unchanged through sneakyThrow, so
                    // onCreate ends with that exception instead of running without the request.
                    throw sneakyThrow(thrown);
                }
                return;
            }
            NullChecks.throwUninitialized("canalesRecycler");
            throw null;
        }
        NullChecks.throwUninitialized("categoriasRecycler");
        throw null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing and then nulling the static player frees it and stops later screens from
        // reusing a released instance; cancelling the scope stops whatever startStream launched in
        // it.
        Player exoPlayer = PlaybackHelper.player;
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        PlaybackHelper.player = null;
        jobs.Job scope = PlaybackHelper.scope;
        if (scope != null) {
            CoroutineHelpers.cancel(scope);
        }
    }


    /**
     * On first start currentItem is null, so playback begins only once a channel has been set.
     */
    @Override
    public void onResume() {
        super.onResume();
        Channel channel = this.currentItem;
        if (channel != null) {
            startStream(channel);
        }
    }


    /**
     * Cancels the old scope before creating a new one, so only the latest StreamPlaybackStarter
     * stays tied to PlaybackHelper.scope; it gets the channel URL, and the host then fades in over
     * 400 ms.
     */
    public final void startStream(Channel channel) {
        String url = channel.url;
        jobs.Job previousScope = PlaybackHelper.scope;
        if (previousScope != null) {
            CoroutineHelpers.cancel(previousScope);
        }
        PlaybackHelper.scope = new Job();
        CoroutineDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        jobs.Job newScope = PlaybackHelper.scope;
        NullChecks.checkNotNull(newScope);
        mainDispatcher.getClass();
        StreamPlaybackStarter starter = new StreamPlaybackStarter(url, null);
        // The starter runs in a scope that combines the UI dispatcher with PlaybackHelper.scope,
        // so cancelling that job stops it.
        CoroutineHelpers.launch(CoroutineHelpers.scopeOf(CoroutineHelpers.combine(mainDispatcher, newScope)), starter);

        View playerHost = findViewById(R.id.playerHost);
        // Made visible before the fade-in so the animation can be seen.
        playerHost.setVisibility(View.VISIBLE);

        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(400);
        fadeIn.setFillAfter(true);
        playerHost.startAnimation(fadeIn);
    }

    /**
     * Same decryption as onCreate with a different ciphertext; cve is appended as given, so "42"
     * yields the decrypted URL followed by "?cve=42", and the response goes to the callback built
     * with 0.
     */
    public final void loadDetailsByCve(String cve) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            Charset charset = Charsets.UTF_8;
            SecretKeySpec spec = new SecretKeySpec("1234567890abcdef".getBytes(charset), "AES");
            IvParameterSpec iv = new IvParameterSpec("abcdef1234567890".getBytes(charset));
            cipher.init(Cipher.DECRYPT_MODE, spec, iv);
            byte[] decrypted = AesDecryptor.decrypt(
                    "FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLVC6LOHltybMVzxOk9VMuUjfvmlhawtAhtXj1ruGLt1IQ==",
                    2, cipher, "doFinal(...)");
            String requestUrl = new String(decrypted, charset) + "?cve=" + cve;
            RequestBuilder builder = new RequestBuilder(5);
            builder.url(requestUrl);
            RequestData req = builder.build();
            OkHttpClient http = new OkHttpClient();

            new FetchTask(http, req).enqueue(new EventosNetCallback(this, 0));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes super.onBackPressed to the static helper, since outside code cannot call the
     * superclass method directly.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}

/*
 * Drives a channel screen made of a sideways category row, an up-and-down channel list and a video
 * fragment, with playback going through the ExoPlayer and job held in PlaybackHelper statics.
 * onCreate hooks both lists to adapters and attaches the fragment. It then decrypts a fixed
 * address and runs a FetchTask that reports to TvAdultCallback built with 1, while requestStream
 * fetches a second decrypted address with a cve query and reports with 0. startPlayback swaps the
 * playback job, launches StreamPlaybackStarter on the main dispatcher and fades the video in, and
 * onResume calls it for currentItem. onBackPressed fades the video out ahead of a delayed task,
 * and onDestroy releases and clears the shared player.
 */
package com.dravirio.app;

import crypto.AesDecryptor;

import request.RequestBuilder;

import app.ui.Channel;
import app.ui.FadeOutListener;
import app.ui.ItemAdapter;
import app.ui.PlaybackHelper;
import app.ui.StreamPlaybackStarter;
import app.ui.TvAdultCallback;
import app.ui.TvAdultSelectFunction;
import app.ui.TvAdultUpdateTask;
import app.ui.VideoPlayerFragment;
import app.ui.list.CategoryAdapter;

import model.RequestData;

import checks.NullChecks;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import async.DispatcherRegistry;
import jobs.Job;
import async.CoroutineHelpers;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import androidx.appcompat.app.AppCompatActivity;

import okhttp3.OkHttpClient;

import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;


import call.FetchTask;

/**
 * Same layout as the other channel screens: category and channel lists plus a video fragment in
 * player_fragment_container. The player and scope are PlaybackHelper statics shared across screens, not
 * owned by this instance.
 */
public final class TvAdultActivity extends AppCompatActivity {
    public static final int $stable = 0;

    public RecyclerView categoriasRecycler;
    public RecyclerView canalesRecycler;
    /**
     * These are final, so the adapters made in onCreate hold these instances for the screen's
     * life, and any code that fills them has to use the same objects.
     */
    public final ArrayList categorias = new ArrayList();
    public final ArrayList canales = new ArrayList();
    public CategoryAdapter categoriasAdapter;
    public ItemAdapter canalesAdapter;
    public VideoPlayerFragment playerFragment;
    /**
     * Never assigned in this class; onResume replays it when it is non-null, so coming back to the
     * screen restarts that channel.
     */
    public Channel currentItem;

    // Lets posted runnables finish the back navigation.
    public static void performBack(TvAdultActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * The back step waits: the container fades from alpha 1 to 0 in 400 ms, fillAfter keeps it at
     * 0, and a TvAdultUpdateTask posted on the channel list handles the rest.
     */
    @Override
    public final void onBackPressed() {
        View fragmentContainer = this.findViewById(R.id.player_fragment_container);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(400L);
        fadeOut.setFillAfter(true);
        fadeOut.setAnimationListener(new FadeOutListener(fragmentContainer, 4));
        fragmentContainer.startAnimation(fadeOut);
        RecyclerView list = this.canalesRecycler;
        // When canalesRecycler is unset, the fade has already started before throwUninitialized,
        // and no task gets posted.
        if (list == null) {
            NullChecks.throwUninitialized("canalesRecycler");
            return;
        }
        // The 450 ms delay is 50 ms longer than the 400 ms fade, so the task is scheduled once the
        // container is invisible.
        list.postDelayed(new TvAdultUpdateTask(this, 0), 450L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Checked exceptions from Cipher.getInstance or cipher.init, for example an invalid key,
        // leave through sneakyThrow, so onCreate needs no throws clause.
        try {
            super.onCreate(savedInstanceState);
            // Keep the screen on while watching.
            this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.setContentView(R.layout.activity_tv);
            // A player already built by another screen is kept; a new one is built only when the
            // static is null, which onDestroy ensures for the next screen.
            if (PlaybackHelper.player == null) {
                PlaybackHelper.player = (new ExoPlayer.Builder(this)).build();
            }

            this.categoriasRecycler = this.findViewById(R.id.categoriasRecycler);
            this.canalesRecycler = this.findViewById(R.id.canalesRecycler);

            // Each block reads the field again; findViewById returns null if the layout has no
            // such id, and throwUninitialized then stops onCreate before the adapters and fetch.
            RecyclerView categoriasList = this.categoriasRecycler;
            if (categoriasList == null) {
                NullChecks.throwUninitialized("categoriasRecycler");
                return;
            }
            categoriasList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            RecyclerView canalesList = this.canalesRecycler;
            if (canalesList == null) {
                NullChecks.throwUninitialized("canalesRecycler");
                return;
            }
            canalesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            RecyclerView categoriasFocusable = this.categoriasRecycler;
            if (categoriasFocusable == null) {
                NullChecks.throwUninitialized("categoriasRecycler");
                return;
            }
            categoriasFocusable.setFocusable(true);
            RecyclerView categoriasTouchable = this.categoriasRecycler;
            if (categoriasTouchable == null) {
                NullChecks.throwUninitialized("categoriasRecycler");
                return;
            }
            categoriasTouchable.setFocusableInTouchMode(true);
            ArrayList categoriasItems = this.categorias;
            // The same class gets 0 here and 1 for the channel list, so the number alone decides
            // which of the two selections it handles.
            TvAdultSelectFunction categorySelect = new TvAdultSelectFunction(this, 0);
            this.categoriasAdapter = new CategoryAdapter(categoriasItems, categorySelect);
            RecyclerView categoriasAdapterTarget = this.categoriasRecycler;
            if (categoriasAdapterTarget == null) {
                NullChecks.throwUninitialized("categoriasRecycler");
                return;
            }
            categoriasAdapterTarget.setAdapter(this.categoriasAdapter);
            ArrayList canalesItems = this.canales;
            TvAdultSelectFunction channelSelect = new TvAdultSelectFunction(this, 1);
            this.canalesAdapter = new ItemAdapter(canalesItems, channelSelect);
            RecyclerView canalesAdapterTarget = this.canalesRecycler;
            if (canalesAdapterTarget == null) {
                NullChecks.throwUninitialized("canalesRecycler");
                return;
            }
            canalesAdapterTarget.setAdapter(this.canalesAdapter);
            this.playerFragment = new VideoPlayerFragment();
            FragmentManager manager = this.getSupportFragmentManager();

            FragmentTransaction transaction = manager.beginTransaction();
            // commit queues the transaction instead of running it, so the fragment may still be
            // unattached when the fetch below begins.
            transaction.replace(R.id.player_fragment_container, this.playerFragment, null);
            transaction.commit();
            // init throws unless the IV is 16 bytes and the key 16, 24 or 32 bytes; both come from
            // UTF-8 bytes of fixed strings, so a non-ASCII character would alter the length.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            Charset charset = Charsets.UTF_8;
            byte[] keyBytes = ("<AES_KEY_16BYTE>").getBytes(charset);

            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            byte[] ivBytes = ("<AES_IV_16BYTES>").getBytes(charset);

            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            // CBC decryption under one key and IV is deterministic, so this constant and the one
            // in requestStream always decrypt to different addresses.
            byte[] decrypted = AesDecryptor.decrypt("FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLVC6LOHltybMVzxOk9VMuUj9ZPJkaCRevRRcmdFz/2xYQ==", 2, cipher, "doFinal(...)");

            String url = new String(decrypted, charset);

            RequestBuilder builder = new RequestBuilder(5);

            builder.url(url);
            RequestData request = builder.build();
            // FetchTask sends the request through a fresh OkHttpClient and passes the outcome to
            // TvAdultCallback built with 1.
            OkHttpClient client = new OkHttpClient();

            (new FetchTask(client, request)).execute(new TvAdultCallback(this, 1));
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException at this call, so the throw compiles while the
            // original exception passes through unchanged; sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        // Because the player is static, releasing it here ends playback for any screen that reads
        // it; the job is cancelled but stays in the field.
        super.onDestroy();
        Player player = PlaybackHelper.player;
        if (player != null) {
            player.release();
        }

        PlaybackHelper.player = null;
        Job scope = PlaybackHelper.scope;
        if (scope != null) {
            CoroutineHelpers.cancel(scope);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Channel channel = this.currentItem;
        if (channel != null) {
            this.startPlayback(channel);
        }
    }

    /**
     * The old PlaybackHelper.scope is cancelled before a new Job replaces it, which cancels the
     * StreamPlaybackStarter started for the previous channel; the next call or onDestroy cancels
     * this one.
     */
    public final void startPlayback(Channel channel) {
        String url = channel.url;
        Job scope = PlaybackHelper.scope;
        if (scope != null) {
            CoroutineHelpers.cancel(scope);
        }

        PlaybackHelper.scope = new Job();
        CoroutineDispatcher dispatcher = DispatcherRegistry.dispatcher;
        CoroutineContext mainContext = Dispatchers.getMain();
        Job newScope = PlaybackHelper.scope;
        NullChecks.checkNotNull(newScope);
        // Merging the main dispatcher with the new job runs the starter on the UI thread under
        // that job, with the channel url and null.
        CoroutineHelpers.launch(CoroutineHelpers.scopeOf(CoroutineHelpers.combine(mainContext, newScope)), new StreamPlaybackStarter(url, null));
        View fragmentContainer = this.findViewById(R.id.player_fragment_container);
        // This animation supersedes the back fade that fillAfter left at alpha 0.
        fragmentContainer.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(400L);
        fadeIn.setFillAfter(true);
        fragmentContainer.startAnimation(fadeIn);
    }

    /**
     * cve goes into the query unencoded: cve "7" gives base?cve=7 and a null cve gives ?cve=null.
     * The ciphertext matches the other screens' requestStream, and the result goes to
     * TvAdultCallback built with 0.
     */
    public final void requestStream(String cve) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            Charset charset = Charsets.UTF_8;
            byte[] keyBytes = ("<AES_KEY_16BYTE>").getBytes(charset);

            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            byte[] ivBytes = ("<AES_IV_16BYTES>").getBytes(charset);

            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            byte[] decrypted = AesDecryptor.decrypt("FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLVC6LOHltybMVzxOk9VMuUjfvmlhawtAhtXj1ruGLt1IQ==", 2, cipher, "doFinal(...)");

            String baseUrl = new String(decrypted, charset);
            String url = baseUrl + "?cve=" + cve;
            RequestBuilder builder = new RequestBuilder(5);

            builder.url(url);
            RequestData request = builder.build();
            OkHttpClient client = new OkHttpClient();

            (new FetchTask(client, request)).execute(new TvAdultCallback(this, 0));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calling super bypasses this class's fade override and runs the default back behavior;
     * outside code reaches it through performBack.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}

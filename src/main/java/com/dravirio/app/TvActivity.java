/*
 * Runs a channel screen with a horizontal category row, a vertical channel list and a video
 * fragment, playing through the ExoPlayer and job kept in PlaybackHelper statics. onCreate wires
 * both lists to adapters and attaches the fragment. It then decrypts a fixed address and starts a
 * FetchTask whose result goes to TvDataCallback built with 1; requestStream does the same for
 * another decrypted address plus a cve query, using 0. startPlayback cancels the previous job,
 * launches StreamPlaybackStarter on the main dispatcher and fades the video in, and onResume
 * repeats it for currentItem. onBackPressed fades the video out before a delayed task runs, and
 * onDestroy releases and clears the shared player.
 */
package com.dravirio.app;

import crypto.AesDecryptor;

import request.RequestBuilder;

import app.ui.Channel;
import app.ui.FadeOutListener;
import app.ui.ItemAdapter;
import app.ui.PlaybackHelper;
import app.ui.StreamPlaybackStarter;
import app.ui.TvChannelAction;
import app.ui.TvDataCallback;
import app.ui.TvUiTask;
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
 * One screen with a category list, a channel list and a video fragment in player_fragment_container.
 * The player and the playback scope are statics on PlaybackHelper, so they outlive this instance
 * and are shared with every screen that reads them.
 */
public final class TvActivity extends AppCompatActivity {
    public static final int $stable = 0;

    public RecyclerView categoriasRecycler;
    public RecyclerView canalesRecycler;
    /**
     * Both lists are final, so the adapters built in onCreate keep these exact instances, and
     * whatever fills them must use these objects.
     */
    public final ArrayList categorias = new ArrayList();
    public final ArrayList canales = new ArrayList();
    public CategoryAdapter categoriasAdapter;
    public ItemAdapter canalesAdapter;
    public VideoPlayerFragment playerFragment;
    /**
     * No code in this class assigns it; when it is non-null, onResume plays it again, so returning
     * to the screen restarts that stream.
     */
    public Channel currentItem;

    // Lets posted runnables finish the back navigation.
    public static void performBack(TvActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * Back is deferred: the container fades from alpha 1 to 0 over 400 ms and fillAfter holds it
     * at 0, while a TvUiTask posted on the channel list runs the back step later.
     */
    @Override
    public final void onBackPressed() {
        View fragmentContainer = this.findViewById(R.id.player_fragment_container);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(400L);
        fadeOut.setFillAfter(true);
        fadeOut.setAnimationListener(new FadeOutListener(fragmentContainer, 3));
        fragmentContainer.startAnimation(fadeOut);
        RecyclerView list = this.canalesRecycler;
        // If canalesRecycler was never assigned, the fade is already running when
        // throwUninitialized is reached, and the task is never posted.
        if (list == null) {
            NullChecks.throwUninitialized("canalesRecycler");
            return;
        }
        // 450 ms is 50 ms past the 400 ms fade, so the task is scheduled after the container is
        // hidden.
        list.postDelayed(new TvUiTask(this, 0), 450L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The try lets checked exceptions from Cipher.getInstance and cipher.init, such as a bad
        // key length, escape through sneakyThrow without a throws clause.
        try {
            super.onCreate(savedInstanceState);
            // Keep the screen on while watching.
            this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.setContentView(R.layout.activity_tv);
            // A player left by another screen is reused; only a null static builds a new one, and
            // onDestroy nulls it so the next screen starts fresh.
            if (PlaybackHelper.player == null) {
                PlaybackHelper.player = (new ExoPlayer.Builder(this)).build();
            }

            this.categoriasRecycler = this.findViewById(R.id.categoriasRecycler);
            this.canalesRecycler = this.findViewById(R.id.canalesRecycler);

            // Each block rereads the field; findViewById gives null when the layout lacks the id,
            // and throwUninitialized then ends onCreate before the adapters or the fetch.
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
            // The same class is built with 0 here and with 1 for the channel list, so that number
            // is all that separates the two click paths.
            TvChannelAction categoryAction = new TvChannelAction(this, 0);
            this.categoriasAdapter = new CategoryAdapter(categoriasItems, categoryAction);
            RecyclerView categoriasAdapterTarget = this.categoriasRecycler;
            if (categoriasAdapterTarget == null) {
                NullChecks.throwUninitialized("categoriasRecycler");
                return;
            }
            categoriasAdapterTarget.setAdapter(this.categoriasAdapter);
            ArrayList canalesItems = this.canales;
            TvChannelAction channelAction = new TvChannelAction(this, 1);
            this.canalesAdapter = new ItemAdapter(canalesItems, channelAction);
            RecyclerView canalesAdapterTarget = this.canalesRecycler;
            if (canalesAdapterTarget == null) {
                NullChecks.throwUninitialized("canalesRecycler");
                return;
            }
            canalesAdapterTarget.setAdapter(this.canalesAdapter);
            this.playerFragment = new VideoPlayerFragment();
            FragmentManager manager = this.getSupportFragmentManager();

            FragmentTransaction transaction = manager.beginTransaction();
            // commit schedules the transaction rather than running it, so the fragment may not be
            // attached yet when the fetch below starts.
            transaction.replace(R.id.player_fragment_container, this.playerFragment, null);
            transaction.commit();
            // The IV must be 16 bytes and the key 16, 24 or 32 bytes, or init throws; both are the
            // UTF-8 bytes of fixed strings, so a non-ASCII character would change the count.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            Charset charset = Charsets.UTF_8;
            byte[] keyBytes = ("<AES_KEY_16BYTE>").getBytes(charset);

            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            byte[] ivBytes = ("<AES_IV_16BYTES>").getBytes(charset);

            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            // With the same key and IV, CBC decryption is deterministic, so this constant and the
            // one in requestStream always yield two different addresses.
            byte[] decrypted = AesDecryptor.decrypt("FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLVC6LOHltybMVzxOk9VMuUjtmV6Lt6qJf28b4ai4ZEbmw==", 2, cipher, "doFinal(...)");

            String url = new String(decrypted, charset);

            RequestBuilder builder = new RequestBuilder(5);

            builder.url(url);
            RequestData request = builder.build();
            // FetchTask runs the request on a new OkHttpClient and hands the outcome to
            // TvDataCallback built with 1.
            OkHttpClient client = new OkHttpClient();

            (new FetchTask(client, request)).execute(new TvDataCallback(this, 1));
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException here, so the compiler accepts the throw while the
            // original exception, checked or not, propagates unchanged; sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        // The player is shared, so releasing it here stops playback for any screen reading the
        // static; the job is cancelled but left in the field.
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
     * Cancelling the old PlaybackHelper.scope before a new Job replaces it cancels the
     * StreamPlaybackStarter launched for the previous channel; the next call or onDestroy cancels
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
        // The main dispatcher combined with the new job runs the starter on the UI thread under
        // that job, passing the channel url and null.
        CoroutineHelpers.launch(CoroutineHelpers.scopeOf(CoroutineHelpers.combine(mainContext, newScope)), new StreamPlaybackStarter(url, null));
        View fragmentContainer = this.findViewById(R.id.player_fragment_container);
        // Starting the fade-in replaces the back fade that fillAfter held at alpha 0.
        fragmentContainer.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(400L);
        fadeIn.setFillAfter(true);
        fragmentContainer.startAnimation(fadeIn);
    }

    /**
     * cve is appended as is, without URL encoding: cve "42" gives base?cve=42, and a null cve
     * gives ?cve=null; the result goes to TvDataCallback built with 0.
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

            (new FetchTask(client, request)).execute(new TvDataCallback(this, 0));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calling super skips this class's fade override and runs the default back handling;
     * performBack is the way in from outside the class.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}

/*
 * Shows a channel screen with a horizontal category row, a vertical channel list and a video
 * fragment, playing through the ExoPlayer and job stored in PlaybackHelper statics. onCreate
 * attaches adapters to both lists and adds the fragment. It then decrypts a fixed address and
 * starts a FetchTask whose result goes to TvInternationCallback built with 1; requestStream
 * repeats this for another decrypted address with a cve query, using 0. startPlayback replaces the
 * playback job, launches StreamPlaybackStarter on the main dispatcher and fades the video in, and
 * onResume calls it for currentItem. onBackPressed fades the video out before a delayed task runs,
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
import app.ui.TvInternationCallback;
import app.ui.TvInternationItemHandler;
import app.ui.TvInternationUiTask;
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
 * A category list, a channel list and a video fragment in player_fragment_container. The player and
 * scope live in PlaybackHelper statics shared with the other screens, so they are not tied to this
 * instance.
 */
public final class TvInternationActivity extends AppCompatActivity {
    public static final int $stable = 0;

    public RecyclerView categoriasRecycler;
    public RecyclerView canalesRecycler;
    /**
     * Declared final, so the adapters built in onCreate keep referring to these lists, and
     * whatever fills them must use these same instances.
     */
    public final ArrayList categorias = new ArrayList();
    public final ArrayList canales = new ArrayList();
    public CategoryAdapter categoriasAdapter;
    public ItemAdapter canalesAdapter;
    public VideoPlayerFragment playerFragment;
    /**
     * This class never sets it; onResume plays it again whenever it is non-null, so returning to
     * the screen restarts that channel.
     */
    public Channel currentItem;

    // Lets posted runnables finish the back navigation.
    public static void performBack(TvInternationActivity activity) {
        activity.callSuperOnBackPressed();
    }

    /**
     * Back handling is postponed: the container fades from alpha 1 to 0 over 400 ms, fillAfter
     * leaves it at 0, and a TvInternationUiTask posted on the channel list does the rest.
     */
    @Override
    public final void onBackPressed() {
        View fragmentContainer = this.findViewById(R.id.player_fragment_container);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(400L);
        fadeOut.setFillAfter(true);
        fadeOut.setAnimationListener(new FadeOutListener(fragmentContainer, 5));
        fragmentContainer.startAnimation(fadeOut);
        RecyclerView list = this.canalesRecycler;
        // If canalesRecycler was never set, the fade is already under way when throwUninitialized
        // is reached, and the task is never posted.
        if (list == null) {
            NullChecks.throwUninitialized("canalesRecycler");
            return;
        }
        // At 450 ms the task is scheduled 50 ms after the 400 ms fade ends, when the container is
        // already hidden.
        list.postDelayed(new TvInternationUiTask(this, 0), 450L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Checked exceptions from Cipher.getInstance and cipher.init, such as a key of the wrong
        // length, are rethrown via sneakyThrow without a throws clause on onCreate.
        try {
            super.onCreate(savedInstanceState);
            // Keep the screen on while watching.
            this.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.setContentView(R.layout.activity_tv);
            // An existing player from another screen is reused; only a null static triggers a new
            // build, and onDestroy nulls it so the next screen builds its own.
            if (PlaybackHelper.player == null) {
                PlaybackHelper.player = (new ExoPlayer.Builder(this)).build();
            }

            this.categoriasRecycler = this.findViewById(R.id.categoriasRecycler);
            this.canalesRecycler = this.findViewById(R.id.canalesRecycler);

            // Each block reads the field anew; findViewById yields null when the layout lacks the
            // id, and throwUninitialized then ends onCreate before the adapters and the fetch.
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
            // One class serves both lists, built with 0 here and 1 for channels, so that number is
            // the only thing that tells the two handlers apart.
            TvInternationItemHandler categoryHandler = new TvInternationItemHandler(this, 0);
            this.categoriasAdapter = new CategoryAdapter(categoriasItems, categoryHandler);

            RecyclerView categoriasAdapterTarget = this.categoriasRecycler;
            if (categoriasAdapterTarget == null) {
                NullChecks.throwUninitialized("categoriasRecycler");
                return;
            }
            categoriasAdapterTarget.setAdapter(this.categoriasAdapter);
            ArrayList canalesItems = this.canales;
            TvInternationItemHandler channelHandler = new TvInternationItemHandler(this, 1);
            this.canalesAdapter = new ItemAdapter(canalesItems, channelHandler);

            RecyclerView canalesAdapterTarget = this.canalesRecycler;
            if (canalesAdapterTarget == null) {
                NullChecks.throwUninitialized("canalesRecycler");
                return;
            }
            canalesAdapterTarget.setAdapter(this.canalesAdapter);
            this.playerFragment = new VideoPlayerFragment();
            FragmentManager manager = this.getSupportFragmentManager();

            // commit schedules the transaction rather than executing it, so the fragment may not
            // be attached yet when the fetch below starts.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.player_fragment_container, this.playerFragment, null);
            transaction.commit();
            // A 16-byte IV and a 16, 24 or 32-byte key are required, or init throws; both are
            // UTF-8 bytes of fixed strings, so a non-ASCII character would shift the byte count.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            Charset charset = Charsets.UTF_8;
            byte[] keyBytes = ("<AES_KEY_16BYTE>").getBytes(charset);

            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            byte[] ivBytes = ("<AES_IV_16BYTES>").getBytes(charset);

            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(ivBytes));
            // Decryption with one key and IV in CBC mode is deterministic, so this constant and
            // the one in requestStream always give different addresses.
            byte[] decrypted = AesDecryptor.decrypt("FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLVC6LOHltybMVzxOk9VMuUjhw+8oc99oQhSsCso6vX5Ng==", 2, cipher, "doFinal(...)");

            String url = new String(decrypted, charset);

            RequestBuilder builder = new RequestBuilder(5);

            builder.url(url);
            RequestData request = builder.build();
            // FetchTask executes the request on a newly made OkHttpClient and delivers the outcome
            // to TvInternationCallback built with 1.
            OkHttpClient client = new OkHttpClient();

            (new FetchTask(client, request)).execute(new TvInternationCallback(this, 1));
        } catch (Throwable thrown) {
            // Here T is inferred as RuntimeException, so the throw compiles and the caught
            // exception propagates as it is; sneakyThrow itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        // The player is static, so releasing it here ends playback for every screen reading it;
        // the job gets cancelled but is not cleared.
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
     * Cancelling the previous PlaybackHelper.scope before a new Job takes its place cancels the
     * StreamPlaybackStarter from the last channel; this job is in turn cancelled by the next call
     * or by onDestroy.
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
        // Combining the main dispatcher with the new job runs the starter on the UI thread, bound
        // to that job, with the channel url and null.
        CoroutineHelpers.launch(CoroutineHelpers.scopeOf(CoroutineHelpers.combine(mainContext, newScope)), new StreamPlaybackStarter(url, null));
        View fragmentContainer = this.findViewById(R.id.player_fragment_container);
        // The fade-in replaces the back fade that fillAfter kept at alpha 0.
        fragmentContainer.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(400L);
        fadeIn.setFillAfter(true);
        fragmentContainer.startAnimation(fadeIn);
    }

    /**
     * cve is joined without URL encoding: cve "12" yields base?cve=12 and a null cve yields
     * ?cve=null. The ciphertext is the same as in the other screens' requestStream, and the result
     * goes to TvInternationCallback built with 0.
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

            (new FetchTask(client, request)).execute(new TvInternationCallback(this, 0));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * super here skips this class's fade override and runs the default back handling; code outside
     * the class reaches it via performBack.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}

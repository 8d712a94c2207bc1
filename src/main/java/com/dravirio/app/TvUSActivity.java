/*
 * Shows a horizontal category list and a vertical channel list next to a player fragment, and
 * plays streams through the player and coroutine job kept in the static PlaybackHelper. onCreate
 * builds the views and sends one HTTP request to an address decrypted with AES-128 CBC, and
 * fetchWithCve sends a second request to another decrypted address with a query parameter added.
 * startPlayback swaps in a new job before launching StreamPlaybackStarter and fading the player
 * in. onResume replays pendingItem, and onDestroy releases the shared player and cancels the job.
 */
package com.dravirio.app;

import request.RequestBuilder;

import model.RequestData;

import app.ui.list.CategoryAdapter;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jobs.Job;
import async.CoroutineHelpers;

import com.google.android.exoplayer2.ExoPlayer;

import app.ui.ItemAdapter;
import app.ui.Channel;
import app.ui.TvUsUiTask;
import app.ui.TvUsItemHandler;
import app.ui.StreamPlaybackStarter;
import app.ui.VideoPlayerFragment;
import app.ui.PlaybackHelper;
import app.ui.TvUsCallback;
import app.ui.FadeOutListener;

import androidx.appcompat.app.AppCompatActivity;

import call.FetchTask;
import okhttp3.OkHttpClient;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.coroutines.Dispatchers;
import kotlin.text.Charsets;

/**
 * Screen with category and channel lists above a player fragment. The player lives in the static
 * PlaybackHelper, so it is shared beyond this instance and released in onDestroy.
 */
public final class TvUSActivity extends AppCompatActivity {
    /**
     * Created fresh on every onCreate and put into playerContainer by replace.
     */
    public VideoPlayerFragment playerFragment;
    public RecyclerView categoriasRecycler;
    public RecyclerView canalesRecycler;
    public CategoryAdapter categoriasAdapter;
    public ItemAdapter canalesAdapter;
    /**
     * Checked on every resume; while it stays non-null, each return to this screen calls
     * startPlayback again.
     */
    public Channel pendingItem = null;

    /**
     * Given to categoriasAdapter and canalesAdapter in onCreate; both fields are final, so the
     * adapters keep the same list objects for the activity's life.
     */
    public final ArrayList categorias = new ArrayList<>();
    public final ArrayList canales = new ArrayList<>();


    public static final int defaultFlag = 0;

    // Runs the default back handling, skipping the fade-out override below
    public static void callSuperOnBackPressed(TvUSActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this window is shown, so playback is not cut by the screen
        // timeout.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.tv_us);

        // Because the field is static, a player that survives from earlier is reused; onDestroy
        // sets it to null, so the next onCreate builds a new one.
        if (PlaybackHelper.player == null) {
            PlaybackHelper.player = new ExoPlayer.Builder(this).build();
        }

        categoriasRecycler = findViewById(R.id.recyclerCategorias);
        canalesRecycler = findViewById(R.id.recyclerCanales);

        // Categories scroll sideways and channels scroll down; false keeps the normal item order.
        categoriasRecycler.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        canalesRecycler.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // FORZAR FOCO
        categoriasRecycler.setFocusable(true);
        categoriasRecycler.setFocusableInTouchMode(true);

        // Both lists use TvUsItemHandler and differ only in the int passed: 0 here, 1 for
        // channels.
        categoriasAdapter = new CategoryAdapter(
                categorias,
                new TvUsItemHandler(this, 0)
        );
        categoriasRecycler.setAdapter(categoriasAdapter);

        canalesAdapter = new ItemAdapter(
                canales,
                new TvUsItemHandler(this, 1)
        );
        canalesRecycler.setAdapter(canalesAdapter);

        // ============================
        // CARGAR FRAGMENT DEL REPRODUCTOR
        // ============================
        playerFragment = new VideoPlayerFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace removes any fragment already in playerContainer, such as one the fragment
        // manager restored after recreation, so only the new playerFragment stays there.
        transaction.replace(R.id.playerContainer, playerFragment, null);
        // The commit is asynchronous, so the fragment is attached after this method returns, not
        // at this line.
        transaction.commit();

        // ============================
        // FETCH PRINCIPAL
        // ============================
        try {
            // Base64 text of the encrypted request address; it is never used without the
            // decryption below.
            String encrypted = "FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLVC6LOHltybMVzxOk9VMuUjPifOxypjT7sKOoqCUSEIFw==";
            String url;
            // With CBC and PKCS5 padding, the plain text is 1 to 16 bytes shorter than the decoded
            // cipher text.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Sixteen ASCII characters give a 16-byte key, so this is AES-128; the IV is also 16
            // bytes, the AES block size that CBC init needs.
            SecretKeySpec keySpec = new SecretKeySpec("1234567890abcdef".getBytes(Charsets.UTF_8), "AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new javax.crypto.spec.IvParameterSpec(
                    "abcdef1234567890".getBytes(Charsets.UTF_8)));
            byte[] decrypted = crypto.AesDecryptor.decrypt(encrypted, android.util.Base64.NO_WRAP, cipher, "doFinal(...)");
            // The decrypted bytes are read as UTF-8 and used unchanged as the URL.
            String decryptedUrl = new String(decrypted, Charsets.UTF_8);
            url = decryptedUrl;
            RequestBuilder requestBuilder = new RequestBuilder(5);
            requestBuilder.url(url);
            RequestData request = requestBuilder.build();
            // Each fetch builds its own OkHttpClient, so this request shares no connection pool
            // with fetchWithCve.
            OkHttpClient httpClient = new OkHttpClient();
            FetchTask fetch = new FetchTask(httpClient, request);
            // The result is handled by TvUsCallback with mode 1; fetchWithCve uses mode 0.
            fetch.enqueue(new TvUsCallback(this, 1));
        } catch (GeneralSecurityException ex) {
            // Any GeneralSecurityException from cipher setup or decryption leaves onCreate
            // unwrapped, so the activity fails to start instead of showing empty lists.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Reads only channel.url; a null channel throws before the old job is cancelled.
     */
    public final void startPlayback(Channel channel) {

        String url = channel.url;

        // Any earlier job is passed to cancel before the holder gets a fresh Job, so a new stream
        // task never shares the previous job.
        if (PlaybackHelper.scope != null) {
            CoroutineHelpers.cancel(PlaybackHelper.scope);
        }
        PlaybackHelper.scope = new Job();

        // Combining the job with the main dispatcher runs StreamPlaybackStarter on the UI thread,
        // so the next startPlayback or onDestroy can cancel it.
        CoroutineHelpers.launch(
                CoroutineHelpers.scopeOf(
                        CoroutineHelpers.combine(Dispatchers.getMain(), PlaybackHelper.scope)
                ),
                new StreamPlaybackStarter(url, null)
        );

        View container = findViewById(R.id.playerContainer);
        // The container is made visible before the fade starts; fillAfter leaves it fully opaque
        // when the 400 ms animation ends.
        container.setVisibility(View.VISIBLE);

        Animation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(400);
        fadeIn.setFillAfter(true);
        container.startAnimation(fadeIn);
    }
    /**
     * Decrypts with the same key, IV and mode as onCreate, but from different cipher text.
     */
    public final void fetchWithCve(String cve) {
        try {
            String url;
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec("1234567890abcdef".getBytes(Charsets.UTF_8), "AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec("abcdef1234567890".getBytes(Charsets.UTF_8)));
            byte[] decrypted = crypto.AesDecryptor.decrypt(
                    "FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLVC6LOHltybMVzxOk9VMuUjfvmlhawtAhtXj1ruGLt1IQ==",
                    android.util.Base64.NO_WRAP, cipher, "doFinal(...)");
            String decryptedUrl = new String(decrypted, Charsets.UTF_8);
            // The argument follows the decrypted address as written; for example, cve 42 gives the
            // address followed by ?cve=42.
            url = decryptedUrl + "?cve=" + cve;

            RequestBuilder requestBuilder = new RequestBuilder(5);
            requestBuilder.url(url);
            RequestData request = requestBuilder.build();
            OkHttpClient httpClient = new OkHttpClient();
            new FetchTask(httpClient, request).enqueue(new TvUsCallback(this, 0));
        } catch (GeneralSecurityException ex) {
            // Like onCreate, this rethrows the security exception to the caller unwrapped.
            throw sneakyThrow(ex);
        }
    }

    @Override
    public final void onBackPressed() {
        View container = findViewById(R.id.playerContainer);
        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(400);
        fadeOut.setFillAfter(true);
        fadeOut.setAnimationListener(new FadeOutListener(container, 6));
        container.startAnimation(fadeOut);
        // The delay runs on canalesRecycler's message queue, so the task is posted only from this
        // view.
        canalesRecycler.postDelayed(new TvUsUiTask(this, 0), 450);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is released and the static field is cleared, so any other code that reads
        // PlaybackHelper.player also loses it, and the next onCreate builds a new one.
        if (PlaybackHelper.player != null) {
            PlaybackHelper.player.release();
        }
        PlaybackHelper.player = null;
        // The cancelled job stays in PlaybackHelper.scope until startPlayback replaces it.
        if (PlaybackHelper.scope != null) {
            CoroutineHelpers.cancel(PlaybackHelper.scope);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This also runs on the first resume after onCreate, so a pendingItem set before then
        // starts at once.
        if (pendingItem != null) {
            startPlayback(pendingItem);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at runtime, so the original Throwable itself is thrown; the
        // RuntimeException return type lets callers write throw sneakyThrow(ex).
        throw (T) thrown;
    }

    /**
     * Needed because a static method cannot call super on another instance; callSuperOnBackPressed
     * calls in through here.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}

/*
 * Runs one deferred action picked by the kind given at construction, with three untyped arguments
 * that each branch casts to the types it needs. Kind 0 handles a JSON status reply for the main
 * screen. On "ok" it shows the content views, requests two decrypted endpoints, loads ten top-10
 * sections, and sets up and fills up to six banner pagers. On "expired" or "not_found" it hides
 * the content and asks for the status again with a device id; any other status shows an error.
 * Other kinds set an emoji loading executor, drop a pending operation from a list, or pass events
 * on to ExoPlayer listeners.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.dravirio.app.MainActivity;
import com.dravirio.app.R;

import app.support.EmojiInitializer;
import androidx.emoji2.text.EmojiCompat;
import request.RequestBuilder;
import crypto.AesDecryptor;
import model.RequestData;
import okhttp3.OkHttpClient;
import call.FetchTask;
import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

// Runs one of several deferred actions, selected by kind.
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 8 have their own cases; any other value, negative
     * ones included, takes the default video-format branch.
     */
    public final int kind;

    /**
     * First argument; its type depends on kind, e.g. the status JSONObject for kind 0, the
     * EmojiInitializer for kind 1 or the pending-operation list for kind 2.
     */
    public final Object arg1;

    /**
     * Second argument, e.g. the MainActivity for kind 0, the failure callback for kind 1 or the
     * listener for kinds 5 and 6.
     */
    public final Object arg2;

    /**
     * Third argument, e.g. the device id String for kind 0 or the executor for kind 1; kinds 2, 3,
     * 7 and 8 never read it.
     */
    public final Object arg3;

    /**
     * Stores the arguments as given. Nothing is checked or cast until run(), so an argument of the
     * wrong type for the chosen kind fails there as a ClassCastException.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    /**
     * Every branch returns directly. Any exception, checked or not, is caught once at the end and
     * rethrown unchanged.
     */
    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    // getString throws JSONException when "status" is absent. A missing key
                    // therefore skips the error branch below and is rethrown from run().
                    String status = ((JSONObject) this.arg1).getString("status");
                    MainActivity mainActivityContext = (MainActivity) this.arg2;
                    if (status != null) {
                        // The hash tests only narrow the choice, and equals() confirms the match.
                        // For example, "ok".hashCode() is 111*31+107 = 3548.
                        int statusHash = status.hashCode();
                        // One client is shared by every request this branch enqueues.
                        OkHttpClient httpClient = mainActivityContext.httpClient;
                        if (statusHash == 3548 && status.equals("ok")) {
                            // The activity is marked loaded before any request below is sent.
                            mainActivityContext.dataLoaded = true;
                            View layoutMain = mainActivityContext.layoutMain;
                            // Visibility 0 is View.VISIBLE. The main layout, both platform titles
                            // and both platform lists are shown.
                            layoutMain.setVisibility(0);
                            TextView statusText = mainActivityContext.statusText;
                            statusText.setText("");
                            View titlePlatPeliculas = mainActivityContext.titlePlatPeliculas;
                            titlePlatPeliculas.setVisibility(0);
                            View titlePlatSeries = mainActivityContext.titlePlatSeries;
                            titlePlatSeries.setVisibility(0);
                            View rvPlatPeliculas = mainActivityContext.rvPlatPeliculas;
                            rvPlatPeliculas.setVisibility(0);
                            View rvPlatSeries = mainActivityContext.rvPlatSeries;
                            rvPlatSeries.setVisibility(0);
                            // Both platform lists end up enabled, clickable and fully opaque,
                            // whatever state they were in before.
                            mainActivityContext.rvPlatPeliculas.setEnabled(true);
                            mainActivityContext.rvPlatSeries.setEnabled(true);
                            mainActivityContext.rvPlatPeliculas.setClickable(true);
                            mainActivityContext.rvPlatSeries.setClickable(true);
                            mainActivityContext.rvPlatPeliculas.setAlpha(1.0f);
                            mainActivityContext.rvPlatSeries.setAlpha(1.0f);
                            // Decrypt the embedded endpoint and request it
                            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                            Charset charset = Charsets.UTF_8;
                            byte[] keyBytes = "YOUR_AES_KEY_16B".getBytes(charset);
                            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                            byte[] ivBytes = "YOUR_AES_IV_16B_".getBytes(charset);
                            // Mode 2 is Cipher.DECRYPT_MODE. The key and the IV are the UTF-8
                            // bytes of the two literals, and CBC requires the IV to be 16 bytes
                            // long.
                            cipher.init(2, secretKeySpec, new IvParameterSpec(ivBytes));
                            byte[] firstDecrypted = AesDecryptor.decrypt("FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLXTu9rT6/IxFki4k+3eBVOxNVKT03QzNdFkeKbV2W0hIYYpEsvGUtOsxL6jRX2xBh3CNUuAL6vMGX4qlb63rBUGraToIoXd+sGEiGM3k10vaw==", 2, cipher, "doFinal(...)");
                            // The decrypted bytes are read as UTF-8 to give the URL of the first
                            // request.
                            String firstUrl = new String(firstDecrypted, charset);
                            RequestBuilder firstRequestBuilder = new RequestBuilder(5);
                            firstRequestBuilder.url(firstUrl);
                            // The request is only enqueued, so this branch goes on at once and the
                            // response arrives later through the callback.
                            RequestData firstRequest = firstRequestBuilder.build();
                            // Every request in this branch passes a distinct id to BannerResponseCallback: 1
                            // to 6 for the banner pagers, 7 and 8 for the decrypted endpoints, and
                            // 9 for the status retry.
                            new FetchTask(httpClient, firstRequest).enqueue(new BannerResponseCallback(mainActivityContext, 7));
                            // A second cipher with the same key and IV decrypts a different
                            // ciphertext into the URL for the request tagged 8.
                            Cipher secondCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                            byte[] secondKeyBytes = "YOUR_AES_KEY_16B".getBytes(charset);
                            SecretKeySpec secondKeySpec = new SecretKeySpec(secondKeyBytes, "AES");
                            byte[] secondIvBytes = "YOUR_AES_IV_16B_".getBytes(charset);
                            secondCipher.init(2, secondKeySpec, new IvParameterSpec(secondIvBytes));
                            byte[] secondDecrypted = AesDecryptor.decrypt("FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLXTu9rT6/IxFki4k+3eBVOxNVKT03QzNdFkeKbV2W0hIYYpEsvGUtOsxL6jRX2xBh29KBI1+92TY42kl+177HRb", 2, secondCipher, "doFinal(...)");
                            String secondUrl = new String(secondDecrypted, charset);
                            RequestBuilder secondRequestBuilder = new RequestBuilder(5);
                            secondRequestBuilder.url(secondUrl);
                            RequestData secondRequest = secondRequestBuilder.build();
                            new FetchTask(httpClient, secondRequest).enqueue(new BannerResponseCallback(mainActivityContext, 8));
                            TextView titleTop10_0 = mainActivityContext.top10Title0;
                            RecyclerView rvTop10_0 = mainActivityContext.top10Recycler0;
                            ItemAdapter top10Adapter0 = mainActivityContext.top10Adapter0;
                            // Each loadTop10Section call pairs one placeholder text, from
                            // placeholderText7 through placeholderText16, with a title, a list and
                            // an adapter. This loads ten sections in the order written.
                            mainActivityContext.loadTop10Section(mainActivityContext.placeholderText7, titleTop10_0, rvTop10_0, top10Adapter0);
                            TextView titleTop10_02 = mainActivityContext.top10Title02;
                            RecyclerView rvTop10_02 = mainActivityContext.top10Recycler02;
                            ItemAdapter top10Adapter02 = mainActivityContext.top10Adapter02;
                            mainActivityContext.loadTop10Section(mainActivityContext.placeholderText8, titleTop10_02, rvTop10_02, top10Adapter02);
                            TextView titleTop10_03 = mainActivityContext.top10Title03;
                            RecyclerView rvTop10_03 = mainActivityContext.top10Recycler03;
                            ItemAdapter top10Adapter03 = mainActivityContext.top10Adapter03;
                            mainActivityContext.loadTop10Section(mainActivityContext.placeholderText9, titleTop10_03, rvTop10_03, top10Adapter03);
                            TextView titleTop10 = mainActivityContext.titleTop10;
                            RecyclerView rvTop10 = mainActivityContext.top10Recycler;
                            ItemAdapter top10Adapter = mainActivityContext.top10Adapter;
                            mainActivityContext.loadTop10Section(mainActivityContext.placeholderText10, titleTop10, rvTop10, top10Adapter);
                            TextView titleTop10_2 = mainActivityContext.top10Title2;
                            RecyclerView rvTop10_2 = mainActivityContext.top10Recycler2;
                            ItemAdapter top10Adapter2 = mainActivityContext.top10Adapter2;
                            mainActivityContext.loadTop10Section(mainActivityContext.placeholderText11, titleTop10_2, rvTop10_2, top10Adapter2);
                            TextView titleTop10_3 = mainActivityContext.top10Title3;
                            RecyclerView rvTop10_3 = mainActivityContext.top10Recycler3;
                            ItemAdapter top10Adapter3 = mainActivityContext.top10Adapter3;
                            mainActivityContext.loadTop10Section(mainActivityContext.placeholderText12, titleTop10_3, rvTop10_3, top10Adapter3);
                            TextView titleTop10_4 = mainActivityContext.top10Title4;
                            RecyclerView rvTop10_4 = mainActivityContext.top10Recycler4;
                            ItemAdapter top10Adapter4 = mainActivityContext.top10Adapter4;
                            mainActivityContext.loadTop10Section(mainActivityContext.placeholderText13, titleTop10_4, rvTop10_4, top10Adapter4);
                            TextView titleTop10_5 = mainActivityContext.top10Title5;
                            RecyclerView rvTop10_5 = mainActivityContext.top10Recycler5;
                            ItemAdapter top10Adapter5 = mainActivityContext.top10Adapter5;
                            mainActivityContext.loadTop10Section(mainActivityContext.placeholderText14, titleTop10_5, rvTop10_5, top10Adapter5);
                            TextView titleTop10_6 = mainActivityContext.top10Title6;
                            RecyclerView rvTop10_6 = mainActivityContext.top10Recycler6;
                            ItemAdapter top10Adapter6 = mainActivityContext.top10Adapter6;
                            mainActivityContext.loadTop10Section(mainActivityContext.placeholderText15, titleTop10_6, rvTop10_6, top10Adapter6);
                            TextView titleTop10_7 = mainActivityContext.top10Title7;
                            RecyclerView rvTop10_7 = mainActivityContext.top10Recycler7;
                            ItemAdapter top10Adapter7 = mainActivityContext.top10Adapter7;
                            mainActivityContext.loadTop10Section(mainActivityContext.placeholderText16, titleTop10_7, rvTop10_7, top10Adapter7);
                            // Each of the six banner pagers, bannerPager2 to bannerPager7, goes
                            // through the same steps. The view is looked up and stored on the
                            // activity; if the layout lacks it, the field is set to null and that
                            // pager is skipped.
                            ViewPager2 bannerPager2 = (ViewPager2) mainActivityContext.findViewById(R.id.bannerPager2);
                            mainActivityContext.bannerPager2 = bannerPager2;
                            if (bannerPager2 != null) {
                                // The adapter is created only when none is stored. On a later "ok"
                                // reply the existing adapter stays attached, and setAdapter is not
                                // called again.
                                if (mainActivityContext.bannerAdapter2 == null) {
                                    ArrayList list = new ArrayList<>();
                                    UnusedResultHandler listener = new UnusedResultHandler(1);
                                    bannerPager2.setAdapter(mainActivityContext.bannerAdapter2 = new ItemAdapter(list, listener, 1));
                                    // ViewPager2 keeps one page on each side of the current one
                                    // built.
                                    bannerPager2.setOffscreenPageLimit(1);
                                }
                                bannerPager2.setVisibility(0);
                                RequestBuilder bannerRequestBuilder = new RequestBuilder(5);
                                // Banner pager n (2 to 7) fetches placeholderText n-1 and tags its
                                // callback with id n-1. For example, bannerPager4 uses
                                // placeholderText3 and id 3.
                                bannerRequestBuilder.url(mainActivityContext.placeholderText1);
                                RequestData bannerRequest = bannerRequestBuilder.build();
                                new FetchTask(httpClient, bannerRequest).enqueue(new BannerResponseCallback(mainActivityContext, 1));
                                // Auto-scroll restarts as soon as the request is enqueued, before
                                // any banner data has arrived.
                                MainActivity.restartAutoScroll2(mainActivityContext);
                            }
                            ViewPager2 bannerPager3 = (ViewPager2) mainActivityContext.findViewById(R.id.bannerPager3);
                            mainActivityContext.bannerPager3 = bannerPager3;
                            if (bannerPager3 != null) {
                                if (mainActivityContext.bannerAdapter3 == null) {
                                    ArrayList list = new ArrayList<>();
                                    UnusedResultHandler listener = new UnusedResultHandler(2);
                                    bannerPager3.setAdapter(mainActivityContext.bannerAdapter3 = new ItemAdapter(list, listener, 1));
                                    bannerPager3.setOffscreenPageLimit(1);
                                }
                                bannerPager3.setVisibility(0);
                                RequestBuilder bannerRequestBuilder = new RequestBuilder(5);
                                bannerRequestBuilder.url(mainActivityContext.placeholderText2);
                                RequestData bannerRequest = bannerRequestBuilder.build();
                                new FetchTask(httpClient, bannerRequest).enqueue(new BannerResponseCallback(mainActivityContext, 2));
                                MainActivity.restartAutoScroll3(mainActivityContext);
                            }
                            ViewPager2 bannerPager4 = (ViewPager2) mainActivityContext.findViewById(R.id.bannerPager4);
                            mainActivityContext.bannerPager4 = bannerPager4;
                            if (bannerPager4 != null) {
                                if (mainActivityContext.bannerAdapter4 == null) {
                                    ArrayList list = new ArrayList<>();
                                    UnusedResultHandler listener = new UnusedResultHandler(3);
                                    bannerPager4.setAdapter(mainActivityContext.bannerAdapter4 = new ItemAdapter(list, listener, 1));
                                    bannerPager4.setOffscreenPageLimit(1);
                                }
                                bannerPager4.setVisibility(0);
                                RequestBuilder bannerRequestBuilder = new RequestBuilder(5);
                                bannerRequestBuilder.url(mainActivityContext.placeholderText3);
                                RequestData bannerRequest = bannerRequestBuilder.build();
                                new FetchTask(httpClient, bannerRequest).enqueue(new BannerResponseCallback(mainActivityContext, 3));
                                MainActivity.restartAutoScroll4(mainActivityContext);
                            }
                            ViewPager2 bannerPager5 = (ViewPager2) mainActivityContext.findViewById(R.id.bannerPager5);
                            mainActivityContext.bannerPager5 = bannerPager5;
                            if (bannerPager5 != null) {
                                if (mainActivityContext.bannerAdapter5 == null) {
                                    ArrayList list = new ArrayList<>();
                                    UnusedResultHandler listener = new UnusedResultHandler(4);
                                    bannerPager5.setAdapter(mainActivityContext.bannerAdapter5 = new ItemAdapter(list, listener, 1));
                                    bannerPager5.setOffscreenPageLimit(1);
                                }
                                bannerPager5.setVisibility(0);
                                RequestBuilder bannerRequestBuilder = new RequestBuilder(5);
                                bannerRequestBuilder.url(mainActivityContext.placeholderText4);
                                RequestData bannerRequest = bannerRequestBuilder.build();
                                new FetchTask(httpClient, bannerRequest).enqueue(new BannerResponseCallback(mainActivityContext, 4));
                                MainActivity.restartAutoScroll5(mainActivityContext);
                            }
                            ViewPager2 bannerPager6 = (ViewPager2) mainActivityContext.findViewById(R.id.bannerPager6);
                            mainActivityContext.bannerPager6 = bannerPager6;
                            if (bannerPager6 != null) {
                                if (mainActivityContext.bannerAdapter6 == null) {
                                    ArrayList list = new ArrayList<>();
                                    UnusedResultHandler listener = new UnusedResultHandler(5);
                                    bannerPager6.setAdapter(mainActivityContext.bannerAdapter6 = new ItemAdapter(list, listener, 1));
                                    bannerPager6.setOffscreenPageLimit(1);
                                }
                                bannerPager6.setVisibility(0);
                                RequestBuilder bannerRequestBuilder = new RequestBuilder(5);
                                bannerRequestBuilder.url(mainActivityContext.placeholderText5);
                                RequestData bannerRequest = bannerRequestBuilder.build();
                                new FetchTask(httpClient, bannerRequest).enqueue(new BannerResponseCallback(mainActivityContext, 5));
                                MainActivity.restartAutoScroll6(mainActivityContext);
                            }
                            ViewPager2 bannerPager7 = (ViewPager2) mainActivityContext.findViewById(R.id.bannerPager7);
                            mainActivityContext.bannerPager7 = bannerPager7;
                            if (bannerPager7 != null) {
                                if (mainActivityContext.bannerAdapter7 == null) {
                                    ArrayList list = new ArrayList<>();
                                    UnusedResultHandler listener = new UnusedResultHandler(6);
                                    bannerPager7.setAdapter(mainActivityContext.bannerAdapter7 = new ItemAdapter(list, listener, 1));
                                    bannerPager7.setOffscreenPageLimit(1);
                                }
                                bannerPager7.setVisibility(0);
                                RequestBuilder bannerRequestBuilder = new RequestBuilder(5);
                                bannerRequestBuilder.url(mainActivityContext.placeholderText6);
                                RequestData bannerRequest = bannerRequestBuilder.build();
                                new FetchTask(httpClient, bannerRequest).enqueue(new BannerResponseCallback(mainActivityContext, 6));
                                MainActivity.restartAutoScroll7(mainActivityContext);
                            }
                            // Returning here keeps the "ok" case from reaching the error handling
                            // at the end of the branch.
                            return;
                        }
                        // "expired" and "not_found" both re-query the status with the device id
                        if ((statusHash == -1309235419 && status.equals("expired"))
                                || (statusHash == 1615526678 && status.equals("not_found"))) {
                            // The screen is marked not loaded and its content hidden before the
                            // retry request goes out.
                            mainActivityContext.dataLoaded = false;
                            mainActivityContext.hideContentSections();
                            // If the third argument is null, string concatenation makes the query
                            // end in "device_id=null".
                            String deviceId = (String) this.arg3;
                            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                            Charset charset = Charsets.UTF_8;
                            byte[] keyBytes = "YOUR_AES_KEY_16B".getBytes(charset);
                            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                            byte[] ivBytes = "YOUR_AES_IV_16B_".getBytes(charset);
                            cipher.init(2, secretKeySpec, new IvParameterSpec(ivBytes));
                            byte[] decrypted = AesDecryptor.decrypt("N/WzPo3dWCBuKkbSD85OByvtHM2Z+JRFL58kEq548JeioPbIq2RIMl9GWkOoaoGB", 2, cipher, "doFinal(...)");
                            // The device id is appended as is after the decrypted base URL, e.g.
                            // id abc gives <base>?device_id=abc.
                            String statusUrl = new String(decrypted, charset) + "?device_id=" + deviceId;
                            RequestBuilder requestBuilder = new RequestBuilder(5);
                            requestBuilder.url(statusUrl);
                            RequestData request = requestBuilder.build();
                            new FetchTask(httpClient, request).enqueue(new BannerResponseCallback(mainActivityContext, 9));
                            return;
                        }
                    }
                    // Reached when the status is null or any value other than the three handled
                    // above, such as "pending".
                    mainActivityContext.dataLoaded = false;
                    mainActivityContext.hideContentSections();
                    TextView statusText = mainActivityContext.statusText;
                    statusText.setText("Error inesperado.");
                    return;
                }
                case 1: {
                    // For kind 1, arg1 supplies the context, arg2 the callback told of failure and
                    // arg3 the loading executor.
                    EmojiInitializer emojiInitializer = (EmojiInitializer) this.arg1;
                    EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) this.arg2;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg3;
                    try {
                        androidx.emoji2.text.FontRequestEmojiCompatConfig config = androidx.emoji2.text.DefaultEmojiCompatConfig.create(emojiInitializer.context);
                        // A null config means no emoji font provider was found. Throwing sends
                        // that case into the same failure path as any other error.
                        if (config == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        // The executor is set on the config while holding the config's monitor.
                        synchronized (config) {
                            config.setLoadingExecutor(executor);
                        }
                    } catch (Throwable error) {
                        // On any failure the callback receives the error and the executor is shut
                        // down, so it accepts no new tasks.
                        callback.onFailed(error);
                        executor.shutdown();
                    }
                    // On success only the executor is set; this branch never calls the callback in
                    // that case.
                    return;
                }
                case 2: {
                    ArrayList pendingOperations = (ArrayList) this.arg1;
                    Object operation = this.arg2;
                    // The operation is removed only if it is still in the list, so a second run
                    // for the same operation does nothing.
                    if (pendingOperations.contains(operation)) {
                        // ArrayList.remove(Object) drops only the first equal entry, so a
                        // duplicate of the operation stays in the list.
                        pendingOperations.remove(operation);
                    }
                    return;
                }
                case 3: {
                    // Kind 3 does nothing and ignores all three arguments.
                    return;
                }
                case 4:
                    // Kinds 4 to 6 and the default branch only pass their three arguments on to an
                    // ExoPlayer event dispatcher or listener, with no checks of their own; 7 and 8
                    // do nothing.
                    ((AudioRendererEventListener.EventDispatcher) this.arg1).inputFormatChanged(
                            (Format) this.arg2, (DecoderReuseEvaluation) this.arg3);
                    // For kind 4, arg1 is the audio dispatcher, arg2 the new format and arg3 the
                    // decoder reuse evaluation.
                    return;
                case 5:
                    ((DrmSessionEventListener) this.arg2).onDrmSessionManagerError(((DrmSessionEventListener.EventDispatcher) this.arg1).windowIndex,
                            ((DrmSessionEventListener.EventDispatcher) this.arg1).mediaPeriodId, (Exception) this.arg3);
                    return;
                case 6:
                    ((MediaSourceEventListener) this.arg2).onDownstreamFormatChanged(((MediaSourceEventListener.EventDispatcher) this.arg1).windowIndex,
                            ((MediaSourceEventListener.EventDispatcher) this.arg1).mediaPeriodId, (MediaLoadData) this.arg3);
                    return;
                case 7: {
                    return;
                }
                case 8:
                    return;
                // Any kind outside 0 to 8 lands here and is treated as a video input format
                // change, with the same argument layout as kind 4.
                default:
                    ((VideoRendererEventListener.EventDispatcher) this.arg1).inputFormatChanged(
                            (Format) this.arg2, (DecoderReuseEvaluation) this.arg3);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never executes. It only lets the
            // compiler see that the catch block ends run().
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on run().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased. The original throwable, checked or not, leaves
        // with its own type and stack trace.
        throw (T) thrown;
    }
}

/*
 * Screen that keeps the display awake and shows activity_series. It starts
 * SeriesLoaderKt.loadSeries on an IO coroutine scope, handing it the activity. During construction
 * it builds an OkHttpClient and decrypts an embedded Base64 string into apiUrl, using AES/CBC with
 * a key and IV taken from fixed strings. onCreate assigns contentLayout before launching the
 * loader.
 */
package com.dravirio.app.activity;

import crypto.AesDecryptor;

import app.series.SeriesLoaderKt;

import checks.NullChecks;

import com.dravirio.app.R;

import kotlin.text.Charsets;

import async.DispatcherRegistry;
import async.CoroutineHelpers;

import androidx.appcompat.app.AppCompatActivity;

import okhttp3.OkHttpClient;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SeriesActivity extends AppCompatActivity {
    public static final int STABILITY = 0;
    public final OkHttpClient httpClient;
    public LinearLayout contentLayout;
    public final String apiUrl;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_KEEP_SCREEN_ON applies only while this window is visible.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setContentView(R.layout.activity_series);
        // Assigned before the coroutine launches.
        this.contentLayout = this.findViewById(R.id.contentLayout);
        // The loader runs on the IO dispatcher, not the main thread, and receives this activity.
        CoroutineHelpers.launch(CoroutineHelpers.scopeOf(DispatcherRegistry.IO), (scope, continuation) -> SeriesLoaderKt.loadSeries(this, continuation));
    }

    public SeriesActivity() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        this.httpClient = new OkHttpClient();
        // Decrypt the embedded value with AES/CBC
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Key and IV are the raw UTF-8 bytes of fixed strings. CBC needs a 16-byte IV, or init
        // throws InvalidAlgorithmParameterException.
        Charset charset = Charsets.UTF_8;
        byte[] keyBytes = "PLACEHOLDER_KEY1".getBytes(charset);
        NullChecks.checkNotNullExpressionValue("getBytes(...)", keyBytes);
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        byte[] ivBytes = "abcdef1234567890".getBytes(charset);
        NullChecks.checkNotNullExpressionValue("getBytes(...)", ivBytes);
        // The cipher is set up for decryption and handed to AesDecryptor.decrypt together with the
        // encoded text.
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(ivBytes));
        byte[] decrypted = AesDecryptor.decrypt("FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLXZ/YavaW1EZaNQpEVFzLLFDWtYvSBiC+Kmn2ucyUwe3x+PeepQv9J1lvSLDLpJOXA=",
                2, cipher, "doFinal(...)");
        // Any crypto exception is raised from the constructor, so the activity cannot be created
        // if decryption fails.
        this.apiUrl = new String(decrypted, charset);
    }
}

/*
 * Shows a vertical catalog list whose items are loaded in the background by
 * PeliculasCategoriesLoader. The endpoint URL is decrypted once in the constructor and stored in
 * apiUrl before any lifecycle call, so it is set by the time onCreate runs. items is shared by
 * reference with the CatalogAdapter, so the list is only ever changed in place.
 */
package com.dravirio.app;

import crypto.AesDecryptor;

import app.ui.ClickHandler;
import app.ui.PeliculasCategoriesLoader;

import app.ui.list.CatalogAdapter;

import checks.NullChecks;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.Charsets;

import async.CoroutineHelpers;
import async.DispatcherRegistry;

import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class PeliculasActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public CatalogAdapter adapter;
    /**
     * Final and handed to the adapter in onCreate, so updates must change this list rather than
     * replace it.
     */
    public final ArrayList items = new ArrayList();
    public final String apiUrl;

    /**
     * Runs when the activity is instantiated; any of the declared exceptions escapes, and the
     * activity cannot be created.
     */
    public PeliculasActivity() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Builds an AES/CBC/PKCS5Padding decryptor from a fixed 16-byte UTF-8 key and IV, decrypts
        // the embedded value through AesDecryptor, and keeps the UTF-8 plaintext as apiUrl.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        Charset charset = Charsets.UTF_8;
        SecretKeySpec spec = new SecretKeySpec("1234567890abcdef".getBytes(charset), "AES");
        IvParameterSpec iv = new IvParameterSpec("abcdef1234567890".getBytes(charset));
        cipher.init(Cipher.DECRYPT_MODE, spec, iv);
        byte[] decrypted = AesDecryptor.decrypt(
                "FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLXo4g9DrPzkCrpgki7TgxICDkCjhvekuOOsNbfl0FQs9diGMHRdKSqg+gkWQ8/qHhu3w6DSKRFfg3UqhFHoyKaI",
                2, cipher, "doFinal(...)");
        this.apiUrl = new String(decrypted, charset);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.actividad_peliculas);

        RecyclerView recyclerView2 = findViewById(R.id.peliculasRecycler);
        this.recyclerView = recyclerView2;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // ClickHandler is built with 2 here; the other activities in this package pass 1 and
            // 3.
            CatalogAdapter catalogAdapter = new CatalogAdapter(this, this.items, new ClickHandler(this, 2));
            this.adapter = catalogAdapter;
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(catalogAdapter);
                // Started only after the adapter is attached, on the background dispatcher; the
                // loader gets this activity and the coroutine's continuation.
                CoroutineHelpers.launch(CoroutineHelpers.scopeOf(DispatcherRegistry.backgroundDispatcher),
                        (scope, continuation) -> new PeliculasCategoriesLoader(this).load(continuation));
                return;
            }
        }
        // Reached only when the layout has no peliculasRecycler.
        NullChecks.throwUninitialized("recycler");
        throw null;
    }


}

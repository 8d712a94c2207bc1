/*
 * Shows a vertical catalog list filled in the background by PeliculasAppsCategoriesLoader, reusing
 * the peliculas layout and its peliculasRecycler. The endpoint URL is decrypted once in the
 * constructor and stored in apiUrl, so it is set before onCreate runs. items is shared by
 * reference with the CatalogAdapter, so the list is only ever changed in place.
 */
package com.dravirio.app;

import crypto.AesDecryptor;

import app.ui.ClickHandler;
import app.ui.PeliculasAppsCategoriesLoader;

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

public final class PeliculasActivityApps extends AppCompatActivity {
    public RecyclerView recyclerView;
    public CatalogAdapter adapter;
    /**
     * Final and given to the adapter in onCreate, so loaded entries must be added to this same
     * list.
     */
    public final ArrayList items = new ArrayList();
    public final String apiUrl;

    /**
     * Any declared exception from decryption escapes the constructor, and the activity cannot be
     * created.
     */
    public PeliculasActivityApps() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Same key, IV and cipher setup as the other screens, with its own ciphertext; the UTF-8
        // plaintext becomes apiUrl.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        Charset charset = Charsets.UTF_8;
        SecretKeySpec spec = new SecretKeySpec("1234567890abcdef".getBytes(charset), "AES");
        IvParameterSpec iv = new IvParameterSpec("abcdef1234567890".getBytes(charset));
        cipher.init(Cipher.DECRYPT_MODE, spec, iv);
        byte[] decrypted = AesDecryptor.decrypt(
                "FRKGLy/H04WjBqp1kPQwaifxAwevsrFYyz/PiJwQJLVK/afTVF8qOP83Bsf8XK356xTdsEe4VXaY7KhRvB+shPE7+Lj1q+Qno0k3rRIm9Iw=",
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
            // ClickHandler is built with 3, unlike the 2 used by the other catalog activity.
            CatalogAdapter catalogAdapter = new CatalogAdapter(this, this.items, new ClickHandler(this, 3));
            this.adapter = catalogAdapter;
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(catalogAdapter);
                // Launched after the adapter is attached, on the background dispatcher; the loader
                // gets this activity and the coroutine's continuation.
                CoroutineHelpers.launch(CoroutineHelpers.scopeOf(DispatcherRegistry.backgroundDispatcher),
                        (scope, continuation) -> new PeliculasAppsCategoriesLoader(this).load(continuation));
                return;
            }
        }
        // Reached only when the layout lacks peliculasRecycler.
        NullChecks.throwUninitialized("recycler");
        throw null;
    }


}

package app.ui;

import android.content.Intent;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.dravirio.app.model.Serie;

import java.io.Serializable;

public abstract class BackCallbackCompat {
    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Serializable getSerieExtra(Intent intent) {
        // This typed getSerializableExtra overload exists only from API 33.
        return intent.getSerializableExtra("serie", Serie.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}

/*
 * Wraps three calls from API 33 onward: an unchecked cast to a back callback, a typed lookup of
 * the "serie" extra, and registering a back callback at overlay priority.
 */
package app.ui;

import android.content.Intent;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.dravirio.app.model.Serie;

import java.io.Serializable;

public abstract class BackCallbackCompat {
    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static Serializable getSerieExtra(Intent intent) {
        return intent.getSerializableExtra("serie", Serie.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}

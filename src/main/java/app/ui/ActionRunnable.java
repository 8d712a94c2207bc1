/*
 * Holds a kind, a target and an argument, and when run casts the target and argument to the types
 * that kind expects and performs one small step. Kind 0 writes an activation-code message into the
 * main screen's status text, kind 1 refills a content adapter's items and refreshes its list, and
 * kind 2 passes a typeface to a font callback. Any kind outside 0 to 12 takes a profile-installer
 * target instead. If a target or argument does not match the chosen kind, the cast throws
 * ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.HandlerCompat;
import androidx.profileinstaller.ProfileInstallerInitializer;

import app.ui.list.ContentAdapter;

import checks.NullChecks;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.dravirio.app.MainActivity;
import com.dravirio.app.activity.PlataformaContenidoActivity;

import java.util.ArrayList;
import java.util.Random;

/** Runs one of several small deferred actions, chosen by kind, on a target with one argument. */
public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run and is fixed at construction.
     */
    public final int kind;

    /**
     * The object acted on: a MainActivity for kind 0, a PlataformaContenidoActivity for kind 1, a
     * FontCallback for kind 2 and a ProfileInstallerInitializer for kinds outside 0 to 12.
     */
    public final Object target;

    /**
     * A String for kind 0, an ArrayList for kind 1 and a Typeface for kind 2; the other branches
     * never read it.
     */
    public final Object argument;

    /**
     * The parameters come in the order target, kind, argument, which differs from the order of the
     * fields.
     */
    public ActionRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                // For kind 0 the argument sits between a fixed header and a fixed footer, with
                // blank lines between the three parts.
                TextView textView = ((MainActivity) target).statusText;
                if (textView != null) {
                    textView.setText("Código de activación:\n\n" + ((String) argument) + "\n\nPásalo al soporte para activar tu dispositivo.");
                    break;
                } else {
                    // A null statusText ends this branch in a throw, so no text is set.
                    NullChecks.throwUninitialized("statusText");
                    throw null;
                }
            case 1:
                ContentAdapter contentAdapter = ((PlataformaContenidoActivity) target).adapter;
                if (contentAdapter != null) {
                    // The adapter's own list is emptied and refilled in place, so the adapter
                    // keeps the same list object; if newItems were that same list, clear would
                    // empty it and the screen would show nothing.
                    ArrayList newItems = (ArrayList) argument;
                    ArrayList items = (ArrayList) contentAdapter.items;
                    items.clear();
                    items.addAll(newItems);
                    // Every row is redrawn because no positions are tracked for the replacement.
                    contentAdapter.notifyDataSetChanged();
                    break;
                } else {
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
            // Kind 2 hands the typeface to the callback on whatever thread runs this object.
            case 2:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            // Any kind outside 0 to 12, negative values included, comes here.
            default:
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) target;
                // getClass dereferences the target, so a null target throws NullPointerException
                // at this point.
                initializer.getClass();
                // A handler on the main looper is made (HandlerCompat.createAsync from API 28, a
                // plain Handler before) and nothing is posted to it.
                Handler mainHandler = Build.VERSION.SDK_INT >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                break;
        }
    }
}

package app.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.ui.list.ContentAdapter;

import base.BaseActivity;
import base.ContextTask;
import base.SerialTaskRunner;
import checks.NullChecks;
import compat.AsyncHandlers;
import font.TypefaceReceiver;
import host.HostActivity;
import playback.PlaybackAction;
import playback.PlaybackTarget;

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

    public final int kind;

    public final Object target;

    public final Object argument;

    public ActionRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        // The kind decides the types expected for target and argument. A kind paired with the
        // wrong objects fails at the cast with ClassCastException.
        switch (i) {
            case 0:
                TextView textView = ((MainActivity) obj2).statusText;
                if (textView != null) {
                    // The argument is the activation code. It is shown together with the
                    // instruction to pass it to support.
                    textView.setText("Código de activación:\n\n" + ((String) obj) + "\n\nPásalo al soporte para activar tu dispositivo.");
                    break;
                } else {
                    // A null statusText makes this throw instead of quietly dropping the code.
                    NullChecks.throwUninitialized("statusText");
                    throw null;
                }
            case 1:
                ContentAdapter contentAdapter = ((PlataformaContenidoActivity) obj2).adapter;
                if (contentAdapter != null) {
                    // The argument must not be the adapter's own items list. Otherwise clear()
                    // would empty it before addAll and the list would end up empty.
                    ArrayList arrayList = (ArrayList) obj;
                    ArrayList arrayList2 = (ArrayList) contentAdapter.items;
                    // Contents are replaced in place, so the adapter keeps the same list instance.
                    // A full notifyDataSetChanged follows.
                    arrayList2.clear();
                    arrayList2.addAll(arrayList);
                    contentAdapter.notifyDataSetChanged();
                    break;
                } else {
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
            case 2:
                ((TypefaceReceiver) obj2).onTypefaceReady((Typeface) obj);
                break;
            case 3:
                HostActivity hostActivity = (BaseActivity) obj2;
                androidx.activity.C_2 component = (androidx.activity.C_2) obj;
                int i2 = androidx.activity.n_2.r;
                // The work is not run here. It is wrapped with the activity and queued on the
                // activity's taskQueue.
                androidx.activity.h_2 task = new androidx.activity.h_2(component, 0, hostActivity);
                hostActivity.taskQueue.enqueue(task);
                break;
            case 4:
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) obj2, (String) obj);
                break;
            case 5:
                DefaultAudioSink.a((AudioTrack) obj2, (ConditionVariable) obj);
                break;
            case 6:
                NetworkTypeObserver.a((NetworkTypeObserver) obj2, (NetworkTypeObserver.Listener) obj);
                break;
            case 7:
                Util.a((PlaybackTarget) obj2, (PlaybackAction) obj);
                break;
            case 8:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) obj2, (VideoSize) obj);
                break;
            case 9:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) obj2, (String) obj);
                break;
            case 10:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) obj2, (Exception) obj);
                break;
            case 11:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) obj2, (SurfaceTexture) obj);
                break;
            case 12:
                Runnable runnable = (Runnable) obj;
                SerialTaskRunner runner = (SerialTaskRunner) obj2;
                if (runner != null) {
                    try {
                        // scheduleNext sits in finally, so the runner moves on even when this task
                        // throws.
                        runnable.run();
                        break;
                    } finally {
                        runner.scheduleNext();
                    }
                } else {
                    throw null;
                }
            default:
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) obj2;
                initializer.getClass();
                // Both handlers are given the main looper. API 28 and above use
                // AsyncHandlers.createAsync, older versions a plain Handler.
                Handler mainHandler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Delay the work by five seconds plus a random jitter below one second
                mainHandler.postDelayed(new ContextTask((Context) obj, 1), new Random().nextInt(Math.max(1000, 1)) + 5000);
                // Math.max(1000, 1) is 1000, so nextInt gives 0 to 999 and the delay falls between
                // 5000 and 5999 ms.
                break;
        }
    }
}

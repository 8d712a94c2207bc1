package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.dravirio.app.BusquedaActivity;
import com.dravirio.app.SerieDetalleActivity;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

import checks.NullChecks;
import dragging.DragHelper;
import emojiload.LoadCallback;
import emojiload.MetadataReader;
import emojimetadata.EmojiMetadata;
import endicons.ClearTextIconDelegate;
import endicons.DropdownIconDelegate;
import fontfetch.FontFetcher;
import fonts.FetchedFont;
import recreation.ActivityRecreator;
import recreation.LifecycleCheckCallbacks;
import recreation.RecreatorTask;
import services.LegacyServiceNames;
import services.ServiceLookup;
import sheets.SheetSettleTask;
import tracing.TraceSupport;
import typefaces.TypefaceFactory;

/**
 * One Runnable type serves many jobs. kind picks the job and decides what target must be cast to,
 * so a kind paired with the wrong target throws ClassCastException only when run. Any kind of 16
 * or more falls to the default branch, which treats target as a TextInputLayout.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // This stays null unless case 12 finds an input method service.
        Object service = null;
        switch (this.kind) {
            case 0:
                {
                    View editBuscar = ((BusquedaActivity) this.target).editBuscar;
                    // An uninitialized field throws from throwUninitialized. The throw null after
                    // it is never reached at run time and only ends the branch for flow analysis.
                    if (editBuscar == null) {
                        NullChecks.throwUninitialized("editBuscar");
                        throw null;
                    }
                    // 8 is View.GONE.
                    editBuscar.setVisibility(8);
                    return;
                }
            case 1:
                {
                    NestedScrollView scrollView = ((SerieDetalleActivity) this.target).scrollView;
                    if (scrollView == null) {
                        NullChecks.throwUninitialized("scrollView");
                        throw null;
                    }
                    scrollView.fullScroll(33);
                    return;
                }
            case 2:
                {
                    // Recreates the activity; on API 26/27 the relaunch goes through the main thread object.
                    Activity activity = (Activity) this.target;
                    // Nothing happens for an activity that is already finishing.
                    if (!activity.isFinishing()) {
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 28) {
                            // Reading a static field forces ActivityRecreator to be initialized
                            // before its other static handles are read below.
                            Class threadClass = ActivityRecreator.activityThreadClass;
                            activity.recreate();
                        } else {
                            Class threadClass = ActivityRecreator.activityThreadClass;
                            // needsRelaunch is 1 only on API 26 and 27, and there the reflected
                            // requestRelaunchActivity must exist. Every path here also needs at
                            // least one performStopActivity variant.
                            int needsRelaunch = sdk != 26 && sdk != 27 ? 0 : 1;
                            Method relaunch = ActivityRecreator.requestRelaunchActivity;
                            fallback: {
                                if ((needsRelaunch == 0 || relaunch != null)
                                        && (ActivityRecreator.performStopActivity2Params != null
                                                || ActivityRecreator.performStopActivity3Params != null)) {
                                    failed: {
                                        Object token;
                                        Throwable error;
                                        Object mainThread;
                                        Application application;
                                        LifecycleCheckCallbacks callbacks;
                                        try {
                                            // A null token or main thread leaves through break
                                            // fallback to the plain recreate() at the end. A throw
                                            // here is recorded and ends the same way.
                                            token = ActivityRecreator.tokenField.get(activity);
                                            if (token == null) {
                                                break fallback;
                                            }
                                            mainThread = ActivityRecreator.mainThreadField.get(activity);
                                            if (mainThread == null) {
                                                break fallback;
                                            }
                                            application = activity.getApplication();
                                            callbacks = new LifecycleCheckCallbacks(activity);
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break failed;
                                        }
                                        Handler mainHandler = ActivityRecreator.mainHandler;
                                        try {
                                            // The kind 0 task is queued before the relaunch. The
                                            // kind 1 task is posted in finally, so it is queued
                                            // even if invoke or recreate throws.
                                            mainHandler.post(new RecreatorTask(callbacks, 0, token));
                                            int useRelaunch = sdk != 26 && sdk != 27 ? 0 : 1;
                                            try {
                                                if (useRelaunch != 0) {
                                                    Integer zero = 0;
                                                    // The nine arguments must match the reflected
                                                    // signature in count, order and boxed types (token,
                                                    // nulls, Integer 0, Boolean false), or invoke
                                                    // throws.
                                                    Object[] args = new Object[9];
                                                    args[0] = token;
                                                    args[1] = null;
                                                    args[2] = null;
                                                    args[3] = zero;
                                                    Boolean no = Boolean.FALSE;
                                                    args[4] = no;
                                                    args[5] = null;
                                                    args[6] = null;
                                                    args[7] = no;
                                                    args[8] = no;
                                                    relaunch.invoke(mainThread, args);
                                                } else {
                                                    activity.recreate();
                                                }
                                            } finally {
                                                mainHandler.post(new RecreatorTask(application, callbacks, 1, false));
                                            }
                                            // This is the only return from the reflective path.
                                            // Any throwable from post, invoke or recreate falls
                                            // through to the plain recreate().
                                            return;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                        }
                                    }
                                }
                            }
                            // This is the fallback for a missing handle, a null field or a failed
                            // reflective path. The recorded error is not rethrown.
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 3:
                {
                    androidx.activity.k_2 owner = (androidx.activity.k_2) this.target;
                    NullChecks.checkNotNullParameter("this$0", owner);
                    Runnable pending = owner.b;
                    // The pending runnable runs at most once, because it is cleared afterwards. If
                    // run() throws, owner.b stays set.
                    if (pending != null) {
                        pending.run();
                        owner.b = null;
                    }
                    return;
                }
            case 4:
                androidx.activity.o_2.a((androidx.activity.o_2) this.target);
                return;
            case 5:
                {
                    // Loads the emoji font and hands the metadata (or the failure) to the callback.
                    androidx.emoji2.text.o_2 loader = (androidx.emoji2.text.o_2) this.target;
                    Object lock;
                    lock = loader.d;
                    // If owner field h is null under the lock on d, the task returns without
                    // fetching anything.
                    synchronized (lock) {
                        if (loader.h == null) {
                            return;
                        }
                    }
                    try {
                        FetchedFont font = loader.d();
                        int resultCode = font.resultCode;
                        // Result code 2 only takes and releases the lock. Like every nonzero code,
                        // it then throws and is reported through onFailed.
                        if (resultCode == 2) {
                            Object retryLock;
                            retryLock = loader.d;
                            synchronized (retryLock) {}
                        }
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        EmojiMetadata metadata;
                        try {
                            int traceMarker = TraceSupport.marker;
                            // Two trace sections are nested. Each catch ends only its own section
                            // before rethrowing, and the normal path ends inner then outer, so
                            // begin and end stay balanced on this thread.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            FontFetcher fetcher = loader.c;
                            Context context = loader.a;
                            fetcher.getClass();
                            FetchedFont[] fonts = {font};
                            Typeface typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                            MappedByteBuffer buffer = com.bumptech.glide.e.y(loader.a, font.uri);
                            // A missing buffer or typeface is reported as a failure rather than
                            // returned as null.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                            } catch (Throwable createError) {
                                int innerMarker = TraceSupport.marker;
                                Trace.endSection();
                                throw createError;
                            }
                            Trace.endSection();
                        } catch (Throwable buildError) {
                            int traceMarker = TraceSupport.marker;
                            Trace.endSection();
                            throw buildError;
                        }
                        Trace.endSection();
                        // The callback is read again under the lock. If it is null by now, the
                        // result is dropped, but b() still runs.
                        synchronized (loader.d) {
                            LoadCallback callback = loader.h;
                            if (callback != null) {
                                callback.onLoaded(metadata);
                            }
                        }
                        loader.b();
                    } catch (Throwable failure) {
                        synchronized (loader.d) {
                            LoadCallback callback = loader.h;
                            if (callback != null) {
                                callback.onFailed(failure);
                            }
                        }
                        loader.b();
                    }
                    return;
                }
            case 6:
                {
                    androidx.fragment.app.s_2 fragment = (androidx.fragment.app.s_2) this.target;
                    androidx.fragment.app.T_2 manager = fragment.O_3;
                    Bundle savedState = fragment.d;
                    manager.e.c(savedState);
                    // The saved state is handed over and then cleared, so it cannot be applied a
                    // second time.
                    fragment.d = null;
                    return;
                }
            case 7:
                {
                    androidx.lifecycle.D_2 owner = (androidx.lifecycle.D_2) this.target;
                    NullChecks.checkNotNullParameter("this$0", owner);
                    int resumedCount = owner.b;
                    androidx.lifecycle.u_2 registry = owner.f;
                    // ON_STOP needs both a == 0 and c. Because c is set only alongside ON_PAUSE, a
                    // stop is never dispatched before a pause has been.
                    if (resumedCount == 0) {
                        owner.c = true;
                        registry.d(Lifecycle.Event.ON_PAUSE);
                    }
                    if (owner.a == 0 && owner.c) {
                        registry.d(Lifecycle.Event.ON_STOP);
                        owner.d = true;
                    }
                    return;
                }
            case 8:
                DefaultAnalyticsCollector.j0((DefaultAnalyticsCollector) this.target);
                return;
            case 9:
                SsMediaSource.a((SsMediaSource) this.target);
                return;
            case 10:
                ((com.google.android.material.timepicker.f_2) this.target).m();
                return;
            case 11:
                ((CarouselLayoutManager) this.target).m0();
                return;
            case 12:
                {
                    // This shows the soft keyboard for the view. Flag 1 is
                    // InputMethodManager.SHOW_IMPLICIT.
                    View view = (View) this.target;
                    Context context = view.getContext();
                    int sdk = Build.VERSION.SDK_INT;
                    // Below API 23 the service name comes from LegacyServiceNames. If no name or
                    // service is found, service is still null when it is cast and called.
                    if (sdk >= 23) {
                        service = ServiceLookup.getSystemService(context, InputMethodManager.class);
                    } else {
                        String serviceName;
                        if (sdk >= 23) {
                            serviceName = ServiceLookup.getSystemServiceName(context, InputMethodManager.class);
                        } else {
                            serviceName = (String) LegacyServiceNames.names.get(InputMethodManager.class);
                        }
                        if (serviceName != null) {
                            service = context.getSystemService(serviceName);
                        }
                    }
                    ((InputMethodManager) service).showSoftInput(view, 1);
                    return;
                }
            case 13:
                {
                    SheetSettleTask task = (SheetSettleTask) this.target;
                    // The flag is cleared before anything else, since this run consumes the posted
                    // task.
                    task.posted = false;
                    SideSheetBehavior behavior = (SideSheetBehavior) task.behavior;
                    DragHelper dragHelper = behavior.i;
                    // While the drag helper is still settling, settleTo is called again with the
                    // same target. Once it stops, the state is set only if h equals 2.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        task.settleTo(task.targetState);
                    } else if (behavior.h == 2) {
                        behavior.r(task.targetState);
                    }
                    return;
                }
            case 14:
                ((ClearTextIconDelegate) this.target).animateIcon(true);
                return;
            case 15:
                {
                    DropdownIconDelegate delegate = (DropdownIconDelegate) this.target;
                    boolean popupShowing = delegate.autoCompleteTextView.isPopupShowing();
                    // The checked state and dropdownPopupDirty both copy whether the popup is
                    // showing at the moment this runs.
                    delegate.setEndIconChecked(popupShowing);
                    delegate.dropdownPopupDirty = popupShowing;
                    return;
                }
            default:
                ((TextInputLayout) this.target).d.requestLayout();
                return;
        }
    }
}

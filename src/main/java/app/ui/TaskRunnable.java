/*
 * Runs one of several small UI actions chosen by an integer kind, and each action casts the shared
 * target to the type it needs. The actions are hiding the search field, scrolling the detail
 * screen to the top, recreating an activity, showing the soft keyboard, and laying out a text
 * input's edit field again. Kinds 3 to 11 and 13 to 15 do nothing. A target of the wrong type for
 * its kind fails with ClassCastException when run.
 */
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

import androidx.core.app.ActivityCompat;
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
import androidx.core.content.ContextCompat;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the action in run. Kinds 0, 1, 2 and 12 have their own cases, and any value outside
     * 0 to 15 takes the default.
     */
    public final int kind;
    /**
     * Object the action works on; its expected type depends on kind, such as a BusquedaActivity
     * for 0 or a View for 12.
     */
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only case 12 assigns and uses this.
        Object service = null;
        switch (this.kind) {
            case 0:
                {
                    View editBuscar = ((BusquedaActivity) this.target).editBuscar;
                    // An unset editBuscar raises the uninitialized error rather than a
                    // NullPointerException.
                    if (editBuscar == null) {
                        NullChecks.throwUninitialized("editBuscar");
                        throw null;
                    }
                    editBuscar.setVisibility(View.GONE);
                    return;
                }
            case 1:
                {
                    NestedScrollView scrollView = ((SerieDetalleActivity) this.target).scrollView;
                    if (scrollView == null) {
                        NullChecks.throwUninitialized("scrollView");
                        throw null;
                    }
                    // FOCUS_UP scrolls to the top of the content.
                    scrollView.fullScroll(View.FOCUS_UP);
                    return;
                }
            case 2:
                {
                    // Recreates the activity; below API 28 through ActivityCompat, which relaunches it on API 26/27.
                    Activity activity = (Activity) this.target;
                    // Skipped when the activity is already finishing, so a closing screen is not
                    // rebuilt.
                    if (!activity.isFinishing()) {
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= Build.VERSION_CODES.P) {
                            activity.recreate();
                        } else {
                            ActivityCompat.recreate(activity);
                        }
                    }
                    return;
                }
            // Kinds 3 to 11 return at once without touching target.
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                {
                    // This shows the soft keyboard for the view, as an implicit request.
                    View view = (View) this.target;
                    Context context = view.getContext();
                    int sdk = Build.VERSION.SDK_INT;
                    // Below API 23 the service name comes from ContextCompat. If no name or
                    // service is found, service is still null when it is cast and called.
                    if (sdk >= Build.VERSION_CODES.M) {
                        // From API 23, ContextCompat resolves the service directly from its class.
                        service = ContextCompat.getSystemService(context, InputMethodManager.class);
                    } else {
                        String serviceName;
                        if (sdk >= Build.VERSION_CODES.M) {
                            serviceName = ContextCompat.getSystemServiceName(context, InputMethodManager.class);
                        } else {
                            serviceName = ContextCompat.getSystemServiceName(context, InputMethodManager.class);
                        }
                        if (serviceName != null) {
                            service = context.getSystemService(serviceName);
                        }
                    }
                    ((InputMethodManager) service).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                    return;
                }
            // Kinds 13 to 15 also return without touching target.
            case 13:
                return;
            case 14:
                return;
            case 15:
                return;
            // Every other kind, including negative values, treats target as a TextInputLayout and
            // asks its edit field to lay out again.
            default:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
        }
    }
}

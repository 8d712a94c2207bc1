/*
 * Tests the PIN dialog that guards TvAdultActivity from MainActivity. Before each test,
 * MainActivity is built, a DispatchTask with an "ok" status is run, the button that opens the
 * dialog is clicked, and the dialog and its EditText are kept. The right PIN starts
 * TvAdultActivity and dismisses the dialog. A wrong one shows a toast and leaves the dialog open
 * until Cancel closes it.
 */
package com.dravirio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.DispatchTask;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The restricted channels open only through the main menu's PIN dialog. */
@RunWith(RobolectricTestRunner.class)
public class TvAdultPinTest {
    private MainActivity main;
    /**
     * openDialog fills these before each test, and pin is the custom view set on the dialog.
     */
    private AlertDialog dialog;
    private EditText pin;

    /** Behind the device check (handed "ok" as the tests must), the restricted-TV button opens the dialog. */
    @Before
    public void openDialog() throws Exception {
        TestSupport.startServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        new DispatchTask(new JSONObject("{\"status\":\"ok\"}"), main, "test-device", 0).run();
        main.findViewById(2131361921).performClick();
        // The dialog is shown through the main looper, so the looper must go idle before
        // getLatestDialog can return it.
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Acceso restringido", shadowOf(dialog).getTitle().toString());
        // the title is light, readable on the black window that the dialog's show listener paints
        TextView title = dialog.findViewById(main.getResources().getIdentifier("alertTitle", "id", "android"));
        assertTrue(Color.luminance(title.getCurrentTextColor()) > 0.5f);
        // The text typed here is what the positive button checks.
        pin = (EditText) shadowOf(dialog).getView();
    }

    @Test
    public void rightPinOpensTvAdultActivity() {
        pin.setText("9585");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TvAdultActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void wrongPinToastsAndKeepsTheDialogCancelClosesIt() {
        pin.setText("1234");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Contrase\u00f1a incorrecta", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // A wrong PIN must not dismiss the dialog, so the user can try again.
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
    }
}

/*
 * Finishes setting up the password dialog once it is on screen. It gives the window a black
 * background, gives both buttons the same white, non-caps 18sp text and a focus highlight, and
 * attaches their click handlers. The positive button hands the dialog, the input field and the
 * activity to ActionClickListener, and the negative button hands the dialog to ClickDispatcher
 * with index 1. Focus ends on the input field.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.dravirio.app.MainActivity;
import com.dravirio.app.R;
import androidx.core.content.ContextCompat;

/** Styles the password dialog's buttons and wires their actions once it is shown. */
public final class PasswordDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final EditText passwordInput;
    public final MainActivity activity;

    public PasswordDialogShowListener(AlertDialog dialog, EditText passwordInput, MainActivity activity) {
        this.dialog = dialog;
        this.passwordInput = passwordInput;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        Window window = dialog.getWindow();
        // getWindow can return null, so the black background is applied only when a window exists.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        // Positive button
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        MainActivity activity = this.activity;
        positiveButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
        positiveButton.setAllCaps(false);
        positiveButton.setTextSize(18.0F);
        positiveButton.getPaint().setFakeBoldText(false);
        positiveButton.setFocusable(true);
        positiveButton.setFocusableInTouchMode(true);
        positiveButton.setOnFocusChangeListener(new FocusHighlightListener(activity, 0));
        EditText passwordInput;
        // Setting the button's own click listener replaces AlertDialog's handler, so the dialog no
        // longer closes by itself on this click.
        positiveButton.setOnClickListener(new ActionClickListener(dialog, passwordInput = this.passwordInput, activity));
        // Negative button
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
        negativeButton.setAllCaps(false);
        negativeButton.setTextSize(18.0F);
        negativeButton.getPaint().setFakeBoldText(false);
        negativeButton.setFocusable(true);
        negativeButton.setFocusableInTouchMode(true);
        negativeButton.setOnFocusChangeListener(new FocusHighlightListener(activity, 1));
        negativeButton.setOnClickListener(new ClickDispatcher(1, dialog));
        // Focus moves to the input last, so the field has focus when the dialog opens.
        passwordInput.requestFocus();
    }
}

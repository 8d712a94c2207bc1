package app.ui;

import android.app.AlertDialog;
import android.view.View;

/** Closes the dialog its button belongs to (the PIN dialog's "Cancelar" is kind 1). */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogButtonClickListener(int kind, AlertDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}

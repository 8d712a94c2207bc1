package app.ui;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dravirio.app.FirstFragment;
import com.dravirio.app.MainActivity;
import com.dravirio.app.SecondFragment;
import com.dravirio.app.SerieDetalleActivity;

import fields.ClearTextAction;
import fields.DropdownAction;
import fields.PasswordToggleAction;
import checks.NullChecks;

/**
 * One click listener for several views. Kind decides the type target is cast to, so a target of
 * the wrong type throws ClassCastException on click.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public ClickDispatcher(int flags, Object target) {
        this.kind=flags;
        this.target=target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                com.bumptech.glide.e.p((FirstFragment) this.target).g(2131361846);
                return;
            case 1:
                int flag_c = MainActivity.INITIAL_STATE;
                ((AlertDialog) this.target).cancel();
                return;
            case 2:
                com.bumptech.glide.e.p((SecondFragment) this.target).g(2131361847);
                return;
            case 3:
                SerieDetalleActivity serieDetalleActivity = (SerieDetalleActivity) this.target;
                Top10Favorite top10Favorite = serieDetalleActivity.favorito;
                // With no favorito set, the click does nothing.
                if (top10Favorite != null) {
                    // The returned flag is taken as the new state: true shows "★ Quitar" and the
                    // added toast, false shows the plain label and the removed toast.
                    boolean esFavorito = android.support.v4.media.session.b_2.O(serieDetalleActivity, top10Favorite);
                    TextView textView = serieDetalleActivity.btnFavorito;
                    if (textView != null) {
                        textView.setText(esFavorito ? "\u2605 Quitar" : "\u2606 Favorito");
                        Toast.makeText(serieDetalleActivity, esFavorito ? "A\u00f1adido a Favoritos" : "Quitado de Favoritos", 0).show();
                        return;
                    }
                    NullChecks.throwUninitialized("btnFavorito");
                    throw null;
                }
                return;
            case 4:
                ((com.google.android.material.datepicker.l_2) this.target).M();
                throw null;
            case 5:
                ClearTextAction clearAction = (ClearTextAction) this.target;
                EditText editText = clearAction.editText;
                // With no editText the click is ignored.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // refreshState runs after the clear, even when getText returned null.
                    clearAction.refreshState();
                    return;
                }
                return;
            case 6:
                ((DropdownAction) this.target).handleClick();
                return;
            default:
                PasswordToggleAction toggleAction = (PasswordToggleAction) this.target;
                TextView textView2 = toggleAction.textField;
                if (textView2 != null) {
                    // The cursor end is saved first, because swapping the transformation
                    // re-applies the text and can move the cursor. It is put back afterwards.
                    int selectionEnd = textView2.getSelectionEnd();
                    TextView textView3 = toggleAction.textField;
                    // Masked text becomes plain; anything else, including no transformation,
                    // becomes masked.
                    if (textView3 != null && (textView3.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleAction.textField.setTransformationMethod(null);
                    } else {
                        toggleAction.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd is -1 when there is no selection, and then no selection is
                    // restored.
                    if (selectionEnd >= 0) {
                        toggleAction.textField.setSelection(selectionEnd);
                    }
                    toggleAction.refreshState();
                    return;
                }
                return;
        }
    }
}

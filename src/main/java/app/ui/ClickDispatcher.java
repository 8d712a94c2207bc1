/*
 * One click listener shared by several screens: kind picks the action, and target is cast to the
 * type that action needs. Kinds 0 and 2 navigate between two fragments, kind 1 cancels a dialog,
 * kind 3 toggles a series' favorite state, and kinds 4 to 6 and any other value ignore the click.
 */
package app.ui;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.dravirio.app.FirstFragment;
import com.dravirio.app.R;
import com.dravirio.app.SecondFragment;
import com.dravirio.app.SerieDetalleActivity;
import com.dravirio.app.utils.FavoritesStore;

import checks.NullChecks;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public ClickDispatcher(int kind, Object target) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final void onClick(View v) {
        // A target whose type does not match its kind fails the cast with ClassCastException when
        // clicked.
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController((FirstFragment) this.target).navigate(R.id.action_FirstFragment_to_SecondFragment);
                return;
            case 1:
                ((AlertDialog) this.target).cancel();
                return;
            case 2:
                NavHostFragment.findNavController((SecondFragment) this.target).navigate(R.id.action_SecondFragment_to_FirstFragment);
                return;
            case 3:
                SerieDetalleActivity serieDetalleActivity = (SerieDetalleActivity) this.target;
                Top10Favorite top10Favorite = serieDetalleActivity.favorito;
                // With no series loaded, the click does nothing: no toggle, no label change, no
                // toast.
                if (top10Favorite != null) {
                    // toggle returns the new state: true after adding, so the button then offers
                    // removal.
                    boolean esFavorito = FavoritesStore.toggle(serieDetalleActivity, top10Favorite);
                    TextView textView = serieDetalleActivity.btnFavorito;
                    if (textView != null) {
                        // The label and the toast both come from that one returned state, e.g.
                        // true gives the filled star with Quitar and the added toast.
                        textView.setText(esFavorito ? "\u2605 Quitar" : "\u2606 Favorito");
                        Toast.makeText(serieDetalleActivity, esFavorito ? "A\u00f1adido a Favoritos" : "Quitado de Favoritos", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The favorite has already been toggled and stored by now; only the label and
                    // toast are skipped before the throw.
                    NullChecks.throwUninitialized("btnFavorito");
                    throw null;
                }
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            default:
                return;
        }
    }
}

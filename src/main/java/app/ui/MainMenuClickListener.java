/*
 * Starts the screen that matches a menu item's fixed index, with each index mapped to one activity
 * launched from the main activity. Index 6 instead builds a password dialog, whose button handling
 * PasswordDialogShowListener sets up once the dialog is shown. Any index outside 0 to 11 falls to
 * the default.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.dravirio.app.BusquedaActivity;
import com.dravirio.app.EventosActivity;
import com.dravirio.app.EventosActivity2;
import com.dravirio.app.FavoritosActivity;
import com.dravirio.app.MainActivity;
import com.dravirio.app.PeliculasActivity;
import com.dravirio.app.PeliculasActivityApps;
import com.dravirio.app.Tv247Activity;
import com.dravirio.app.TvActivity;
import com.dravirio.app.TvInternationActivity;
import com.dravirio.app.TvUSActivity;
import com.dravirio.app.activity.SeriesActivity;
import com.dravirio.app.activity.SeriesActivityApps;

/** Opens the section picked in the main menu; case 6 asks for a password first. */
public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * The index is fixed for each instance, so every menu item needs its own listener.
     */
    public final int index;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity mainActivity, int index) {
        this.index = index;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (index) {
            case 0:
                // Each launch uses the main activity as the context and passes no extras.
                mainActivity.startActivity(new Intent(mainActivity, TvUSActivity.class));
                return;
            case 1:
                mainActivity.startActivity(new Intent(mainActivity, TvInternationActivity.class));
                return;
            case 2:
                mainActivity.startActivity(new Intent(mainActivity, PeliculasActivity.class));
                return;
            case 3:
                mainActivity.startActivity(new Intent(mainActivity, PeliculasActivityApps.class));
                return;
            case 4:
                mainActivity.startActivity(new Intent(mainActivity, SeriesActivity.class));
                return;
            case 5:
                mainActivity.startActivity(new Intent(mainActivity, SeriesActivityApps.class));
                return;
            case 6:
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity).setTitle("Acceso restringido");
                    // The EditText is built in code and given both to the dialog and to the show
                    // listener, so both work with the same field.
                    EditText passwordInput = new EditText(mainActivity);
                    // Combining the text class with the password variation masks the typed
                    // characters.
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // White text; the hint and underline are grey so they stay
                    // readable on the black window set once the dialog shows.
                    passwordInput.setTextColor(Color.WHITE);
                    passwordInput.setHintTextColor(Color.parseColor("#AAAAAA"));
                    passwordInput.setPadding(32, 24, 32, 24);
                    passwordInput.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#666666")));
                    passwordInput.setHint("Ingresa la contrase\u00f1a");
                    builder.setView(passwordInput);
                    // Both buttons get null listeners here. Their click handling is attached in
                    // PasswordDialogShowListener, because the Button views can only be fetched
                    // once the dialog is shown.
                    builder.setPositiveButton("Entrar", null);
                    builder.setNegativeButton("Cancelar", null);
                    AlertDialog dialog = builder.create();
                    // The show listener must be registered before show is called, or the first
                    // onShow would be missed.
                    dialog.setOnShowListener(new PasswordDialogShowListener(dialog, passwordInput, mainActivity));
                    dialog.show();
                    return;
                }
            case 7:
                mainActivity.startActivity(new Intent(mainActivity, BusquedaActivity.class));
                return;
            case 8:
                mainActivity.startActivity(new Intent(mainActivity, FavoritosActivity.class));
                return;
            case 9:
                mainActivity.startActivity(new Intent(mainActivity, EventosActivity.class));
                return;
            case 10:
                mainActivity.startActivity(new Intent(mainActivity, EventosActivity2.class));
                return;
            case 11:
                mainActivity.startActivity(new Intent(mainActivity, TvActivity.class));
                return;
            // Any index not listed, such as 12 or a negative value, opens this activity.
            default:
                mainActivity.startActivity(new Intent(mainActivity, Tv247Activity.class));
                return;
        }
    }
}

/*
 * Handles three click actions, chosen by a kind code fixed at construction: playing a movie URL,
 * opening its trailer, and checking a PIN typed into a dialog. The constructors store their
 * arguments in three untyped slots, and onClick casts them back according to kind, so each slot's
 * real type depends on which constructor built the listener. Valid input starts another activity
 * with string extras, and invalid input shows a short toast.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import checks.NullChecks;
import com.dravirio.app.DetallePeliculaActivity;
import com.dravirio.app.MainActivity;
import com.dravirio.app.R;
import com.dravirio.app.TrailerActivity;
import com.dravirio.app.TvAdultActivity;
import com.dravirio.app.VideoPlayerActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 plays the URL held in value, 1 opens the trailer, and any other value runs the PIN check.
     * The constructors only ever set 0, 1 or 2.
     */
    public final int kind;
    public final Object target;
    public final Object value;
    public final Object extra;

    /**
     * This takes the same parameter types as the trailer constructor but in a different order, so
     * argument order alone decides whether a click plays the movie or opens the trailer.
     */
    public ActionClickListener(String url, DetallePeliculaActivity activity, String title) {
        this.kind = 0;
        this.value = url;
        this.target = activity;
        this.extra = title;
    }

    public ActionClickListener(DetallePeliculaActivity activity, String trailerUrl, String title) {
        this.kind = 1;
        this.target = activity;
        this.value = trailerUrl;
        this.extra = title;
    }

    /**
     * The dialog is kept so it can be dismissed after a correct PIN. The EditText is read when the
     * click happens, not when the listener is built.
     */
    public ActionClickListener(AlertDialog alertDialog, EditText editText, MainActivity mainActivity) {
        this.kind = 2;
        this.value = editText;
        this.extra = mainActivity;
        this.target = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        Object extra = this.extra;
        Object value = this.value;
        switch (this.kind) {
            case 0:
                String url = (String) value;
                int length = url.length();
                Context activity = (DetallePeliculaActivity) target;
                // An empty URL gets a toast instead of a player launch. The value must not be
                // null, because length() is called on it first.
                if (length > 0) {
                    Intent intent = new Intent(activity, VideoPlayerActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("nombre", (String) extra);
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, "URL no v\u00e1lida", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                Context movieActivity = (DetallePeliculaActivity) target;
                Intent trailerIntent = new Intent(movieActivity, TrailerActivity.class);
                trailerIntent.putExtra("trailerUrl", (String) value);
                trailerIntent.putExtra("titulo", (String) extra);
                movieActivity.startActivity(trailerIntent);
                return;
            default:
                int initialState = MainActivity.INITIAL_STATE;
                // The passcode is a setting in res/values/strings.xml, not part of the code.
                if (NullChecks.areEqual(((EditText) value).getText().toString(),
                        ((MainActivity) extra).getString(R.string.pin_adultos))) {
                    MainActivity mainActivity = (MainActivity) extra;
                    mainActivity.startActivity(new Intent(mainActivity, TvAdultActivity.class));
                    ((AlertDialog) target).dismiss();
                    return;
                }
                // On a mismatch the dialog is not dismissed, so the user can type again. A
                // duration of 0 equals Toast.LENGTH_SHORT.
                Toast.makeText((MainActivity) extra, "Contrase\u00f1a incorrecta", 0).show();
                return;
        }
    }
}

package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dravirio.app.MainActivity;

/**
 * Posted through runOnUiThread to show a status message or hide part of the main screen. Kinds 2
 * to 7 hide banner rows by id. Banner kind k maps to status kind k + 1, so banner kind 3 becomes
 * status kind 4, the same id that MainUiUpdater kind 3 hides.
 */
public final class StatusUiUpdater
    implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public StatusUiUpdater(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 10: {
                TextView view = mainActivity.statusText;
                view.setText("Respuesta vac\u00eda del servidor");
                return;
            }
            // Kinds 9 and 10 show the same text. BannerResponseCallback sends 10 for a missing or
            // empty body.
            case 9: {
                TextView view = mainActivity.statusText;
                view.setText("Respuesta vac\u00eda del servidor");
                return;
            }
            case 8: {
                TextView view = mainActivity.statusText;
                view.setText("Error de conexi\u00f3n");
                return;
            }
            case 7: {
                View view2 = mainActivity.findViewById(2131361897);
                // A null lookup means the view is not in the current layout, so there is nothing
                // to hide.
                if (view2 == null) return;
                view2.setVisibility(8);
                return;
            }
            case 6: {
                View view = mainActivity.findViewById(2131361896);
                if (view == null) return;
                view.setVisibility(8);
                return;
            }
            case 5: {
                View view3 = mainActivity.findViewById(2131361895);
                if (view3 == null) return;
                view3.setVisibility(8);
                return;
            }
            case 4: {
                View view4 = mainActivity.findViewById(2131361894);
                if (view4 == null) return;
                view4.setVisibility(8);
                return;
            }
            case 3: {
                View view5 = mainActivity.findViewById(2131361893);
                if (view5 == null) return;
                view5.setVisibility(8);
                return;
            }
            case 2: {
                View view = mainActivity.findViewById(2131361892);
                if (view == null) return;
                view.setVisibility(8);
                return;
            }
            // MainUiUpdater kind 0 posts this with post(), so focus is requested after the new
            // banners are set.
            case 1: {
                View view = mainActivity.bannerPager1;
                if (view == null) return;
                view.requestFocus();
                return;
            }
            case 0: {
                int initialState = MainActivity.INITIAL_STATE;
                mainActivity.hideMainBanner();
                return;
            }
            // Kind 11 lands here, sent when the request for the code fails or its answer is not a
            // JSON object.
            default: {
                TextView view = mainActivity.statusText;
                view.setText("Error al obtener c\u00f3digo corto");
                return;
            }
        }
    }
}

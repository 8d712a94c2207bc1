/*
 * Applies one status change to the main screen and is posted through runOnUiThread or View.post.
 * Kind 0 hides the main banner, 1 focuses bannerPager1, and 2 to 7 hide the matching bannerPager
 * by view id. Kind 8 and every other value set statusText to a connection, empty-response or
 * short-code error message.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dravirio.app.MainActivity;
import com.dravirio.app.R;

/**
 * Kinds that hide rows are one above the row kind that MainUiUpdater uses. For example, a parse
 * error on banner kind 3 arrives here as 4 and hides bannerPager4.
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
                // Kinds 9 and 10 set the same text. BannerResponseCallback sends 10 when the code
                // request returns an empty or null body.
                view.setText("Respuesta vac\u00eda del servidor");
                return;
            }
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
                // findViewById returns null when the id is not in the current layout, so a missing
                // row is simply skipped.
                View bannerPager7 = mainActivity.findViewById(R.id.bannerPager7);
                if (bannerPager7 == null) return;
                bannerPager7.setVisibility(View.GONE);
                return;
            }
            case 6: {
                View bannerPager6 = mainActivity.findViewById(R.id.bannerPager6);
                if (bannerPager6 == null) return;
                bannerPager6.setVisibility(View.GONE);
                return;
            }
            case 5: {
                View bannerPager5 = mainActivity.findViewById(R.id.bannerPager5);
                if (bannerPager5 == null) return;
                bannerPager5.setVisibility(View.GONE);
                return;
            }
            case 4: {
                View bannerPager4 = mainActivity.findViewById(R.id.bannerPager4);
                if (bannerPager4 == null) return;
                bannerPager4.setVisibility(View.GONE);
                return;
            }
            case 3: {
                View bannerPager3 = mainActivity.findViewById(R.id.bannerPager3);
                if (bannerPager3 == null) return;
                bannerPager3.setVisibility(View.GONE);
                return;
            }
            case 2: {
                View bannerPager2 = mainActivity.findViewById(R.id.bannerPager2);
                if (bannerPager2 == null) return;
                bannerPager2.setVisibility(View.GONE);
                return;
            }
            case 1: {
                View view = mainActivity.bannerPager1;
                // Does nothing when the main pager field was never set. MainUiUpdater posts this
                // kind right after filling that pager.
                if (view == null) return;
                view.requestFocus();
                return;
            }
            case 0: {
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

package app.ui;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.dravirio.app.DetallePeliculaActivity;
import com.dravirio.app.SerieDetalleActivity;

public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final int kind;

    public FocusScaleListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                int playMode = DetallePeliculaActivity.DEFAULT_MODE;
                view.animate().setDuration(150).scaleX(z ? 1.1f : 1.0f).scaleY(z ? 1.1f : 1.0f).start();
                return;
            case 1:
                int trailerMode = DetallePeliculaActivity.DEFAULT_MODE;
                ViewPropertyAnimator animate = view.animate();
                animate.setDuration(150);
                animate.scaleX(z ? 1.1f : 1.0f);
                animate.scaleY(z ? 1.1f : 1.0f);
                animate.start();
                return;
            case 2:
                int detailMode = DetallePeliculaActivity.DEFAULT_MODE;
                ViewPropertyAnimator detailAnimator = view.animate();
                detailAnimator.setDuration(150);
                detailAnimator.scaleX(z ? 1.1f : 1.0f);
                detailAnimator.scaleY(z ? 1.1f : 1.0f);
                detailAnimator.start();
                return;
            case 3:
                int serieIndex = SerieDetalleActivity.DEFAULT_INDEX;
                float scale = z ? 1.1f : 1.0f;
                view.animate().setDuration(150).scaleX(scale).scaleY(z ? 1.1f : 1.0f).start();
                return;
            case 4:
                view.setSelected(z);
                return;
            case 5:
                float smallScale = z ? 1.06f : 1.0f;
                view.animate().scaleX(smallScale).scaleY(z ? 1.06f : 1.0f).setDuration(120).start();
                return;
            default:
                view.animate().scaleX(z ? 1.06f : 1.0f).scaleY(z ? 1.06f : 1.0f).setDuration(120).start();
                return;
        }
    }
}

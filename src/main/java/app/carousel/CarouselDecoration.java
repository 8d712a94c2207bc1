/*
 * Draws a debug keyline for each CarouselItem onto the RecyclerView canvas beneath the items. The
 * constructor sets up one Paint that onDraw reuses. Each draw pass resets the stroke width and
 * colour, then checks the CarouselLayoutManager's orientation. It builds CarouselOffsetState
 * objects whose state picks the padding that bounds the line's start and end.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.dravirio.app.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import graphics.ThreadLocals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDecoration extends RecyclerView.ItemDecoration {
    /**
     * Shared by every line drawn. onDraw overwrites its width and colour on each pass, so the
     * constructor's 5px magenta setting only holds until the first draw.
     */
    public final Paint paint;
    /**
     * Wraps a fresh empty ArrayList as read-only, so any add or remove call on it throws
     * UnsupportedOperationException.
     */
    public final List<CarouselItem> items = Collections.unmodifiableList(new ArrayList());

    public CarouselDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        paint.setStrokeWidth(5.0f);
        paint.setColor(Color.MAGENTA);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        int start;
        Paint paint = this.paint;
        // The dimension resource replaces the 5px width set in the constructor.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (CarouselItem carouselItem : this.items) {
            // Throws NullPointerException on a null entry before anything is drawn for it.
            carouselItem.getClass();
            ThreadLocal threadLocal = ThreadLocals.values;
            // Each channel is blended as (1 - t) * magenta + t * blue with t fixed at 0. The
            // result is pure magenta: alpha 255, red 255, green 0, blue 255.
            float magentaAlpha = (1.0f - 0.0f) * (Color.MAGENTA >>> 24);
            float blueAlpha = Color.alpha(Color.BLUE) * 0.0f;
            float alpha = blueAlpha + magentaAlpha;
            float magentaRed = (1.0f - 0.0f) * Color.red(Color.MAGENTA);
            float blueRed = Color.red(Color.BLUE) * 0.0f;
            float red = blueRed + magentaRed;
            float magentaGreen = (1.0f - 0.0f) * Color.green(Color.MAGENTA);
            float green = Color.green(Color.BLUE) * 0.0f + magentaGreen;
            float magentaBlue = (1.0f - 0.0f) * Color.blue(Color.MAGENTA);
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) (Color.blue(Color.BLUE) * 0.0f + magentaBlue)));
            // The cast throws ClassCastException if the RecyclerView has any other layout manager
            // attached.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                // State 1 takes the default branch, so the line starts at the top padding rather
                // than at 0.
                CarouselOffsetState topState = new CarouselOffsetState((CarouselLayoutManager) recyclerView.getLayoutManager(), 1);
                switch (topState.state) {
                    case 0:
                        start = 0;
                        break;
                    default:
                        start = topState.layoutManager.getPaddingTop();
                        break;
                }
                // State 1 again takes the padding branch: end = height - paddingBottom. For
                // example, height 400 with 16px padding top and bottom gives a line from y 16 to y
                // 384.
                CarouselOffsetState bottomState = new CarouselOffsetState((CarouselLayoutManager) recyclerView.getLayoutManager(), 1);
                int end;
                switch (bottomState.state) {
                    case 0:
                        end = bottomState.layoutManager.getHeight();
                        break;
                    default: {
                        CarouselLayoutManager manager = bottomState.layoutManager;
                        end = manager.getHeight() - manager.getPaddingBottom();
                        break;
                    }
                }
                // Vertical line along the left edge, x = 0.
                canvas.drawLine(0.0f, start, 0.0f, end, paint);
            } else {
                // State 0 takes the first branch, so the line starts at paddingLeft.
                CarouselOffsetState leftState = new CarouselOffsetState((CarouselLayoutManager) recyclerView.getLayoutManager(), 0);
                switch (leftState.state) {
                    case 0:
                        start = leftState.layoutManager.getPaddingLeft();
                        break;
                    default:
                        start = 0;
                        break;
                }
                // State 0 gives end = width - paddingRight. For example, width 1080 with 24px side
                // padding spans x 24 to 1056.
                CarouselOffsetState rightState = new CarouselOffsetState((CarouselLayoutManager) recyclerView.getLayoutManager(), 0);
                int end;
                switch (rightState.state) {
                    case 0: {
                        CarouselLayoutManager manager = rightState.layoutManager;
                        end = manager.getWidth() - manager.getPaddingRight();
                        break;
                    }
                    default:
                        end = rightState.layoutManager.getWidth();
                        break;
                }
                // Horizontal line along the top edge, y = 0.
                canvas.drawLine(start, 0.0f, end, 0.0f, paint);
            }
        }
    }
}

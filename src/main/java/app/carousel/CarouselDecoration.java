package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import graphics.ThreadLocals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint;
    public final List<CarouselItem> items = Collections.unmodifiableList(new ArrayList());

    public CarouselDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        int start;
        Paint paint = this.paint;
        paint.setStrokeWidth(recyclerView.getResources().getDimension(2131165458));
        for (CarouselItem carouselItem : this.items) {
            carouselItem.getClass();
            ThreadLocal threadLocal = ThreadLocals.values;
            float f = (1.0f - 0.0f) * ((-65281) >>> 24);
            float alpha = Color.alpha(-16776961) * 0.0f;
            float alpha2 = alpha + f;
            float f2 = (1.0f - 0.0f) * Color.red(-65281);
            float red = Color.red(-16776961) * 0.0f;
            float red2 = red + f2;
            float green = (1.0f - 0.0f) * Color.green(-65281);
            float green2 = Color.green(-16776961) * 0.0f + green;
            float blue = (1.0f - 0.0f) * Color.blue(-65281);
            paint.setColor(Color.argb((int) alpha2, (int) red2, (int) green2, (int) (Color.blue(-16776961) * 0.0f + blue)));
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                CarouselOffsetState carouselOffsetState = new CarouselOffsetState((CarouselLayoutManager) recyclerView.getLayoutManager(), 1);
                switch (carouselOffsetState.state) {
                    case 0:
                        start = 0;
                        break;
                    default:
                        start = carouselOffsetState.layoutManager.getPaddingTop();
                        break;
                }
                CarouselOffsetState carouselOffsetState2 = new CarouselOffsetState((CarouselLayoutManager) recyclerView.getLayoutManager(), 1);
                int i;
                switch (carouselOffsetState2.state) {
                    case 0:
                        i = carouselOffsetState2.layoutManager.getHeight();
                        break;
                    default: {
                        CarouselLayoutManager manager = carouselOffsetState2.layoutManager;
                        i = manager.getHeight() - manager.getPaddingBottom();
                        break;
                    }
                }
                canvas.drawLine(0.0f, start, 0.0f, i, paint);
            } else {
                CarouselOffsetState carouselOffsetState3 = new CarouselOffsetState((CarouselLayoutManager) recyclerView.getLayoutManager(), 0);
                switch (carouselOffsetState3.state) {
                    case 0:
                        start = carouselOffsetState3.layoutManager.getPaddingLeft();
                        break;
                    default:
                        start = 0;
                        break;
                }
                CarouselOffsetState carouselOffsetState4 = new CarouselOffsetState((CarouselLayoutManager) recyclerView.getLayoutManager(), 0);
                int i2;
                switch (carouselOffsetState4.state) {
                    case 0: {
                        CarouselLayoutManager manager = carouselOffsetState4.layoutManager;
                        i2 = manager.getWidth() - manager.getPaddingRight();
                        break;
                    }
                    default:
                        i2 = carouselOffsetState4.layoutManager.getWidth();
                        break;
                }
                canvas.drawLine(start, 0.0f, i2, 0.0f, paint);
            }
        }
    }
}

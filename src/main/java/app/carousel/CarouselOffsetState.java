package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOffsetState {
    public final int kind;
    public int state;
    public CarouselLayoutManager layoutManager;

    public CarouselOffsetState(int i) {
        this.kind = i;
    }

    public CarouselOffsetState(CarouselLayoutManager carouselLayoutManager, int i) {
        // kind is 0 when state is 1, otherwise 1
        this(i == 1 ? 0 : 1);
        this.state = i;
        this.layoutManager = carouselLayoutManager;
    }

    public final int computeOffset() {
        switch (this.state) {
            case 0:
                return 0;
            default: {
                CarouselLayoutManager manager = this.layoutManager;
                return manager.getLayoutDirection() == 1 ? manager.getWidth() : 0;
            }
        }
    }
}

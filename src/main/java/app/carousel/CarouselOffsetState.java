/*
 * Pairs a CarouselLayoutManager with a state flag. The decoration uses the flag to pick padded or
 * unpadded edges; here it also selects the offset computeOffset returns.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOffsetState {
    public final int kind;
    public int state;
    public CarouselLayoutManager layoutManager;

    public CarouselOffsetState(int kind) {
        this.kind = kind;
    }

    /**
     * Delegates to the kind-only constructor first, then fills in state and manager.
     */
    public CarouselOffsetState(CarouselLayoutManager carouselLayoutManager, int state) {
        // kind is 0 when state is 1, otherwise 1
        this(state == 1 ? 0 : 1);
        this.state = state;
        this.layoutManager = carouselLayoutManager;
    }

    /**
     * State 0 always yields 0. Any other state yields the manager's width under right-to-left
     * layout, for example 1080, and 0 otherwise.
     */
    public final int computeOffset() {
        switch (this.state) {
            case 0:
                return 0;
            default: {
                CarouselLayoutManager manager = this.layoutManager;
                return manager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? manager.getWidth() : 0;
            }
        }
    }
}

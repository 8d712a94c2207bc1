package app.carousel;

/** One keyline that the carousel debug decoration draws. */
public final class CarouselItem {
}

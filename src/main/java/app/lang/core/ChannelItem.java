package app.lang.core;

/** A pair of values (Kotlin's Pair, with fields). */
public final class ChannelItem {
    public final Object first;
    public final Object second;

    public ChannelItem(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

package app.data.load;

/** A pool of lists, bounded by size. */
public final class ListPool {
    public final int size;

    public ListPool(int size) {
        this.size = size;
    }
}

package engine;

/** A pool sized by the number of instances it keeps. */
public final class Pool {
    public final int size;

    public Pool(int size) {
        this.size = size;
    }
}

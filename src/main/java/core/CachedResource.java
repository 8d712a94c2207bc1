package core;

/** A resource held in the memory cache. */
public interface CachedResource {
    int getSize();

    void recycle();
}

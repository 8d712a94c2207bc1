package core;

/** Owns the recycler that takes resources evicted from the memory cache. */
public class ResourceEngine {
    public final Recycler recycler = new Recycler();

    public static class Recycler {
        public void recycle(CachedResource resource, boolean forceNextFrame) {
            resource.recycle();
        }
    }
}

package app.support;

import core.CachedResource;
import core.ResourceEngine;

import keys.CacheKey;

import util.BoundedCache;

public final class SizeTrimmingCache extends BoundedCache {

    public SizeTrimmingCache(long j) {
        super(j);
    }
    public ResourceEngine memoryCache;

    @Override
    public final int getSize(Object value) {
        // A null value still counts as size 1 toward maxSize.
        CachedResource resource = (CachedResource) value;
        if (resource == null) {
            return 1;
        }
        return resource.getSize();
    }

    @Override
    public final void onItemRemoved(Object obj, Object obj2) {
        CacheKey key = (CacheKey) obj;
        CachedResource resource = (CachedResource) obj2;
        ResourceEngine engine = this.memoryCache;
        // Evicted resources go back to the engine's recycler; while memoryCache is unset they are
        // just dropped.
        if (engine != null && resource != null) {
            engine.recycler.recycle(resource, true);
        }
    }

    public final void trimToLevel(int level) {
        // Level 40 and up empties the cache. Level 15, or 20 to 39, halves it: maxSize 100 trims
        // to 50. Any other level leaves it as is.
        if (level >= 40) {
            trimToSize(0L);
        } else if (level >= 20 || level == 15) {
            long j;
            synchronized (this) {
                j = this.maxSize;
            }
            trimToSize(j / 2L);
        }
    }
}

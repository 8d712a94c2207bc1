/*
 * Memory cache bounded by total resource size, where each entry weighs what its CachedResource
 * reports. Evicted resources go to the recycler of the attached ResourceEngine, and trimToLevel
 * maps Android memory-trim levels to how far the cache shrinks.
 */
package app.support;

import android.content.ComponentCallbacks2;

import core.CachedResource;
import core.ResourceEngine;

import keys.CacheKey;

import util.BoundedCache;

public final class SizeTrimmingCache extends BoundedCache {

    public SizeTrimmingCache(long maxSize) {
        super(maxSize);
    }
    public ResourceEngine memoryCache;

    @Override
    public final int getSize(Object value) {
        CachedResource resource = (CachedResource) value;
        // A null value counts as 1, so it still takes room under the size bound.
        if (resource == null) {
            return 1;
        }
        return resource.getSize();
    }

    @Override
    public final void onItemRemoved(Object removedKey, Object removedValue) {
        CacheKey key = (CacheKey) removedKey;
        CachedResource resource = (CachedResource) removedValue;
        ResourceEngine engine = this.memoryCache;
        // Without an attached engine, evicted resources are just dropped.
        if (engine != null && resource != null) {
            engine.recycler.recycle(resource, true);
        }
    }

    public final void trimToLevel(int level) {
        // Background level and above empties the cache; UI hidden or running-critical trims to
        // half the current limit, e.g. limit 100 trims to 50. Running-low and running-moderate
        // fall below both checks and do nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            trimToSize(0L);
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            long currentMaxSize;
            // Reads maxSize while holding this cache's monitor.
            synchronized (this) {
                currentMaxSize = this.maxSize;
            }
            trimToSize(currentMaxSize / 2L);
        }
    }
}

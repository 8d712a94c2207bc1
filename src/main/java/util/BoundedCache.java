/*
 * Evicts in access order: the true passed to the map makes iteration start at the least recently
 * accessed entry, and trimToSize removes from there until currentSize is at most the given size.
 */
package util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** A cache bounded by the summed size of its values; the least recently used go first. */
public class BoundedCache {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(100, 0.75f, true);
    public long maxSize;
    public long currentSize;

    public BoundedCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public int getSize(Object value) {
        return 1;
    }

    public void onItemRemoved(Object key, Object value) {
    }

    public synchronized void trimToSize(long size) {
        Iterator<Map.Entry<Object, Object>> iterator = entries.entrySet().iterator();
        while (currentSize > size && iterator.hasNext()) {
            Map.Entry<Object, Object> last = iterator.next();
            // Removing through the iterator keeps the loop valid. Each removal subtracts getSize,
            // which is 1 unless overridden, so by default the size counts entries.
            iterator.remove();
            currentSize -= getSize(last.getValue());
            onItemRemoved(last.getKey(), last.getValue());
        }
    }
}

package app.support;

import util.CharTable;

import java.util.ArrayDeque;

import entries.PooledEntry;

/**
 * Pool of reusable objects held in one ArrayDeque, shared across threads.
 */
public final class ObjectPool
{
    public final ArrayDeque pool;

    // kind 1 starts with a zero-capacity queue, any other kind with the default one
    public ObjectPool(int kind)
    {
        switch (kind)
        {
            case 1:
            {
                char[] chars = CharTable.chars;
                this.pool = new ArrayDeque<>(0);
                return;
            }
            default:
                this.pool = new ArrayDeque<>();
                return;
        }
    }

    /**
     * Never returns null: an empty pool yields a new PooledEntry.
     */
    public PooledEntry acquire()
    {
        PooledEntry popped;
        synchronized (pool)
        {
            popped = (PooledEntry) pool.poll();
        }
        return popped != null ? popped : new PooledEntry();
    }

    public void recycle(PooledEntry entry)
    {
        // Both references are dropped before pooling, so an idle entry keeps nothing reachable.
        entry.first = null;
        entry.second = null;
        synchronized (pool)
        {
            pool.offer(entry);
        }
    }

    public void release(PooledEntry item)
    {
        synchronized (pool)
        {
            // Keeps at most 10 idle items; when full, item is simply not kept.
            if (pool.size() < 10)
            {
                pool.offer(item);
            }
        }
    }
}

package app.support;

import entries.PooledEntry;

/** An object that ObjectPool hands out and takes back. */
public final class PoolItem extends PooledEntry {
}

/*
 * Disk cache contract: store a key's entry through a writer, or find its file.
 */
package app.support;

import java.io.File;

import keys.CacheKey;
import core.CacheWriter;

public interface DiskCacheSource {
    void write(CacheKey key, CacheWriter writer);

    File fileFor(CacheKey key);
}

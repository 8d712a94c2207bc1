package core;

/** Writes one disk cache entry. */
public interface CacheWriter {
}

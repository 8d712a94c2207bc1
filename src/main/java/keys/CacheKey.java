package keys;

/** The key of a cache entry. */
public interface CacheKey {
}

package scopes;

/** The coroutine scope as the blocks' invoke casts it; no member is used. */
public interface TaskScope {
}

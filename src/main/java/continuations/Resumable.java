package continuations;

import kotlin.coroutines.Continuation;

/** A coroutine block's completion, as its create(completion, value) takes it. */
public interface Resumable extends Continuation<Object> {
}

package continuation;

import kotlin.coroutines.Continuation;

/** A coroutine block's completion, as its create(completion, value) takes it. */
public interface ContinuationHandle extends Continuation<Object> {
}

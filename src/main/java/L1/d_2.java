package L1;

import kotlin.coroutines.Continuation;

/** A coroutine block's completion, as N1.i's g(completion, value) takes it. */
public interface d_2 extends Continuation<Object> {
}

package c2;

import scopes.TaskScope;

/** The coroutine scope under another name; see TaskScope. */
public interface r_2 extends TaskScope {
}

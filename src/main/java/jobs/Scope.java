package jobs;

import scopes.TaskScope;

/** The coroutine scope under another name; see TaskScope. */
public interface Scope extends TaskScope {
}

/*
 * Recycles lists through a synchronized deque: get hands out a pooled list or a new one, and put
 * clears a list before pooling it.
 */
package engine;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/** Reuses the lists that collect load failures. */
public class ArrayPool {
    private final ArrayDeque<List> lists = new ArrayDeque<>();

    public synchronized Object get() {
        List list = lists.poll();
        return list != null ? list : new ArrayList();
    }

    public synchronized void put(Object list) {
        ((List) list).clear();
        lists.offer((List) list);
    }
}

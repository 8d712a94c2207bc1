/*
 * Forwards to Kotlin's listOf: a fixed-size view of the array, or emptyList when no elements are
 * given.
 */
package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's listOf(...). */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}

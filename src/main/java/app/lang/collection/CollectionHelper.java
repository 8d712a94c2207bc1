package app.lang.collection;

import kotlin.collections.CollectionsKt;

/** A new list's capacity for the items of an Iterable: its size, or 10 when it is no Collection. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static int capacityOf(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}

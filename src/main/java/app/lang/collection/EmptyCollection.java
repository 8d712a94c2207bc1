package app.lang.collection;

import java.util.AbstractList;

/** Kotlin's empty list, typed so that it can be held in a local. */
public final class EmptyCollection extends AbstractList<Object> {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    private EmptyCollection() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}

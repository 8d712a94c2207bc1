package util;

/** Argument checks of the copied loader code; the message comes first, then the value. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNull(Object value) {
        checkNotNull("Argument must not be null", value);
    }
}

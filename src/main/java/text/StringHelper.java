package text;

/** Kotlin's string functions, with normalize for trim; see text.Strings. */
public final class StringHelper extends Strings {
    public static CharSequence normalize(CharSequence text) {
        return trim(text);
    }
}

package b2;

/** r0 is Kotlin's trim; see text.Strings. */
public final class c_2 {
    private c_2() {
    }

    public static CharSequence r0(CharSequence value) {
        return text.Strings.trim(value);
    }
}

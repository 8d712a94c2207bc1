package b2;

import java.nio.charset.Charset;

/** a is Kotlin's Charsets.UTF_8; see encoding.TextEncoding. */
public final class a_2 {
    public static final Charset a = encoding.TextEncoding.DEFAULT;

    private a_2() {
    }
}

package encoding;

/** Kotlin's Charsets.UTF_8 under another name; see encoding.TextEncoding. */
public final class CharsetConstants extends encoding.TextEncoding {
}

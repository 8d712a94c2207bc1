package text;

/** Kotlin's Charsets.UTF_8 under another name; see encoding.TextEncoding. */
public final class Encodings extends encoding.TextEncoding {
}

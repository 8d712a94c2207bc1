package text;

/** Kotlin's string functions under another name; see text.Strings. */
public final class StringChecks extends text.Strings {
}

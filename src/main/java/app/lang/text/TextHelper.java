package app.lang.text;

/** Kotlin's string functions under another name; see text.Strings. */
public final class TextHelper extends text.Strings {
}

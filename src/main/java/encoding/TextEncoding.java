package encoding;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** Kotlin's Charsets.UTF_8 under the names the code reads. */
public class TextEncoding {
    public static final Charset DEFAULT = Charsets.UTF_8;
    public static final Charset charset = Charsets.UTF_8;
    public static final Charset defaultCharset = Charsets.UTF_8;
    public static final Charset DEFAULT_CHARSET = Charsets.UTF_8;
}

package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * kotlin.text.Charsets under its shrunk name. b encodes and decodes the text protocol (UTF-8);
 * e and f decode byte-for-byte frame headers that are only compared with ASCII markers
 * (ISO-8859-1 and US-ASCII; which of the two each letter was is not known, and for those
 * comparisons it makes no difference).
 */
public final class fa0 {
    public static final Charset b = StandardCharsets.UTF_8;
    public static final Charset e = StandardCharsets.ISO_8859_1;
    public static final Charset f = StandardCharsets.US_ASCII;

    private fa0() {
    }
}

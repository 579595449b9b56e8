package unnamed;

import kotlin.text.Regex;

/**
 * Lost name under which the shrunk Java code holds a kotlin.text.Regex; the matching is Regex's.
 */
public final class LogFilter {
    private final Regex regex;

    public LogFilter(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Regex.matches: true when the whole input matches the pattern. */
    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}

package unnamed;

/** Builds "prefix + text + middle + number + suffix" and hands back the builder for more appends. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder withNumber(int number, String prefix, String text, String middle, String suffix) {
        return new StringBuilder(prefix).append(text).append(middle).append(number).append(suffix);
    }
}

package unnamed;

/**
 * An outlined string concatenation (the shrinker's merge of a data class's toString tail), with
 * only the called shape: appends the last field's label, value and the closing text.
 */
public final class BuilderConcat {
    private BuilderConcat() {
    }

    public static String appendAndClose(StringBuilder sb, String label, Object value, String close) {
        return sb.append(label).append(value).append(close).toString();
    }
}

/*
 * Wraps a `long` that encodes a text size unit and names the unit in `toString`.
 */
package unnamed;

public final class TextSizeUnit {
    public final long value;

    public TextSizeUnit(long value) {
        this.value = value;
    }

    public static final boolean equals_impl0(long first, long second) {
        return first == second;
    }

    public static String toString_impl(long value) {
        // 0 names the unit "Unspecified".
        if (equals_impl0(value, 0L)) {
            return "Unspecified";
        }
        // 4294967296 equals `1L << 32` and maps to "Sp".
        if (equals_impl0(value, 4294967296L)) {
            return "Sp";
        }
        // 8589934592 equals `2L << 32` and maps to "Em". Every other value, for example 1, is
        // "Invalid".
        return equals_impl0(value, 8589934592L) ? "Em" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextSizeUnit) && value == ((TextSizeUnit) obj).value;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the wrapped value alone, matching `equals`, which compares only that
        // value.
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return toString_impl(value);
    }
}

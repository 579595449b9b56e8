/*
 * Wraps a string as a CborItem whose major type is computed from byte 96. Items are ordered first
 * by major type, then by string length, then lexicographically.
 */
package unnamed;

import java.util.Arrays;

public final class SortableString extends CborItem {

    public final String text;

    public SortableString(final String text) {
        this.text = text;
    }

    @Override
    public final int compareTo(final Object o) {
        final CborItem other = (CborItem)o;
        if (this.getMajorType() != other.getMajorType()) {
            return this.getMajorType() - other.getMajorType();
        }
        // Assumes any item with the same major type is a SortableString; any other type throws
        // ClassCastException here.
        final String text = ((SortableString)other).text;
        if (text.length() != this.text.length()) {
            // Shorter strings sort first regardless of content, so "zz" comes before "aaa". Only
            // strings of equal length fall through to String.compareTo.
            return this.text.length() - text.length();
        }
        return this.text.compareTo(text);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (SortableString.class != o.getClass()) {
            return false;
        }
        final SortableString sortableString = (SortableString)o;
        return this.text.equals(sortableString.text);
    }

    @Override
    public final int getMajorType() {
        return majorTypeOf((byte)96);
    }

    @Override
    public final int hashCode() {
        // Hashes the fixed major type together with the text, so equal texts give equal hashes, as
        // equals requires.
        return Arrays.hashCode(new Object[] { majorTypeOf((byte)96), this.text });
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("\"");
        sb.append(this.text);
        sb.append("\"");
        return sb.toString();
    }
}

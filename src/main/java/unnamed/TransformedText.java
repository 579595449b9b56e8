/*
 * Pairs a transformed annotated string with the offset mapping between its positions and those of
 * the source text. Equality and hashing cover both values.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;

public final class TransformedText {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedString text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TransformedText)) {
            return false;
        }

        TransformedText transformedInfo = (TransformedText) other;
        // The text is compared null-tolerantly, but hashCode calls text.hashCode directly, so a
        // null text still throws there. A null offsetMapping throws in both methods.
        if (!SupportUiUtils.areEqualNullable(text, transformedInfo.text)) {
            return false;
        }

        return offsetMapping.equals(transformedInfo.offsetMapping);
    }

    @Override
    public final int hashCode() {
        int result = text.hashCode();
        result *= 31;
        result += offsetMapping.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + text + ", offsetMapping=" + offsetMapping + ")";
    }
}

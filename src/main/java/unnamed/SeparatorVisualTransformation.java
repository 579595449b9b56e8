/*
 * Formats typed date characters for display by cutting them to the pattern's length without
 * delimiters and inserting the format's delimiter at the pattern's first and last delimiter
 * places. The constructor reads the pattern once into firstIndex, lastIndex and maxLength, and
 * transform uses them on each call, always returning the same offset mapping object.
 */
package unnamed;

import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.material3.internal.DateInputFormat;

public final class SeparatorVisualTransformation implements VisualTransformation {
    public final int firstIndex;
    public final MultiRoleHolder offsetMapping;
    public final int lastIndex;
    public final int maxLength;
    public final DateInputFormat source;

    public SeparatorVisualTransformation(DateInputFormat source) {
        this.source = source;
        String str = source.getPatternWithDelimiters();
        char c = source.getDelimiter();
        this.firstIndex = StringUtils.indexOf(str, c, 0, 6);
        this.lastIndex = StringUtils.lastIndexOf(str, c, 0, 6);
        this.maxLength = source.getPatternWithoutDelimiters().length();
        this.offsetMapping = new MultiRoleHolder((byte) 21, this);
    }

    @Override // unnamed.TextFieldStyle
    public final TransformedText transform(AnnotatedString input) {
        String formatted = "";
        String text = input.text;
        int length = text.length();
        // Input past maxLength is cut to the range 0 until maxLength before formatting.
        if (length > this.maxLength) {
            text = StringUtils.substring(text, ContextUtil.until(0, this.maxLength));
        }
        int textLength = text.length();
        for (int i = 0; i < textLength; i++) {
            char ch = text.charAt(i);
            StringBuilder sb = new StringBuilder(formatted);
            sb.append(ch);
            int count = i + 1;
            formatted = sb.toString();
            // The last separator sits one place further in the template, as the first one is already inserted
            if (count == this.firstIndex || i + 2 == this.lastIndex) {
                StringBuilder separated = new StringBuilder(formatted);
                separated.append(this.source.getDelimiter());
                formatted = separated.toString();
            }
        }
        return new TransformedText(new AnnotatedString(formatted), this.offsetMapping);
    }
}

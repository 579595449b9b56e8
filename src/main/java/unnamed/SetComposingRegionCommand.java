/*
 * Describes an edit command that marks a range of the editing buffer as the composing region. It
 * clears any existing composition, clamps both ends to the text length, and orders them. Commands
 * with equal `start` and `end` are equal and hash the same.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.input.PartialGapBuffer;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(EditingBuffer buf) {
        int targetStart;
        int targetEnd;
        int bufferStart = buf.compositionStart;
        // The old region is cleared first, so a command whose range collapses leaves the buffer
        // with no composition at all.
        if (bufferStart != -1) {
            buf.compositionStart = -1;
            buf.compositionEnd = -1;
        }
        PartialGapBuffer editable = buf.text;
        // Both ends are clamped to [0, text length]. For example, start 5 and end 2 on a
        // 4-character text become 4 and 2.
        targetStart = ContextUtil.clamp(start, 0, editable.length());
        targetEnd = ContextUtil.clamp(end, 0, editable.length());
        // An empty range, such as -3 and 0 clamped to 0 and 0, sets no new composition.
        if (targetStart == targetEnd) {
            return;
        }
        // Reversed ends are swapped, so 4 and 2 become `setComposition(2, 4)`.
        if (targetStart < targetEnd) {
            buf.setComposition(targetStart, targetEnd);
        } else {
            buf.setComposition(targetEnd, targetStart);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        } else {
            SetComposingRegionCommand that = (SetComposingRegionCommand) other;
            int selfStart = this.start;
            int otherStart = that.start;
            if (selfStart != otherStart) {
                return false;
            } else if (this.end != that.end) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is `start * 31 + end`, for example (2, 5) gives 67; reversed pairs such as (5,
        // 2) hash differently.
        int result = this.start;
        int hash = result * 31;
        hash += this.end;
        return hash;
    }

    @Override
    public final String toString() {
        // The text is built from the two fixed labels, the two ends and a closing parenthesis.
        return StringTemplates.formatPair("SetComposingRegionCommand(start=", start, end, ", end=", ")");
    }
}

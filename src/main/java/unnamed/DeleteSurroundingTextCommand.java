/*
 * Applies an input-method request to remove text around the selection, working on the editing
 * buffer's text and selection indices. The span after the cursor is removed first, then the span
 * before it, and each end index gets an overflow check before it is clamped to the text.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.input.PartialGapBuffer;

/**
 * Deletes lengthBeforeCursor characters before the selection start and
 * lengthAfterCursor characters after the selection end, clamped to the text bounds.
 */
public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // The fields are set before the check, so the failure message can report both values; a
        // negative length in either position is rejected.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            Preconditions.fail(
                    "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " +
                            this.lengthBeforeCursor + " and " + this.lengthAfterCursor + " respectively."
            );
        }
    }

    @Override
    public void apply(EditingBuffer buffer) {
        int end = buffer.selectionEnd;
        PartialGapBuffer text = buffer.text;
        int after = this.lengthAfterCursor;
        int coercedEnd = end + after;
        // On integer overflow fall back to the text length
        end = ((end ^ coercedEnd) & (after ^ coercedEnd)) < 0 ? text.length() : coercedEnd;

        // Deleting after the selection end first leaves selectionStart where it was, so it is
        // still valid for the second delete. Example: text length 10, selection 5..7, lengths 3
        // and 10: 7+10=17 clamps to 10, removing 7..10; then 5-3=2 removes 2..5.
        buffer.delete(buffer.selectionEnd, Math.min(end, text.length()));
        int start = buffer.selectionStart;
        int before = this.lengthBeforeCursor;
        int coercedStart = start - before;
        // Subtraction overflows only when start and before differ in sign and the result's sign
        // differs from start's; in that case the start is pinned to 0.
        if (((start ^ coercedStart) & (start ^ before)) < 0) {
            coercedStart = 0;
        }

        buffer.delete(Math.max(0, coercedStart), buffer.selectionStart);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteSurroundingTextCommand)) {
            return false;
        } else {
            DeleteSurroundingTextCommand command = (DeleteSurroundingTextCommand) other;
            if (this.lengthBeforeCursor != command.lengthBeforeCursor) {
                return false;
            } else {
                return this.lengthAfterCursor == command.lengthAfterCursor;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal commands hash alike.
        return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
    }

    @Override
    public String toString() {
        return StringFormatter.formatPair("DeleteSurroundingTextCommand(lengthBeforeCursor=", this.lengthBeforeCursor, this.lengthAfterCursor, ", lengthAfterCursor=", ")");
    }
}

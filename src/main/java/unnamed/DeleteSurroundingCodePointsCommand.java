/*
 * An edit command that deletes a given number of code points before the selection start and after
 * the selection end, counting a surrogate pair as one code point. The constructor checks that both
 * counts are non-negative. apply measures both spans in chars by walking outward over the buffer,
 * then deletes the after span before the before span.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import androidx.compose.ui.text.input.PartialGapBuffer;

public final class DeleteSurroundingCodePointsCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // A negative count is reported to ErrorReporter.fail with both values in the message; the
        // fields are assigned before this check runs.
        if ((lengthBeforeCursor >= 0 && lengthAfterCursor >= 0 ? 1 : 0) == 0) {
            ErrorReporter.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor
                    + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void apply(EditingBuffer buffer) {
        int afterStep = 0;
        int before = 0;
        // Walks back from selectionStart and stops at the start of the buffer. For example, with
        // text "a" plus one emoji and the cursor at 3, a length of 1 gives before = 2.
        for (int beforeStep = 0; beforeStep < this.lengthBeforeCursor; beforeStep++) {
            int next = before + 1;
            int cursor = buffer.selectionStart;
            // If this step would reach or pass the start of the buffer, the span is clamped to
            // selectionStart and the walk stops early.
            if (cursor <= next) {
                before = cursor;
                break;
            }
            // high is the char just before low; when the two form a surrogate pair, this one step
            // covers two chars.
            char high = buffer.charAt(cursor - next - 1);
            char low = buffer.charAt(buffer.selectionStart - next);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                before += 2;
            } else {
                before = next;
            }
        }
        int after = 0;
        // Same walk forward from selectionEnd, clamped to the end of the text. For example, with
        // the cursor at 0 in one emoji followed by "b", a length of 1 finds a pair at chars 0 and
        // 1, so after = 2.
        for (; afterStep < this.lengthAfterCursor; afterStep++) {
            int next = after + 1;
            int cursor = buffer.selectionEnd;
            PartialGapBuffer text = buffer.text;
            if (cursor + next >= text.length()) {
                after = text.length() - buffer.selectionEnd;
                break;
            }
            char high = buffer.charAt(buffer.selectionEnd + next - 1);
            char low = buffer.charAt(buffer.selectionEnd + next);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                after += 2;
            } else {
                after = next;
            }
        }
        // The after span is deleted first, so selectionStart still stands for the second call.
        int end = buffer.selectionEnd;
        buffer.delete(end, after + end);
        int start = buffer.selectionStart;
        buffer.delete(start - before, start);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingCodePointsCommand command = (DeleteSurroundingCodePointsCommand) other;
        if (this.lengthBeforeCursor != command.lengthBeforeCursor) {
            return false;
        }
        return this.lengthAfterCursor == command.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Combines the two counts as 31 times the first plus the second, from the same fields that
        // equals compares.
        return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return TextFormat.format("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=", this.lengthBeforeCursor,
                this.lengthAfterCursor, ", lengthAfterCursor=", ")");
    }
}

/*
 * Edit command that puts text in place of the active composition, or of the selection when there
 * is none. It then moves the cursor relative to the inserted text and clamps it to the buffer.
 * Equality, hashing and printing use only the plain string, so two commands that differ only in
 * annotations compare equal.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

public final class CommitTextCommand implements EditCommand {
   public final AnnotatedString text;
   public final int newCursorPosition;

   public CommitTextCommand(AnnotatedString text, int newCursorPosition) {
      this.text = text;
      this.newCursorPosition = newCursorPosition;
   }

   public CommitTextCommand(String text, int newCursorPosition) {
      this(new AnnotatedString(text), newCursorPosition);
   }

   @Override
   public final void apply(EditingBuffer buffer) {
      int compositionStart = buffer.compositionStart;
      int selStart = -1;
      // A compositionStart of -1 means there is no composition, so the selection range is replaced
      // instead.
      if (compositionStart != -1) {
         buffer.replace(compositionStart, buffer.compositionEnd, this.text.text);
      } else {
         buffer.replace(buffer.selectionStart, buffer.selectionEnd, this.text.text);
      }

      int start = buffer.selectionStart;
      int selEnd = buffer.selectionEnd;
      // The cursor base is taken from the selection end only when the selection is collapsed after
      // the replace; otherwise the base stays -1.
      if (start == selEnd) {
         selStart = selEnd;
      }

      int cursor = this.newCursorPosition;
      // A positive position counts forward from the base, so 1 leaves the cursor at the base. Zero
      // or a negative value counts back from the start of the inserted text: with base 5, text
      // "abc" and position 0, the cursor is 5 + 0 - 3 = 2.
      if (cursor > 0) {
         cursor = selStart + cursor - 1;
      } else {
         cursor = selStart + cursor - this.text.text.length();
      }

      // Clamping keeps the cursor within 0 to the content length, so a computed -2 becomes 0.
      cursor = ContextUtil.coerceIn(cursor, 0, buffer.content.length());
      buffer.setSelection(cursor, cursor);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommitTextCommand)) {
         return false;
      } else {
         CommitTextCommand command = (CommitTextCommand)other;
         if (!Equality.areEqual(this.text.text, command.text.text)) {
            return false;
         } else {
            return this.newCursorPosition == command.newCursorPosition;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.text.text.hashCode() * 31 + Integer.hashCode(this.newCursorPosition);
   }

   @Override
   public final String toString() {
      return "CommitTextCommand(text='" + this.text.text + "', newCursorPosition=" + this.newCursorPosition + ')';
   }
}

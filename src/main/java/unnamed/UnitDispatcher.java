/*
 * Zero-argument action on a TextFieldSelectionManager, chosen by kind. Kind 0 reports whether
 * selection is inactive, kind 1 selects the whole text, and any other value runs the manager's
 * optional callback.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitDispatcher implements Function0 {
   public final byte kind;
   public final TextFieldSelectionManager owner;

   public UnitDispatcher(TextFieldSelectionManager owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      TextFieldSelectionManager session = this.owner;
      switch (kind) {
         case 0:
            // Returns a boxed Boolean, unlike the other kinds, which return Unit.
            return !session.selectionActive;
         case 1: {
            // select the whole text
            TextFieldValue value = CallSession.withSelection(session.getValue().content, ComposeUiHelpers.packTextRange(0, session.getValue().content.text.length()));
            // The new value goes to onValueChange before lastSelection and state are updated.
            // refresh(true) runs last, once both hold the full-text range.
            session.onValueChange.invoke(value);
            long selection = value.selection;
            session.lastSelection = new TextOffset(selection);
            session.state = TextFieldValue.copyWith(session.state, null, selection, 5);
            session.refresh(true);
            return unit;
         }
         default: {
            Function0 callback = session.callback;
            if (callback != null) {
               callback.invoke();
            }
            // With no callback set, this does nothing and still returns Unit.
            return unit;
         }
      }
   }
}

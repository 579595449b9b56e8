/*
 * Runs one text-field action, chosen by kind, against a CoreTextFieldSemanticsModifierNode as a
 * no-argument callback. The kind fixed at construction picks one branch in invoke: a change
 * notification, a clipboard or select-all call on the node's selection manager, the configured IME
 * action, or a focus-or-keyboard request.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.LegacyTextFieldState;

public final class ActionTask implements Function0 {
    /**
     * Read once per invoke: kinds 0 and 4 return Unit, and every other value returns Boolean.TRUE.
     */
    public final byte kind;
    public final CoreTextFieldSemanticsModifierNode node;

    public ActionTask(CoreTextFieldSemanticsModifierNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        final CoreTextFieldSemanticsModifierNode node = this.node;
        final Unit unitValue = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ComposeHelpers.notifyChanged(node);
                return unitValue;
            case 1:
                node.selectionManager.copy(true);
                return Boolean.TRUE;
            case 2:
                node.selectionManager.cut(true);
                return Boolean.TRUE;
            case 3:
                node.selectionManager.paste();
                return Boolean.TRUE;
            case 4:
                ComposeHelpers.notifyChanged(node);
                return unitValue;
            case 5:
                node.selectionManager.selectAll();
                return Boolean.TRUE;
            case 6:
                // Forwards the node's configured IME action to the runner held by the state's
                // controller.
                node.state.controller.actions.runner.run(node.imeOptions.imeAction);
                return Boolean.TRUE;
            default:
                LegacyTextFieldState state = node.state;
                FocusRequester focus = node.focusRequester;
                boolean readOnly = node.readOnly;
                // Without focus, the call only requests focus. With focus and an editable field,
                // it shows the keyboard if a controller exists. A focused read-only field, or one
                // with no controller, does nothing but still returns TRUE.
                if (!state.hasFocus()) {
                    FocusRequester.requestFocus(focus);
                } else if (!readOnly) {
                    SoftwareKeyboardController callback = state.keyboardController;
                    if (callback != null) {
                        ((SoftwareKeyboardController) callback).show();
                        return Boolean.TRUE;
                    }
                }
                return Boolean.TRUE;
        }
    }
}

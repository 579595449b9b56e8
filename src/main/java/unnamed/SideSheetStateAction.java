/*
 * Accessibility command that sets a side sheet to the state given at construction and always
 * reports the action as handled.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class SideSheetStateAction implements AccessibilityViewCommand {
    public final SideSheetBehavior behavior;
    public final byte state;

    public SideSheetStateAction(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        // Narrowed to a byte, so only states from -128 to 127 survive unchanged.
        this.state = (byte) state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        behavior.setState(state);
        return true;
    }
}

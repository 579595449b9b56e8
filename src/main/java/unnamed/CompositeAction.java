/*
 * Bundles several edit commands into one EditCommand that applies each child to the same buffer in
 * array order.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

public final class CompositeAction implements EditCommand {
    public final EditCommand[] children;

    public CompositeAction(EditCommand[] editCommandArr) {
        this.children = editCommandArr;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        // Each child sees the buffer as the previous one left it; an empty array leaves the buffer
        // unchanged.
        for (EditCommand editCommand : this.children) {
            editCommand.applyTo(buffer);
        }
    }
}

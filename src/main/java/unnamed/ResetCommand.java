/*
 * Resets a SlotWriter's cursor to the start of its group and slot tables, as an operation run
 * through RenderSpec's draw; it fails when an insert is in progress.
 */
package unnamed;

import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class ResetCommand extends RenderSpec {

    /**
     * Shared instance; this type declares no fields of its own.
     */
    public static final ResetCommand instance = new ResetCommand(0, 0, 3);

    @Override
    public void draw(OperationArgContainer drawContext, Applier drawParams, SlotWriter measureContext, RememberManager constraints, OperationErrorContext scope) {
        if (measureContext.insertCount != 0) {
            Assertions.fail("Cannot reset when inserting");
        }

        measureContext.prepareReset();
        measureContext.groupIndex = 0;
        // Groups in use: table capacity less the gap length.
        measureContext.groupEnd = measureContext.capacity() - measureContext.gapLength;
        measureContext.slotIndex = 0;
        measureContext.slotEnd = 0;
        measureContext.nodeCount = 0;
    }

    public ResetCommand(int first, int second, int third) {
        super(first, second, third);
    }
}

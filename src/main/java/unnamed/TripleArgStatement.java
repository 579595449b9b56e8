/*
 * A RenderSpec whose draw forwards three ints from the operation arguments to the applier's move.
 * DEFAULT is one shared instance built with 3, 0 and 2.
 */
package unnamed;

import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class TripleArgStatement extends RenderSpec {
    public static final TripleArgStatement DEFAULT = new TripleArgStatement(3, 0, 2);

    public TripleArgStatement(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void draw(OperationArgContainer context, Applier params, SlotWriter measure, RememberManager constraints, OperationErrorContext scope) {
        // Hands context ints 0, 1 and 2 in order to params.move; the constructor values only go
        // to RenderSpec.
        params.move(context.getInt(0), context.getInt(1), context.getInt(2));
    }
}

/*
 * A render operation that takes the callback stored at index 0 of the context and adds it to the
 * callback registry held as the owner of the options argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class DefaultPolicy extends RenderSpec {
    /**
     * Shared instance, built with the counts 0, 1 and 1 passed unchanged to the superclass.
     */
    public static final DefaultPolicy INSTANCE = new DefaultPolicy(0, 1, 1);

    @Override
    public final void draw(DrawContext context, DrawParams params, SlotWriter measure, Constraints2 options, OperationErrorContext scope) {
        Function0 callback = (Function0) context.getObject(0);
        ((CallbackRegistry) options.owner).add(callback);
    }

    public DefaultPolicy(int firstCount, int secondCount, int thirdCount) {
        super(firstCount, secondCount, thirdCount);
    }
}

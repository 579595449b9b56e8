package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * The kinds of DispatchingFunction that no caller in the tree creates, moved out of it with their
 * lines unchanged; this file stays out of the build. Any type without a case here runs the
 * ActionHolder body, as it did in DispatchingFunction.
 */
public final class DispatchingFunctionUnusedKinds implements Function1 {
    public final byte type;

    public DispatchingFunctionUnusedKinds(byte by) {
        this.type = by;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 5: {
                List list = (List)obj;
                return Unit.INSTANCE;
            }
            case 12: {
                // Unboxing makes a null argument throw NullPointerException even though the value
                // is discarded.
                Long l = (Long)obj;
                l.longValue();
                return Unit.INSTANCE;
            }
        }
        // Reached for every type not handled above; a holder with no action is a no-op.
        ActionHolder actionHolder = (ActionHolder)obj;
        Function0 action = actionHolder.action;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the host's callback: kind 20 the session ratings' finish (ComposeRouteLambda kind 23); kinds 2,
 * 3 and 4 the device actions sheet's rename, notes and delete rows (DeviceActionsLambda kind 2).
 */
public final class CallbackRunner implements Function0 {
    public final Function0 onFinish;
    public final byte kind;

    public CallbackRunner(Function0 onFinish, byte kind) {
        this.onFinish = onFinish;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onFinish.invoke();
        return Unit.INSTANCE;
    }
}

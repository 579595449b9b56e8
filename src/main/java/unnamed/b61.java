package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 20 (session ratings finished, ComposeRouteLambda kind 23): runs the host's finish callback. */
public final class b61 implements Function0 {
    public final Function0 onFinish;
    public final byte kind;

    public b61(Function0 onFinish, byte kind) {
        this.onFinish = onFinish;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onFinish.invoke();
        return Unit.INSTANCE;
    }
}

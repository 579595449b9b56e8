/*
 * Defers a call: it stores a one-argument callback, a long and a selector byte, and invoke later
 * hands the long to the callback, wrapped in a new ColorTools when the selector is 0 and boxed as
 * a Long otherwise, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DelayedInvoker implements Function0 {

    /**
     * Chooses the argument form in invoke; only 0 differs, since 1 and every other value both pass
     * a boxed Long.
     */
    public final byte $type;

    public final Function1 $this_testAwaitValueWithInitialDelay;
    public final long $delayTime;

    // constructor
    public DelayedInvoker(Function1 this_testAwaitValueWithInitialDelay, long delayTime, byte type) {
        this.$type = type;
        this.$this_testAwaitValueWithInitialDelay = this_testAwaitValueWithInitialDelay;
        this.$delayTime = delayTime;
    }

    // method: invoke
    @Override
    public final Object invoke() {
        byte type = $type;
        Unit value = Unit.INSTANCE;
        long delayTime = $delayTime;
        Function1 testDelay = $this_testAwaitValueWithInitialDelay;
        switch (type) {
            case 0: {
                ColorTools colorTools = new ColorTools(delayTime);
                testDelay.invoke(colorTools);
                return value;
            }
            case 1: {
                Long longValue = Long.valueOf(delayTime);
                testDelay.invoke(longValue);
                return value;
            }
            default: {
                Long boxedDelay = Long.valueOf(delayTime);
                testDelay.invoke(boxedDelay);
                return value;
            }
        }
    }
}

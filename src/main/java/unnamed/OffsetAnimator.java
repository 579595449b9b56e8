/*
 * Animation callback that, on each call, adds a computed step to a ProgressRate and then ticks the
 * ConnectionTimer. The step comes from OffsetMath.computeOffset, fed the captured start value,
 * speed and two other rates together with the value passed in for this call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OffsetAnimator implements Function2 {
    public final float speed;
    public final ProgressRate state;
    public final float startValue;
    public final ProgressRate state1;
    public final ProgressRate state2;

    public OffsetAnimator(ProgressRate state, float startValue, ProgressRate state1, float speed, ProgressRate state2) {
        this.state = state;
        this.startValue = startValue;
        this.state1 = state1;
        this.speed = speed;
        this.state2 = state2;
    }

    @Override
    public final Object invoke(Object timerArg, Object valueArg) {
        ConnectionTimer connectionTimer = (ConnectionTimer) timerArg;
        float floatValue = (Float) valueArg;
        float threshold = AnimationDefaults.threshold;
        ProgressRate progressRate = this.state;
        // The value accumulates rather than being set, so two calls each yielding 0.5 raise it by
        // 1.0.
        progressRate.setValue(progressRate.getValue() + OffsetMath.computeOffset(this.startValue, this.state1, this.speed, this.state2, floatValue));
        connectionTimer.tick();
        return Unit.INSTANCE;
    }
}

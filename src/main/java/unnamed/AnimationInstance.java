/*
 * Holds the state of one animation toward a fixed target: the converter, duration, completion
 * callback, a starting velocity vector built from the given one, and play-time counters. The
 * current value and the running flag live in observable state holders, and finish clears the flag
 * and then invokes onFinished.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class AnimationInstance {
    public final TwoWayConverter typeConverter;
    public final Object targetValue;
    public final long durationMillis;
    public final Function0 onFinished;
    public final MutableState currentValue;
    public AnimationVector velocityVector;
    public long playTimeNanos;
    public long lastFrameTimeNanos;
    public final MutableState isRunning;

    public AnimationInstance(Object startValue, TwoWayConverter typeConverter, AnimationVector startVelocity, long startTime, Object targetValue, long duration, Function0 onFinished) {
        super();
        this.typeConverter = typeConverter;
        this.targetValue = targetValue;
        this.durationMillis = duration;
        this.onFinished = onFinished;
        this.currentValue = ComposeUiHelpers.createStateHolder(startValue);
        this.velocityVector = ComposeRunner.copy(startVelocity);
        this.playTimeNanos = startTime;
        this.lastFrameTimeNanos = Long.MIN_VALUE;
        // isRunning starts true, so an instance counts as running from construction until finish.
        this.isRunning = ComposeUiHelpers.createStateHolder(Boolean.TRUE);
    }

    public final void finish() {
        // The flag is cleared before the callback, so onFinished already sees the animation as
        // stopped.
        this.isRunning.setValue(Boolean.FALSE);
        this.onFinished.invoke();
    }
}

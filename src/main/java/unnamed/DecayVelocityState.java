/*
 * Computes per-component decay velocities for an animation. calculateVelocityVector passes each
 * component of the starting velocity, together with the play time, to the FloatDecayAnimationSpec
 * and writes the results into one cached vector. That vector is created on the first call with the
 * shape of the initial value and is reused afterward, so each call overwrites the result returned
 * by the previous one.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FloatDecayAnimationSpec;

public final class DecayVelocityState {
    public AnimationVector startVector;
    public AnimationVector velocityVector;
    public AnimationVector endVector;
    public final FloatDecayAnimationSpec decay;
    public final float decayRate;

    public DecayVelocityState(FloatDecayAnimationSpec decay) {
        this.decay = decay;
        this.decayRate = decay.decayRate();
    }

    public final AnimationVector calculateVelocityVector(long playTime, AnimationVector initialValue, AnimationVector initialVelocity) {
        AnimationVector vector = this.velocityVector;
        if (vector == null) {
            vector = initialValue.newVector();
            this.velocityVector = vector;
        }
        // The loop length comes from the cached vector, so initialVelocity needs at least that
        // many components.
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            AnimationVector current = this.velocityVector;
            if (current == null) {
                BoxingUtils.throwUninitialized("velocityVector");
                throw null;
            }
            initialValue.getClass();
            float velocity = initialVelocity.get(i);
            current.set(this.decay.velocityAt(velocity, playTime), i);
        }
        AnimationVector result = this.velocityVector;
        if (result != null) {
            return result;
        }
        BoxingUtils.throwUninitialized("velocityVector");
        throw null;
    }
}

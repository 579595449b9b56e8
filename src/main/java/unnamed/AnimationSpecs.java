/*
 * Chooses an animation spec for an indicator from the interaction being entered or left, then
 * animates or snaps an Animatable to a target value. The three tween specs are built once in the
 * static initializer and shared by every call. animateIndicator is a suspending call written in
 * continuation-passing form. It returns the coroutine suspension marker when the Animatable call
 * suspends, and Unit when the call finishes at once.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AnimationSpecs {


    public static final TweenSpec fastSpec;


    public static final TweenSpec slowSpec;


    public static final TweenSpec fadeSpec;

    static {

        // Easing shared by slowSpec and fadeSpec, with control points (0.4, 0) and (0.6, 1).
        CubicBezierEasing bezier = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);

        // TweenSpec arguments are duration in milliseconds, delay and easing: fast is 120 ms with
        // fast-out-slow-in, slow is 150 ms and fade is 120 ms on the shared curve.
        fastSpec = new TweenSpec(120, 0, EasingKt.getFastOutSlowInEasing());
        slowSpec = new TweenSpec(150, 0, bezier);
        fadeSpec = new TweenSpec(120, 0, bezier);

    }

    public static final Object animateIndicator(Animatable animationRunner, float target, Interaction fromInteraction, Interaction toInteraction, Continuation continuation) {

        // Determine the appropriate TweenSpec based on interactions
        TweenSpec spacingSpec = null;

        // The entering interaction is checked first, so when both are non-null fromInteraction is
        // ignored; an entering interaction of any other type leaves the spec null and the value
        // snaps.
        if (toInteraction != null) {
            boolean isPressToCheckedHandler = toInteraction instanceof TimeStamp;
            if (isPressToCheckedHandler ||
                    toInteraction instanceof NoOpHandler ||
                    toInteraction instanceof NoOpMarker ||
                    toInteraction instanceof FocusInteraction.Focus) {
                spacingSpec = fastSpec;
            }
        } else if (fromInteraction != null) {
            boolean isCheckedToPressHandler = fromInteraction instanceof TimeStamp;
            if (isCheckedToPressHandler || fromInteraction instanceof NoOpHandler) {
                spacingSpec = slowSpec;
            } else if (fromInteraction instanceof NoOpMarker) {
                spacingSpec = fadeSpec;
            } else if (fromInteraction instanceof FocusInteraction.Focus) {
                spacingSpec = slowSpec;
            }
        }

        // Comparing against this marker lets a suspension pass straight up to the caller, which is
        // resumed through the continuation once the animation ends.
        Object returnObj = CoroutineSingletons.COROUTINE_SUSPENDED;


        // If there is no specific interaction animation, snap to the target value
        if (spacingSpec != null) {
            // Passing the Animatable's current velocity lets a running animation carry its
            // momentum into the new tween instead of restarting from rest.
            Object object = animationRunner.animateTo(FloatHelper.box(target), spacingSpec, animationRunner.getVelocity(), null, continuation);
            if (object == returnObj) {
                return object;
            }
        } else {
            Object object2 = animationRunner.snapTo(FloatHelper.box(target), continuation);
            if (object2 == returnObj) {
                return object2;
            }
        }

        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

public abstract class AnimationSpecs {


    public static final SpacingSpec fastSpec;


    public static final SpacingSpec slowSpec;


    public static final SpacingSpec fadeSpec;

    static {

        BezierEasing bezier = new BezierEasing(0.4f, 0.0f, 0.6f, 1.0f);

        fastSpec = new SpacingSpec(120, 0, DefaultUnits.standardEasing);
        slowSpec = new SpacingSpec(150, 0, bezier);
        fadeSpec = new SpacingSpec(120, 0, bezier);

    }

    /**
     * The target interaction takes priority. A non-null toInteraction of any other type snaps,
     * even when fromInteraction would have chosen a spec.
     */
    public static final Object animateIndicator(AnimationRunner animationRunner, float target, jp2 fromInteraction, jp2 toInteraction, Continuation2 continuation) {

        // Determine the appropriate SpacingSpec based on interactions
        SpacingSpec spacingSpec = null;

        if (toInteraction != null) {
            boolean isPressToCheckedHandler = toInteraction instanceof TimeStamp;
            if (isPressToCheckedHandler ||
                    toInteraction instanceof NoOpHandler ||
                    toInteraction instanceof NoOpMarker ||
                    toInteraction instanceof InteractionMarker) {
                spacingSpec = fastSpec;
            }
        } else if (fromInteraction != null) {
            boolean isCheckedToPressHandler = fromInteraction instanceof TimeStamp;
            if (isCheckedToPressHandler || fromInteraction instanceof NoOpHandler) {
                spacingSpec = slowSpec;
            } else if (fromInteraction instanceof NoOpMarker) {
                spacingSpec = fadeSpec;
            } else if (fromInteraction instanceof InteractionMarker) {
                spacingSpec = slowSpec;
            }
        }

        // When an animation call returns this marker, it is returned as is so the coroutine
        // resumes later.
        Object returnObj = gr0.COROUTINE_SUSPENDED;


        // If there is no specific interaction animation, snap to the target value
        if (spacingSpec != null) {
            Object object = AnimationRunner.animateTo(animationRunner, new FloatHelper(target), spacingSpec, null, continuation, 12);
            if (object == returnObj) {
                return object;
            }
        } else {
            Object object2 = animationRunner.snapTo(new FloatHelper(target), continuation);
            if (object2 == returnObj) {
                return object2;
            }
        }

        return Unit.INSTANCE;
    }
}

/*
 * Coil transition factory that picks a transition for each image result. Results that are not
 * DrawableImageData, or whose dataSource is 1, get a ResultDispatcher. All other results get an
 * EventHandler set up with the target, the result and this factory's duration. The duration is
 * checked once in the constructor and is the only basis of equality and hashing.
 */
package unnamed;

import coil.transition.Transition;
import coil.transition.TransitionTarget;
import coil.request.ImageResult;

public final class DurationTransitionFactory implements Transition.Factory {
    public final int durationMillis;


    public DurationTransitionFactory(int durationMillis) {
        this.durationMillis = durationMillis;
         // A duration of zero or below never yields an instance, because the check ends
         // construction before it can finish.
         if (durationMillis <= 0) {
            Errors2.illegalArgument("durationMillis must be > 0.");
            throw null;
         } 
    }

  

    @Override
    public Transition create(TransitionTarget target, ImageResult result) {
        Transition transition;

        if (!(result instanceof DrawableImageData)) {
            transition = new ResultDispatcher(target, result);
        } else if (((DrawableImageData)result).dataSource == 1) {
            transition = new ResultDispatcher(target, result);
        } else {
            final EventHandler logggingTransitionAnimation = new EventHandler();
            logggingTransitionAnimation.target = target;
            logggingTransitionAnimation.result = result;
            logggingTransitionAnimation.durationMillis = this.durationMillis;
            if (logggingTransitionAnimation.durationMillis <= 0) {
                Errors2.illegalArgument("durationMillis must be > 0.");
                throw null;
            }

            
           transition = logggingTransitionAnimation;
        }
        return transition;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DurationTransitionFactory)) {
            return false;
        } else {
            DurationTransitionFactory that = (DurationTransitionFactory)other;
            return this.durationMillis == that.durationMillis;
        }

    }

    @Override
    public  int hashCode() {
        // Adds Boolean.hashCode(false), which is 1237, so a 100 ms factory hashes to 100 * 31 +
        // 1237 = 4337.
        return this.durationMillis * 31 + Boolean.hashCode(false);
    }
}

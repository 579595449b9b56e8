/*
 * Interface for combining three animation vectors. blend computes a long key from the three inputs
 * and passes it, together with the same vectors, to createResult. isEnabled and createAlternate
 * are left to implementers, and blend calls neither of them.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface KeyedResultFactory {
    default AnimationVector blend(AnimationVector first, AnimationVector second, AnimationVector third) {
        return createResult(computeKey(first, second, third), first, second, third);
    }

    boolean isEnabled();

    long computeKey(AnimationVector first, AnimationVector second, AnimationVector third);

    AnimationVector createResult(long computedKey, AnimationVector first, AnimationVector second, AnimationVector third);

    AnimationVector createAlternate(long computedKey, AnimationVector first, AnimationVector second, AnimationVector third);
}

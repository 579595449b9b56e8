/*
 * Identity easing: each animation fraction is returned unchanged, so progress is linear in time.
 */
package unnamed;

public final class LinearEasing implements androidx.compose.animation.core.Easing {

    @Override
    public final float transform(float f) {
        return f;
    }
}

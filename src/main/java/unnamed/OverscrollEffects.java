/*
 * Lazily creates and caches EdgeEffect instances for the start and end of each scroll axis, each
 * tinted with one colour and sized from a packed size. Each getter creates its effect through
 * createEffect on first use and returns the cached one after that. The two static helpers report
 * whether an effect is still animating or holds stretch distance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.core.widget.EdgeEffectCompat;

public final class OverscrollEffects {
    public final Context context;
    public final int edgeColor;
    public EdgeEffect horizontalEndEffect;
    public EdgeEffect horizontalStartEffect;
    /**
     * Packed width and height, initially 0; while it is 0, new effects keep their default size. It
     * is read only when an effect is created, so changing it does not resize effects already
     * cached.
     */
    public long edgeSize;
    public EdgeEffect verticalEndEffect;
    public EdgeEffect verticalStartEffect;
    public EdgeEffect verticalStartNegationEffect;
    public EdgeEffect verticalEndNegationEffect;
    public EdgeEffect horizontalStartNegationEffect;
    public EdgeEffect horizontalEndNegationEffect;

    public OverscrollEffects(Context context, int edgeColor) {
        this.context = context;
        this.edgeColor = edgeColor;
        this.edgeSize = 0L;
    }

    /**
     * Returns true while the effect is still animating, meaning it is not finished; null returns
     * false.
     */
    public static boolean isEdgeFinished(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        boolean finished = edgeEffect.isFinished();
        return !finished;
    }

    /**
     * True when the effect has a non-zero stretch distance. Below API 31 the distance is taken as
     * 0, so the result there is false, as it is for null.
     */
    public static boolean hasDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        float distance = 0.0f;
        if (Build.VERSION.SDK_INT >= 31) {
            distance = EdgeEffectCompat.getDistance(edgeEffect);
        }
        boolean noDistance = distance == 0.0f;
        return !noDistance;
    }

    public final EdgeEffect createEffect(Orientation orientation) {
        Context context = this.context;
        // API 31 and later get the stretch effect, older versions the glow effect; the library's
        // create picks it (its glow class is package-private).
        EdgeEffect effect = androidx.compose.foundation.EdgeEffectCompat.INSTANCE.create(context);
        effect.setColor(this.edgeColor);
        // Vertical effects get width and height in the stored order, and horizontal effects get
        // them swapped. Example: width 1080 and height 1920 give 1080x1920 for vertical and
        // 1920x1080 for horizontal.
        if (this.edgeSize != 0L) {
            long size = this.edgeSize;
            // the packed size holds width in the high and height in the low 32 bits
            if (orientation == Orientation.Vertical) {
                int rotatedWidth = (int) (size >> 32);
                int rotatedHeight = (int) (size & 0xFFFFFFFFL);
                effect.setSize(rotatedWidth, rotatedHeight);
            } else {
                effect.setSize((int) (size & 0xFFFFFFFFL), (int) (size >> 32));
            }
        }
        return effect;
    }

    /**
     * Created once and then reused; the other three getters follow the same pattern with their own
     * field and orientation.
     */
    public final EdgeEffect getVerticalEndEffect() {
        EdgeEffect edgeEffect = this.verticalEndEffect;
        if (edgeEffect == null) {
            EdgeEffect edgeEffect2 = createEffect(Orientation.Vertical);
            this.verticalEndEffect = edgeEffect2;
            return edgeEffect2;
        }
        return edgeEffect;
    }

    public final EdgeEffect getHorizontalStartEffect() {
        EdgeEffect edgeEffect = this.horizontalStartEffect;
        if (edgeEffect == null) {
            EdgeEffect edgeEffect2 = createEffect(Orientation.Horizontal);
            this.horizontalStartEffect = edgeEffect2;
            return edgeEffect2;
        }
        return edgeEffect;
    }

    public final EdgeEffect getHorizontalEndEffect() {
        EdgeEffect edgeEffect = this.horizontalEndEffect;
        if (edgeEffect == null) {
            EdgeEffect edgeEffect2 = createEffect(Orientation.Horizontal);
            this.horizontalEndEffect = edgeEffect2;
            return edgeEffect2;
        }
        return edgeEffect;
    }

    public final EdgeEffect getVerticalStartEffect() {
        EdgeEffect edgeEffect = this.verticalStartEffect;
        if (edgeEffect == null) {
            EdgeEffect edgeEffect2 = createEffect(Orientation.Vertical);
            this.verticalStartEffect = edgeEffect2;
            return edgeEffect2;
        }
        return edgeEffect;
    }
}

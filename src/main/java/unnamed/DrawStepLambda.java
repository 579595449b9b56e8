/*
 * Composable lambda that captures drawing arguments. When invoked with a Composer, it forwards
 * them to the renderer's draw call along with a changed mask.
 */
package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DrawStepLambda implements Function2 {
    public final BottomSheetDefaults renderer;
    public final Modifier style;
    public final float offsetX;
    public final float offsetY;
    public final Shape shape;
    public final long size;

    public DrawStepLambda(BottomSheetDefaults renderer, Modifier style, float offsetX, float offsetY, Shape shape, long size, int mask) {
        this.renderer = renderer;
        this.style = style;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
        this.size = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The changed flags are derived from a fixed constant on every call, not from the second
        // argument.
        int changed = BitmaskUtils.updateFlags(196609);
        this.renderer.draw(style, offsetX, offsetY, this.shape, size, composer, changed);

        // Returns Unit because the call is used only for its drawing effect.
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Outlined composable helpers. Only the members the app's callers reach are here; each hands the
 * work to Compose.
 */
public final class ComposeRunner {
    private ComposeRunner() {
    }

    /** The deploy e-mail field's placeholder (ComposeHelpers3.deployEmailSection). */
    public static final ComposableLambda emailPlaceholder = EmailSectionSlots.emailPlaceholder;

    /** Compose's Canvas(modifier, onDraw). */
    public static void drawCanvas(int changed, Composer composer, Function1 onDraw, Modifier modifier) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    /** Compose's AndroidView(factory, modifier, update); a null update means no update. */
    public static void hostView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, update == null ? 4 : 0);
    }

    /**
     * Modifier.graphicsLayer with the given scale, alpha, translation, shadow elevation and shape;
     * a set bit in defaultMask (in that order, bit 0 = scaleX, bit 11 = shape, as in Compose's own
     * defaults mask) leaves that property at its default.
     */
    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX,
            float translationY, float shadowElevation, Shape shape, int defaultMask) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, (GraphicsLayerScope scope) -> {
            if ((defaultMask & 1) == 0) scope.setScaleX(scaleX);
            if ((defaultMask & 2) == 0) scope.setScaleY(scaleY);
            if ((defaultMask & 4) == 0) scope.setAlpha(alpha);
            if ((defaultMask & 8) == 0) scope.setTranslationX(translationX);
            if ((defaultMask & 16) == 0) scope.setTranslationY(translationY);
            if ((defaultMask & 32) == 0) scope.setShadowElevation(shadowElevation);
            if ((defaultMask & 2048) == 0 && shape != null) scope.setShape(shape);
            return Unit.INSTANCE;
        });
    }

    /** A copy of the given animation vector (AnimationVectorsKt.copy). */
    public static AnimationVector copy(AnimationVector vector) {
        return AnimationVectorsKt.copy(vector);
    }
}

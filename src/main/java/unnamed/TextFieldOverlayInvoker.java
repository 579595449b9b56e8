/*
 * Captures the arguments for OverlaySurface.Content: a composable lambda, a colour filter, three
 * long values, an inner function, a fraction and padding values. When invoked with a Composer and
 * an Integer, it composes OverlaySurface.Content with them and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class TextFieldOverlayInvoker implements Function2 {
    public final ComposableLambda sourceStyle;
    public final ColorFilter3 textRange;
    public final long spanStart;
    public final Function2 innerFn;
    public final long startOffset;
    public final long endOffset;
    public final float fraction;
    public final PaddingValuesImpl paintStyle;

    public TextFieldOverlayInvoker(ComposableLambda sourceStyle, ColorFilter3 textRange, long spanStart, Function2 innerFn, long startOffset, long endOffset, float fraction, PaddingValuesImpl paintStyle, int flags) {
        this.sourceStyle = sourceStyle;
        this.textRange = textRange;
        this.spanStart = spanStart;
        this.innerFn = innerFn;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.fraction = fraction;
        this.paintStyle = paintStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer, since the following getClass() call throws otherwise.
        // Its value is ignored, because the changed bits are built from the constant 1.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedBits = BitmaskUtils.updateChangedFlags(1);
        OverlaySurface.Content(this.sourceStyle, this.textRange, this.spanStart, this.innerFn, this.startOffset, this.endOffset, this.fraction, this.paintStyle, $composer, changedBits);
        return Unit.INSTANCE;
    }
}

/*
 * Callback that captures drawing arguments. When invoked with a Composer, it forwards the stored
 * clip flag, brush, layout, decoration, width and height to painter.render, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLayoutRunner implements Function2 {
    public final CoroutineDispatcher2 painter;
    public final boolean clip;
    public final ProbeSource brush;
    public final LayoutSpec layout;
    public final DecorationSpec decoration;
    public final float width;
    public final float height;

    public TextLayoutRunner(CoroutineDispatcher2 audioPlayerSession, boolean z, ProbeSource imageBitmap, LayoutSpec textMeasurer, DecorationSpec textDecoration, float f, float f2, int i) {
        this.painter = audioPlayerSession;
        this.clip = z;
        this.brush = imageBitmap;
        this.layout = textMeasurer;
        this.decoration = textDecoration;
        this.width = f;
        this.height = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask passed to render comes from a fixed constant through BitmaskUtils.changedBits,
        // not from the argument.
        int changedBits = BitmaskUtils.changedBits(12582913);
        this.painter.render(this.clip, this.brush, this.layout, this.decoration, this.width, this.height, composer, changedBits);
        return Unit.INSTANCE;
    }
}

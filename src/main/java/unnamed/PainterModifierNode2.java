/*
 * Lays out, draws and describes an image from a Coil AsyncImagePainter as a Compose modifier node.
 * Each measure and intrinsic query first hands its constraints to constraintsSink when one is set,
 * then narrows them with computeScaledSize. That method fits the painter's intrinsic size into the
 * constraints and scales it through constrainSize with contentScale. Drawing reuses constrainSize
 * on the draw area, places the result with alignment and draws the painter before the node's
 * content. Attach, detach and reset forward to the painter's lifecycle.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import coil3.compose.AsyncImagePainter;

public final class PainterModifierNode2 extends Modifier.Node implements LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    public Alignment alignment;
    public ContentScale contentScale;
    /**
     * Starts fully opaque and is passed to painter.draw on every draw.
     */
    public float alpha;
    public boolean clipToBounds;
    public String contentDescription;
    /**
     * Optional; when set, every measure and intrinsic call submits the constraints it works with
     * before any sizing.
     */
    public ContinuationQueue constraintsSink;
    public final AsyncImagePainter painter;

    public PainterModifierNode2(AsyncImagePainter painter, Alignment alignment, ContentScale scale, String str, ContinuationQueue sink) {
        this.alignment = alignment;
        this.contentScale = scale;
        this.alpha = 1.0f;
        this.clipToBounds = true;
        this.contentDescription = str;
        this.constraintsSink = sink;
        this.painter = painter;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver od) {
        // Without a description no semantics are added, not even the role.
        String str = this.contentDescription;
        if (str != null) {
            DrawHelper.setDescription(od, str);
            DrawHelper.setRole(od, 5);
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        CoroutineScope scope = getCoroutineScope();
        AsyncImagePainter painter = this.painter;
        // The scope is set before onRemembered so the painter already has it when it starts.
        painter.scope = scope;
        painter.onRemembered();
    }

    @Override
    public final void onDetach() {
        painter.onForgotten();
    }

    @Override
    public final void onReset() {
        // Clears the painter's input when the node is reset for reuse.
        this.painter.setInput(null);
    }

    /**
     * Maps a destination size j, packed as width and height floats, to the size the painter should
     * take inside it. With ContentScale.Fit, an intrinsic size of 200x100 placed into 100x100
     * gives factors 0.5 and 0.5, so the result is 100x50. An unknown intrinsic size, or non-finite
     * factors, return j itself.
     */
    public final long constrainSize(long j) {
        // An empty destination gives 0L, which unpacks as 0.0 by 0.0.
        if (PackedSizeUtils.isEmpty(j)) {
            return 0L;
        }
        long intrinsic = this.painter.intrinsicSize();
        // Both halves NaN: the painter has no intrinsic size
        if (intrinsic != 9205357640488583168L) {
            float intBitsToFloat = Float.intBitsToFloat((int) (intrinsic >> 32));
            // An infinite or NaN intrinsic width is replaced by the destination width, so a
            // painter known along one axis still scales.
            float width = !(Math.abs(intBitsToFloat) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (j >> 32))
                    : intBitsToFloat;
            float intBitsToFloat2 = Float.intBitsToFloat((int) (intrinsic & 0xffffffffL));
            float height = !(Math.abs(intBitsToFloat2) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (j & 0xffffffffL))
                    : intBitsToFloat2;
            long packedWidth = Float.floatToRawIntBits(width);
            long sourceSize = Float.floatToRawIntBits(height) & 0xffffffffL | packedWidth << 32;
            long scale = contentScale.computeScaleFactor(sourceSize, j);
            if (Math.abs(Float.intBitsToFloat((int) (scale >> 32))) <= Float.MAX_VALUE
                    && Math.abs(Float.intBitsToFloat((int) (0xffffffffL & scale))) <= Float.MAX_VALUE) {
                return BitmaskUtils.scaleBy(sourceSize, scale);
            }
        }
        return j;
    }

    /**
     * Narrows constraints j to the space the image should use; if both axes are fixed, j comes
     * back unchanged. With ContentScale.Fit and an intrinsic size of 200x100, a width fixed at 300
     * and a height of 0 to 600 make the target 300x600, which scales to 300x150.
     */
    public final long computeScaledSize(long j) {
        boolean g7 = Constraints3.hasFixedWidth(j);
        boolean f = Constraints3.hasFixedHeight(j);
        if (!g7 || !f) {
            boolean z = Constraints3.hasBoundedWidth(j) && Constraints3.hasBoundedHeight(j);
            AsyncImagePainter painter = this.painter;
            long intrinsic = painter.intrinsicSize();
            if (intrinsic != 9205357640488583168L) {
                float width;
                float height;
                // When both axes are bounded and one is fixed, the full maximum becomes the
                // target, letting contentScale decide how much of it is used.
                if (z && (g7 || f)) {
                    width = Constraints3.maxWidth(j);
                    height = Constraints3.maxHeight(j);
                } else {
                    float a = Float.intBitsToFloat((int) (intrinsic >> 32));
                    float a2 = Float.intBitsToFloat((int) (intrinsic & 0xffffffffL));
                    // Otherwise the intrinsic width is clamped into minWidth..maxWidth, and an
                    // infinite or NaN width falls back to minWidth; the height below works the
                    // same way.
                    if (Math.abs(a) <= Float.MAX_VALUE) {
                        int stable = IntSizes.stable;
                        float minWidth = Constraints3.minWidth(j);
                        float maxWidth = Constraints3.maxWidth(j);
                        if (a < minWidth) {
                            a = minWidth;
                        }
                        width = !(a > maxWidth) ? a : maxWidth;
                    } else {
                        width = Constraints3.minWidth(j);
                    }
                    if (Math.abs(a2) <= Float.MAX_VALUE) {
                        int stable = IntSizes.stable;
                        float minHeight = Constraints3.minHeight(j);
                        float maxHeight = Constraints3.maxHeight(j);
                        if (a2 < minHeight) {
                            a2 = minHeight;
                        }
                        height = !(a2 > maxHeight) ? a2 : maxHeight;
                    } else {
                        height = Constraints3.minHeight(j);
                    }
                }
                long packedWidth = Float.floatToRawIntBits(width);
                long e = constrainSize(Float.floatToRawIntBits(height) & 0xffffffffL | packedWidth << 32);
                float intBitsToFloat = Float.intBitsToFloat((int) (e >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (e & 0xffffffffL));
                // The scaled size is rounded, forced back inside j and copied into j; the
                // intrinsic methods read it back through minWidth and minHeight.
                return Constraints3.copy(j, SizeUtils.constrainWidth(ColorTokens.round(intBitsToFloat), j), 0, SizeUtils.constrainHeight(ColorTokens.round(intBitsToFloat2), j), 0, 10);
            }
            // With no intrinsic size, bounded constraints take their maximum once the painter
            // state holds content; before that, j is returned.
            if (z && ((AsyncImagePainter.State) painter.state.getValue()).content() != null) {
                return Constraints3.copy(j, Constraints3.maxWidth(j), 0, Constraints3.maxHeight(j), 0, 10);
            }
        }
        return j;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        // Builds constraints from the given width alone and reports them to the sink just as a
        // real measure pass would.
        long constraints = SizeUtils.create(0, width, 0, 0, 13);
        ContinuationQueue sink = this.constraintsSink;
        if (sink != null) {
            sink.submit(constraints);
        }
        // With an intrinsic size, the answer is at least the scaled minimum height, so a child
        // that reports less still leaves room for the image.
        if (painter.intrinsicSize() != 9205357640488583168L) {
            long l = computeScaledSize(constraints);
            int intrinsic = measurable.minIntrinsicHeight(width);
            return Math.max(Constraints3.minHeight(l), intrinsic);
        }
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final MeasureResult measure(MeasureScope context, Measurable measurable, long constraints) {
        ContinuationQueue sink = this.constraintsSink;
        if (sink != null) {
            sink.submit(constraints);
        }
        // The layout takes exactly the size the child measures to under the narrowed constraints.
        Placeable placed = measurable.measure(computeScaledSize(constraints));
        int width = placed.width;
        int height = placed.height;
        PlaceAction action = new PlaceAction(placed, (byte) 0);
        return context.layout(width, height, EmptyMaps.NONE, action);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        long constraints = SizeUtils.create(0, width, 0, 0, 13);
        ContinuationQueue sink = this.constraintsSink;
        if (sink != null) {
            sink.submit(constraints);
        }
        if (painter.intrinsicSize() != 9205357640488583168L) {
            long l = computeScaledSize(constraints);
            int intrinsic = measurable.maxIntrinsicHeight(width);
            return Math.max(Constraints3.minHeight(l), intrinsic);
        }
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        long constraints = SizeUtils.create(0, 0, 0, height, 7);
        ContinuationQueue sink = this.constraintsSink;
        if (sink != null) {
            sink.submit(constraints);
        }
        if (painter.intrinsicSize() != 9205357640488583168L) {
            long l = computeScaledSize(constraints);
            int intrinsic = measurable.minIntrinsicWidth(height);
            return Math.max(Constraints3.minWidth(l), intrinsic);
        }
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public final void onEvent(ContentDrawScope dVar) {
        DrawContext cVar = dVar.drawContext;
        // The draw area is scaled like a measure target: with Alignment.Center, a 300x300 area and
        // a 300x150 image give an offset of (0, 75).
        long d = constrainSize(cVar.size());
        long a = alignment.align(IntSizes.toIntSize(d), IntSizes.toIntSize(cVar.size()), dVar.getLayoutDirection());
        int x = (int) (a >> 32);
        int y = (int) (a & 0xffffffffL);
        DrawContext cVar2 = cVar.state;
        // The size is saved before clipping and translation so both the normal path and the error
        // path can put it back.
        long z = cVar2.getSize();
        cVar2.getCanvas().save();
        try {
            DrawTransform transform = (DrawTransform) cVar2.getTransform();
            DrawContext cVar3 = (DrawContext) transform.owner;
            if (clipToBounds) {
                transform.clipRect(0.0f, 0.0f, Float.intBitsToFloat((int) (cVar3.getSize() >> 32)),
                        Float.intBitsToFloat((int) (0xffffffffL & cVar3.getSize())), 1);
            }
            transform.translate(x, y);
            painter.draw(dVar, d, alpha, null);
        } catch (Throwable e) {
            // On failure the saved state is restored before rethrowing, so later drawing is not
            // left clipped or shifted.
            DrawStateUtils.restoreOnError(cVar2, z);
            throw e;
        }
        cVar2.getCanvas().restore();
        cVar2.setSize(z);
        // Content is drawn after the restore, untransformed and on top of the image.
        dVar.drawContent();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        long constraints = SizeUtils.create(0, 0, 0, height, 7);
        ContinuationQueue sink = this.constraintsSink;
        if (sink != null) {
            sink.submit(constraints);
        }
        if (painter.intrinsicSize() != 9205357640488583168L) {
            long l = computeScaledSize(constraints);
            int intrinsic = measurable.maxIntrinsicWidth(height);
            return Math.max(Constraints3.minWidth(l), intrinsic);
        }
        return measurable.maxIntrinsicWidth(height);
    }
}

/*
 * Composable lambda that builds a modifier chain from the stored modifier, color, elevation and
 * shape, then emits a box layout node carrying that chain. The composer may skip the whole body.
 * The stored color is first compared with a color read from the colors local. When they match, a
 * content-color local is present, the scheme is dark and borderWidth is positive, a translucent
 * overlay is blended into the color. The chain then adds the elevation and shape step, a colored
 * background, clipping and a click-handling surface. After that the node is created or reused and
 * its measure policy, locals, hash and modifier are set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material.Colors;
import androidx.compose.material.ElevationOverlay;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.MinimumInteractiveModifier;

/**
 * Composable body of a clickable surface: applies shadow, background, clip and click
 * handling to the modifier, then lays out the content in a box.
 */
public final class BorderedBoxContent implements Function2 {

    public final Modifier modifier;
    public final MutableInteractionSource brush;
    public final Painter shadow;
    public final Shape shape;
    public final long color;
    public final float borderWidth;
    public final float elevation;
    public final boolean enabled;
    public final Function0 content;

    public BorderedBoxContent(Modifier modifier, Shape shape, long color, float borderWidth, float elevation, MutableInteractionSource brush, boolean enabled, Function0 content, Painter shadow) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.borderWidth = borderWidth;
        this.elevation = elevation;
        this.brush = brush;
        this.enabled = enabled;
        this.content = content;
        this.shadow = shadow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer where = (Composer) obj;
        int intValue = (Integer) obj2;
        // Compose passes the composer and a changed-flags int. ret4 is false only when the low two
        // bits are exactly binary 10. That value and bit 0 go to shouldExecute, which decides
        // between running the body and skipping to the group end.
        boolean ret4 = (intValue & 3) != 2;
        int skipFlag = intValue & 1;
        Composer composerImpl = (Composer) where;
        if (ComposeUiHelpers.shouldExecute(composerImpl, skipFlag, ret4)) {
            ShapeDefaults shapeDefaults = LocalShapes.shapes;
            MinimumInteractiveModifier border = MinimumInteractiveModifier.Default;
            // The minimum-interactive modifier is appended to the caller's modifier before every
            // other step, so it comes first in the chain.
            Modifier borderModifier = this.modifier.then(border);
            ElevationOverlay contentColor = (ElevationOverlay) composerImpl.consume(LocalContentColor.INSTANCE);
            ShapeDefaults shapeDefaults2 = LocalColors.colorsKey;
            // j is the packed color held in the colors local's state, and it is compared with
            // this.color below.
            long j = ((ColorUtils) ((Colors) composerImpl.consume(shapeDefaults2)).colorState.getValue()).packed;
            int colorSpace = ColorUtils.COLOR_SPACE;
            long jResolveColor = this.color;
            // The tint is considered only when the stored color equals j and the content-color
            // local is non-null; otherwise the color passes through unchanged. The distinct
            // replace-group keys keep each branch's slot entries apart.
            if (UnsignedLong.areEqual(jResolveColor, j) && contentColor != null) {
                composerImpl.startReplaceGroup(-1124614454);
                composerImpl.startReplaceGroup(-1687113661);
                Colors colorScheme = (Colors) composerImpl.consume(shapeDefaults2);
                float ret86 = this.borderWidth;
                // The tint needs a positive borderWidth and a dark color scheme.
                if (FloatHelper.compare(ret86, 0.0f) > 0 && !colorScheme.isLight()) {
                    composerImpl.startReplaceGroup(-1095627978);
                    // The overlay alpha is (ln(borderWidth + 1) × 4.5 + 2) / 100. For borderWidth
                    // 1, ln 2 ≈ 0.693, so the alpha is about 0.051; for borderWidth 10 it is about
                    // 0.128. The resolved color at that alpha is blended over the stored color.
                    jResolveColor = AssistUiUtils2.blendColors(ColorUtils.withAlpha(((float) Math.log(ret86 + 1.0f) * 4.5f + 2.0f) / 100.0f, LocalColors.resolveColor(jResolveColor, composerImpl)), jResolveColor);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1095489470);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1124546347);
                composerImpl.endReplaceGroup();
            }
            float ret108 = this.elevation;
            Shape shape = this.shape;
            Modifier applyBorder = ComposeUiHelpers.applyBorder(borderModifier, ret108, shape, 0L, 0L, 24);
            Modifier then = applyBorder.then(ModifierCompanion.INSTANCE);
            // The background uses the possibly tinted color, then clipping uses the same shape, so
            // both follow one outline.
            Modifier withColorBackground = SessionNotesUi.withColorBackground(then, jResolveColor, shape);
            Modifier applyClipAndBackground = ComposeHelpers2.applyClipAndBackground(withColorBackground, shape);
            ShapeDefaults shapeDefaults3 = NoBorder.shape;
            long unsetColor = ColorUtils.UNSET;
            // Chooses the spec passed to the surface step. It is NoBorder.spec when bothNaN
            // accepts the two NaN arguments and the unset color equals itself, otherwise a new
            // BorderSpec carrying the unset color.
            BorderSpec b = FloatHelper.bothNaN(Float.NaN, Float.NaN) && UnsignedLong.areEqual(unsetColor, unsetColor) ? NoBorder.spec : new BorderSpec(true, unsetColor);
            // The surface step takes the interaction source, that spec, the enabled flag and the
            // content callback, so click handling lives in the modifier rather than in the box.
            Modifier surface2 = PaddingFactory.surface(applyClipAndBackground, this.brush, b, this.enabled, null, this.content, 24);
            MeasurePolicy diff = BoxKt.boxMeasurePolicy(PolicyHolder.defaultAlignment, true);
            // The hash key, the current locals and the memoized modifier are captured before
            // startNode so they can be written into this node.
            int current = ByteReader.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap ret195 = composerImpl.getCurrentCompositionLocalMap();
            Modifier memoizeModifierScoped = ComposeHelpers.memoizeModifierScoped(composerImpl, surface2);
            Defaults6.defaultColor.getClass();
            composerImpl.startNode();
            // A fresh node is created while the composer is inserting; on recomposition the
            // existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(JobHandle.Constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, StreamReader.SetMeasurePolicy, diff);
            ComposeUiHelpers.setComposerValue(composerImpl, StreamReader.SetLocalMap, ret195);
            ScreenContentLambda4 typeSafe1 = StreamReader.SetUpdate;
            // The composite hash is written only on insertion or when it differs from the
            // remembered value.
            if (composerImpl.getInserting() || !SupportUiUtils.areEqualNullable(composerImpl.rememberedValue(), current)) {
                ProtocolFormatter.updateHash(current, composerImpl, current, typeSafe1);
            }
            ComposeUiHelpers.setComposerValue(composerImpl, StreamReader.SetModifier, memoizeModifierScoped);
            // The painter in the shadow field is drawn as content after all node values are set.
            RequestBuilders.drawShadowContent(0, this.shadow, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws an endlessly animated indicator on a canvas and provides a helper that draws one line
 * sized from the drawing area. IndicatorContent opens a restartable Compose group, fills in
 * defaults and converts the size to a pixel Stroke. It then starts one infinite transition that
 * drives four animated values. A remembered draw block built from these values is handed to
 * ComposeRunner.drawCanvas. When the group can restart, IndicatorRestarter is registered to
 * recompose with the same arguments. drawIndicator is a separate DrawScope helper that computes
 * packed start and end offsets from the stroke width and the canvas width.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.ui.unit.Density;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class IndicatorDefaults {
    /**
     * Easing with control points (0.4, 0) and (0.2, 1), created once when the class loads.
     */
    public static final CubicBezierEasing defaultCurve;

    static {
        new CubicBezierEasing(0.2f, 0.0f, 0.8f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 0.65f, 1.0f);
        new CubicBezierEasing(0.1f, 0.0f, 0.45f, 1.0f);
        defaultCurve = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    }


    public static final void IndicatorContent(Modifier outline, long color, float indicatorSize, long borderColor, int strokeWidthMissingStartFix, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1119119072);
        // ORs 32 (color changed) or 16 (unchanged) with the caller's flags and 11264; for example
        // i = 0 with a changed color gives 11296, and 11296 & 9363 is 9216.
        int i2 = i | (composerImpl.changed(color) ? 32 : 16) | 11264;
        // The body runs when the masked flags differ from 9362, as 9216 does in the example above;
        // otherwise the group is skipped and the previous output stays.
        if (ComposeUiHelpers.shouldExecute(composerImpl, i2 & 1, (i2 & 9363) != 9362)) {
            composerImpl.a0();
            int i3 = i2 & ~0xe000;
            // On this branch borderColor and strokeWidthMissingStartFix are replaced by ef0.h and
            // 2, so caller values for these two are overwritten here.
            if ((i & 1) == 0 || composerImpl.C()) {
                borderColor = ef0.h;
                strokeWidthMissingStartFix = 2;
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.r();
            Density density = (Density) composerImpl.consume(LocalValues.density);
            // The stroke width is indicatorSize converted from dp to pixels through the current
            // Density, and strokeWidthMissingStartFix is passed as the third Stroke argument.
            Stroke stroke = new Stroke(density.dpToPx(indicatorSize), 0.0f, strokeWidthMissingStartFix, 0, 26);
            InfiniteTransition transition = DateFormatter.createTransition(composerImpl, 1);
            Integer valueOf = 0;
            Integer valueOf2 = 5;
            TwoWayConverter converter = ComposeBox.intConverter;
            // The integer value steps from 0 to 5 over a 6660 ms tween, which is exactly five 1332
            // ms cycles of the 0 to 286 float below, so the two stay in step.
            InfiniteTransition.TransitionAnimationState angleAnim = DateFormatter.animateValue(transition, valueOf, valueOf2, converter, SessionNotesUi.repeatable(SessionNotesUi.tweenSpec(6660, 2, DefaultUnits.secondaryEasing), 6), null, composerImpl, 33208, 16);
            float f = 0.0f;
            InfiniteTransition.TransitionAnimationState strokeWidth2 = DateFormatter.animateFloat(transition, f, 286.0f, SessionNotesUi.repeatable(SessionNotesUi.tweenSpec(1332, 2, DefaultUnits.secondaryEasing), 6), composerImpl, 4536, 8);
            // A new dispatcher is built only when Q() yields Composer.Companion.getEmpty(). Otherwise the
            // returned object is reused.
            Object cached = composerImpl.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            if (cached == obj) {
                cached = new OpcodeDispatcher((byte) 4);
                composerImpl.updateRememberedValue(cached);
            }
            InfiniteTransition.TransitionAnimationState color2 = DateFormatter.animateFloat(transition, f, 290.0f, SessionNotesUi.repeatable(SessionNotesUi.keyframesSpec((Function1) cached), 6), composerImpl, 4536, 8);
            // Same remember-once pattern as above, for the second keyframe builder.
            Object cached2 = composerImpl.rememberedValue();
            if (cached2 == obj) {
                cached2 = new OpcodeDispatcher((byte) 5);
                composerImpl.updateRememberedValue(cached2);
            }
            InfiniteTransition.TransitionAnimationState colorStart = DateFormatter.animateFloat(transition, f, 290.0f, SessionNotesUi.repeatable(SessionNotesUi.keyframesSpec((Function1) cached2), 6), composerImpl, 4536, 8);

            // The canvas modifier adds semantics to outline and then applies tp5.n with 40.0f.
            Modifier canvasModifier = tp5.n(SemanticsHelpers.semantics(outline, true, new OpcodeDispatcher((byte) 7)), 40.0f);
            boolean changed = composerImpl.changedInstance(stroke) | composerImpl.changed(angleAnim) | composerImpl.changed(color2) | composerImpl.changed(colorStart) | composerImpl.changed(strokeWidth2)
                    | ((i3 & 0x70 ^ 0x30) > 32 && composerImpl.changed(color) || (i3 & 0x30) == 32);
            long j = borderColor;
            // The draw block is rebuilt when any input changed or on first composition, when the
            // slot still holds the empty marker; otherwise the remembered block is reused.
            Object drawBlock = composerImpl.rememberedValue();
            if (changed || drawBlock == obj) {
                drawBlock = new IndicatorDrawer(j, stroke, indicatorSize, color, angleAnim, color2, colorStart, strokeWidth2);
                composerImpl.updateRememberedValue(drawBlock);
            }
            ComposeRunner.drawCanvas(0, composerImpl, (Function1) drawBlock, canvasModifier);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read no state; otherwise the restarter
        // reruns this function with the possibly defaulted borderColor and stroke value.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IndicatorRestarter(outline, color, indicatorSize, borderColor, strokeWidthMissingStartFix, i));
        }
    }


    /**
     * The canvas width sits in the high 32 bits of getSize() as float bits. For a width of 100 and
     * a stroke of 8, the half width is 4, the end coordinate is 100 - 8 = 92, and the offsets are
     * (4, 4) and (92, 92).
     */
    public static final void drawIndicator(DrawScope drawIndicator, float trackLength, float gapSize, long dashLength, Stroke path) {
        float halfStrokeWidth = path.width / 2.0f;
        float f = Float.intBitsToFloat((int)(drawIndicator.getSize() >> 32)) - halfStrokeWidth * 2.0f;

        // Each offset packs its x float bits into the high 32 bits and its y float bits into the
        // low 32 bits. The mask keeps the low word from sign-extending into the high word.
        DrawScopeHelpers.drawLineDefaults(drawIndicator, dashLength, trackLength, gapSize, (long)Float.floatToRawIntBits(halfStrokeWidth) << 32 | (long)Float.floatToRawIntBits(halfStrokeWidth) & 4294967295L, (long)Float.floatToRawIntBits(f) << 32 | (long)Float.floatToRawIntBits(f) & 4294967295L, 0.0F, path, 832);
    }
}

/*
 * A TextPaint that caches the last applied color, brush, draw style, shadow and text decoration.
 * Each setter returns early when the incoming value matches the cache, so repeated calls do not
 * redo Android paint work. A shader brush and a solid color exclude each other, and applying one
 * clears the other's cached state. Settings that go beyond TextPaint's own setters pass through a
 * lazily created AndroidPaint that wraps this same paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.runtime.State;

public final class ThemedTextPaint extends TextPaint {
    public AndroidPaint paintDelegate;
    public DrawStyle drawStyle;
    public TextDecoration textDecoration;
    public Shadow shadow;
    public byte color;
    public ColorValue colorValue;
    public Brush brush;
    public SizeValue sizeValue;
    public State shaderState;

    public ThemedTextPaint(int flags) {
        super(flags);
    }

    /**
     * Creates the wrapper on first use and returns that same wrapper afterwards.
     */
    public final AndroidPaint getPaintDelegate() {
        AndroidPaint paintDelegate = this.paintDelegate;
        if (paintDelegate != null) {
            return paintDelegate;
        }
        AndroidPaint paintDelegate2 = new AndroidPaint(this);
        this.paintDelegate = paintDelegate2;
        return paintDelegate2;
    }

    /**
     * Only a value that differs from the cached one reaches the delegate's setMode, after which it
     * is cached as a byte.
     */
    public final void applyColor(int color) {
        if (color == this.color) {
            return;
        }
        getPaintDelegate().setMode(color);
        this.color = (byte) color;
    }

    public final void setBrush(Brush brush, long perimeter, float bounds) {
        // A null brush clears the brush, size and shader state along with the paint's shader.
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.sizeValue = null;
            setShader(null);
            return;
        }
        if (brush instanceof SolidColor) {
            // A solid color goes through applyColorValue after ColorMath.withAlpha combines it
            // with bounds. That call also drops the shader caches when the color changes.
            applyColorValue(ColorMath.withAlpha(bounds, ((SolidColor) brush).color));
            return;
        }
        if (!(brush instanceof ShaderBrush)) {
            Errors.unsupportedBranch();
            return;
        }
        // Reuses the cached shader while brush and size are unchanged.
        updateShader:
        {
            // The cached shader is kept only when the brush is equal and the stored packed size
            // matches perimeter according to SizeValue.sameSize.
            if (CommonKt.areEqual(this.brush, brush)) {
                SizeValue currentSize = this.sizeValue;
                if (currentSize == null ? false : SizeValue.sameSize(currentSize.packed, perimeter)) {
                    break updateShader;
                }
            }
            // For perimeter 9205357640488583168L nothing is replaced, so whatever shader state was
            // cached before is applied below.
            if (perimeter != 9205357640488583168L) {
                this.brush = brush;
                this.sizeValue = new SizeValue(perimeter);
                this.shaderState = DerivedStates.derivedStateOf(new ShaderFactoryLambda((byte) 0, perimeter, brush));
            }
        }
        AndroidPaint paintDelegate = getPaintDelegate();
        State currentShader = this.shaderState;
        paintDelegate.setShader(currentShader != null ? (Shader) currentShader.getValue() : null);
        // Clearing colorValue lets a later applyColorValue with the previous color take effect
        // again instead of being skipped as unchanged.
        this.colorValue = null;
        AlphaUtils.applyAlpha(this, bounds);
    }

    public final void applyColorValue(long value) {
        ColorValue currentColor = this.colorValue;
        // Skips when the value equals the cached color or is 16L. Otherwise it sets the ARGB color
        // and drops every shader cache, so that the plain color shows.
        if ((currentColor == null ? true : !PackedLongs.sameValue(currentColor.value, value)) && value != 16L) {
            this.colorValue = new ColorValue(value);
            setColor(ColorKt.toArgb(value));
            this.shaderState = null;
            this.brush = null;
            this.sizeValue = null;
            setShader(null);
        }
    }

    public final void setDrawStyle(DrawStyle value) {
        if (value == null || CommonKt.areEqual(this.drawStyle, value)) {
            return;
        }
        this.drawStyle = value;
        if (value.equals(FillStyle.INSTANCE)) {
            setStyle(Paint.Style.FILL);
            return;
        }
        if (!(value instanceof Stroke)) {
            Errors.unsupportedBranch();
            return;
        }
        // Style 1 and the stroke's width, miter, join and cap are pushed through the delegate, and
        // any path effect is removed.
        getPaintDelegate().setStyle(1);
        getPaintDelegate().setStrokeWidth(((Stroke) value).width);
        ((Paint) getPaintDelegate().nativePaint).setStrokeMiter(((Stroke) value).miter);
        getPaintDelegate().setStrokeJoin(((Stroke) value).join);
        getPaintDelegate().setStrokeCap(((Stroke) value).cap);
        ((Paint) getPaintDelegate().nativePaint).setPathEffect(null);
    }

    public final void applyShadow(Shadow value) {
        if (value == null || CommonKt.areEqual(this.shadow, value)) {
            return;
        }
        this.shadow = value;
        if (value.equals(Shadow.NONE)) {
            clearShadowLayer();
            return;
        }
        Shadow currentShadow = this.shadow;
        float f = currentShadow.blurRadius;
        // Android's setShadowLayer removes the shadow when the radius is 0, so a zero blur becomes
        // Float.MIN_VALUE to keep a sharp shadow.
        if (f == 0.0f) {
            f = Float.MIN_VALUE;
        }
        // offset packs two float bit patterns: the high 32 bits give dx and the low 32 bits give
        // dy.
        setShadowLayer(f, Float.intBitsToFloat((int) (currentShadow.offset >> 32)), Float.intBitsToFloat((int) (this.shadow.offset & 4294967295L)), ColorKt.toArgb(this.shadow.color));
    }

    public final void applyTextDecoration(TextDecoration value) {
        if (value == null || CommonKt.areEqual(this.textDecoration, value)) {
            return;
        }
        this.textDecoration = value;
        int mask = value.mask;
        // Bit 0 of mask turns on underline and bit 1 turns on strike-through. For example, mask 3
        // sets both, and mask 2 sets only strike-through.
        setUnderlineText((mask | 1) == mask);
        int mask1 = this.textDecoration.mask;
        setStrikeThruText((mask1 | 2) == mask1);
    }
}

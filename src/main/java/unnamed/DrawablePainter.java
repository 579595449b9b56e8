/*
 * Adapts an Android Drawable into a Compose Painter. Alpha, color filter and layout direction are
 * passed on to the drawable, and drawTo renders it onto the native canvas behind the Compose
 * canvas. As a RememberObserver it attaches a lazily built callback, makes the drawable visible
 * and starts any animation when remembered, and reverses those steps when forgotten or abandoned.
 * drawTo reads a state value, so any write to that state schedules a redraw.
 */
package unnamed;

import kotlin.Lazy;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DrawablePainter extends Painter implements RememberObserver {
    /**
     * Built on the first getValue, which onRemembered performs, from a SwitchedTask that wraps
     * this painter.
     */
    public final DeferredLazy callback$delegate;
    /**
     * Int state starting at 0; drawTo reads it only to register the read.
     */
    public final MutableState drawInvalidator;
    /**
     * Reported by getIntrinsicSize; in the shown code it is set only in the constructor.
     */
    public final MutableState drawSize;
    public final Drawable drawable;

    public DrawablePainter(Drawable drawable) {
        this.drawable = drawable;
        this.drawInvalidator = ComposeUiHelpers.createStateHolder(0);
        Lazy composeClockProvider = PainterDefaults.composeClockProvider;
        long intrinsicSize;
        // Drawable reports -1 for a missing dimension, so both must be non-negative; a 48x24
        // drawable packs to Size(48, 24).
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            intrinsicSize = SessionUtils.packFloats(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } else {
            // packed value used when the drawable reports no intrinsic size
            intrinsicSize = 9205357640488583168L;
        }
        this.drawSize = ComposeUiHelpers.createStateHolder(new Size(intrinsicSize));
        SwitchedTask switchedTask = new SwitchedTask((byte) 26, this);
        this.callback$delegate = new DeferredLazy(switchedTask);
        // Gives the drawable intrinsic bounds before any draw; the AnimatedImageDrawable path in
        // drawTo keeps these bounds and scales the canvas instead.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        // Maps 0..1 onto 0..255, e.g. 0.5 gives 127.5, rounded and then clamped; out-of-range
        // alphas end at 0 or 255. Returning true tells Painter the alpha was applied here.
        int clamped = ContextUtil.clamp(ColorTokens.roundToInt(alpha * 255.0f), 0, 255);
        this.drawable.setAlpha(clamped);
        return true;
    }

    @Override
    public final boolean applyColorFilter(androidx.compose.ui.graphics.ColorFilter colorFilter) {
        ColorFilter nativeFilter;
        Drawable drawable = this.drawable;
        // A null Compose filter clears the drawable's filter.
        if (colorFilter != null) {
            nativeFilter = colorFilter.nativeFilter;
        } else {
            nativeFilter = null;
        }
        drawable.setColorFilter(nativeFilter);
        return true;
    }

    @Override
    public final void applyLayoutDirection(LayoutDirection layoutDirection) {
        int i;
        layoutDirection.getClass();
        int ordinal = layoutDirection.ordinal();
        // Ordinal 0 (Ltr) maps to View.LAYOUT_DIRECTION_LTR (0) and ordinal 1 (Rtl) maps to
        // LAYOUT_DIRECTION_RTL (1); any other ordinal calls Errors2.fail and returns without
        // touching the drawable.
        if (ordinal != 0) {
            i = 1;
            if (ordinal != 1) {
                Errors2.fail();
                return;
            }
        } else {
            i = 0;
        }
        this.drawable.setLayoutDirection(i);
    }

    @Override
    public final long getIntrinsicSize() {
        return ((Size) this.drawSize.getValue()).packed;
    }

    @Override
    public final void drawTo(DrawScope drawScope) {
        androidx.compose.ui.graphics.Canvas canvas = drawScope.getDrawContext().getCanvas();
        ((Number) this.drawInvalidator.getValue()).intValue();
        try {
            // The matching restore sits in finally, so the scale does not leak past this draw even
            // if draw throws.
            canvas.save();
            int i = Build.VERSION.SDK_INT;
            Drawable drawable = this.drawable;
            // On API 28–30 an AnimatedImageDrawable is scaled by the canvas: a 200x100 area with a
            // 100x50 intrinsic size gives scale(2, 2). Every other case sets the bounds to the
            // rounded area size.
            if (i >= 28 && i < 31 && (drawable instanceof AnimatedImageDrawable)) {
                canvas.scale(Size.widthOf(drawScope.getSize()) / Size.widthOf(getIntrinsicSize()),
                        Size.heightOf(drawScope.getSize()) / Size.heightOf(getIntrinsicSize()));
            } else {
                drawable.setBounds(0, 0, ColorTokens.roundToInt(Size.widthOf(drawScope.getSize())),
                        ColorTokens.roundToInt(Size.heightOf(drawScope.getSize())));
            }
            Canvas emptyCanvas = DrawingCanvas.canvas;
            drawable.draw(((AndroidCanvas) canvas).nativeCanvas);
        } finally {
            canvas.restore();
        }
    }

    @Override
    public final void onRemembered() {
        Drawable.Callback callback = (Drawable.Callback) this.callback$delegate.getValue();
        Drawable drawable = this.drawable;
        drawable.setCallback(callback);
        // The second argument restarts the drawable's visibility-driven state.
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final void onForgotten() {
        Animatable animatable;
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        } else {
            animatable = null;
        }
        // Stops the animation first, then hides the drawable, then detaches the callback so the
        // drawable no longer reaches this painter.
        if (animatable != null) {
            animatable.stop();
        }
        this.drawable.setVisible(false, false);
        this.drawable.setCallback(null);
    }

    @Override
    public final void onAbandoned() {
        // Handled the same way as a forgotten painter.
        onForgotten();
    }
}

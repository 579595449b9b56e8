/*
 * Lottie content that fills the union of its sibling path contents with an animated color and
 * opacity, optionally blurred. The constructor creates the animations, registers this object as
 * their listener so each value change invalidates the drawable, and adds them to the layer.
 * setContents collects the PathContent siblings. getBounds and draw each rebuild the shared path
 * from those siblings under the given matrix. draw folds opacity and the incoming alpha into the
 * paint's alpha byte, and it caches blur filters on the layer.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.DropShadow;
import com.airbnb.lottie.animation.content.PathContent;

public final class PathFillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, Content {
    /**
     * Stays null when the layer has no blur effect.
     */
    public BaseKeyframeAnimation blurAnimation;
    public final BaseKeyframeAnimation colorAnimation;
    public final BaseLayer drawable;
    public final boolean hidden;
    public final BaseKeyframeAnimation opacityAnimation;
    public final LottieDrawable lottieDrawable;
    public final LPaint paint = new LPaint((byte)0, 1);
    public final Path path = new Path();
    /**
     * PathContent siblings gathered by setContents, in order.
     */
    public final ArrayList pathContents = new ArrayList();
    /**
     * Last blur value handled by draw, used to skip resetting the mask filter when the value is
     * unchanged.
     */
    public float blurRadius;

    public PathFillContent(LottieDrawable hostDrawable, BaseLayer baseLayer, ShapeFill roundedFill) {
        super();
        this.drawable = baseLayer;
        AnimatableValue rawColor = roundedFill.color;
        AnimatableValue rawOpacity = roundedFill.opacity;
        this.hidden = roundedFill.hidden;
        this.lottieDrawable = hostDrawable;
        if (baseLayer.getBlurEffect() != null) {
            BaseKeyframeAnimation rawBlur = ((AnimatableFloatValue) baseLayer.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation = rawBlur;
            rawBlur.addListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
        // With no color, the opacity is not read either, and both animations stay null.
        if (rawColor == null) {
            this.colorAnimation = null;
            this.opacityAnimation = null;
            return;
        }
        // The path's fill type is set only when a color exists.
        this.path.setFillType(roundedFill.fillType);
        BaseKeyframeAnimation anim = rawColor.createAnimation();
        this.colorAnimation = (BaseKeyframeAnimation)anim;
        anim.addListener(this);
        baseLayer.addAnimation(anim);
        BaseKeyframeAnimation anim2 = rawOpacity.createAnimation();
        this.opacityAnimation = (BaseKeyframeAnimation)anim2;
        anim2.addListener(this);
        baseLayer.addAnimation(anim2);
    }

    @Override
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        // Only list2 is scanned. Calling this again appends again, because pathContents is never
        // cleared.
        int i = 0;
        while(i < list2.size()) {
            Content content = (Content)list2.get(i);
            if(content instanceof PathContent) {
                this.pathContents.add((PathContent)content);
            }
            i++;
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix matrix, boolean z) {
        // Reuses the shared path: reset it, then add each child path transformed by matrix, so the
        // bounds are in the matrix's space.
        this.path.reset();
        for(int i = 0; i < this.pathContents.size(); i++) {
            this.path.addPath(((PathContent)this.pathContents.get(i)).getPath(), matrix);
        }
        this.path.computeBounds(outBounds, false);
        // The bounds grow by 1 on every side; for example, 10,10,20,20 becomes 9,9,21,21.
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha, DropShadow effectCallback) {
        if(this.hidden) {
            return;
        }
        BaseKeyframeAnimation colorAnimation = this.colorAnimation;
        // Holds the full color from the color animation, read at its current keyframe and
        // interpolated progress. Only its RGB bits are kept below.
        int opacity = colorAnimation.getIntValue(colorAnimation.keyframeWrapper.currentKeyframe(), colorAnimation.interpolatedProgress());
        // Opacity is a percentage. For example, 50 gives 0.5, and with an incoming alpha of 200
        // finalAlpha becomes 100.
        float multipliedOpacity = ((float)(((Integer)this.opacityAnimation.getValue()).intValue())) / 100.0f;
        float finalAlpha = (((float)alpha)) * multipliedOpacity;
        // The product is truncated to int and passed through MathUtils.clampToByte before it is
        // used as the alpha byte.
        int alphaByte = MathUtils.clampToByte(((int)finalAlpha));
        // Keeps the RGB bits (mask 0xFFFFFF) and replaces the alpha. For example, 0xFF336699 with
        // alphaByte 100 (0x64) gives 0x64336699.
        int color = opacity & 16777215 | alphaByte << 24;
        this.paint.setColor(color);
        BaseKeyframeAnimation blurAnim = this.blurAnimation;
        if(blurAnim != null) {
            float blur = (float)(((Float)blurAnim.getValue()));
            // A blur of zero removes the mask filter.
            if(blur == 0.0f) {
                this.paint.setMaskFilter(null);
            } else if(blur != this.blurRadius) {
                BaseLayer layer = this.drawable;
                BlurMaskFilter maskFilter;
                if(layer.blurMaskFilterRadius == blur) {
                    maskFilter = layer.blurMaskFilter;
                } else {
                    // The filter gets half the blur value; for example, blur 10 creates a filter
                    // of radius 5.
                    layer.blurMaskFilter = new BlurMaskFilter(blur / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layer.blurMaskFilterRadius = blur;
                    maskFilter = layer.blurMaskFilter;
                }
                this.paint.setMaskFilter(maskFilter);
            }
            // Recorded even when zero, so a later nonzero blur differs from it and sets the filter
            // again.
            this.blurRadius = blur;
        }
        if(effectCallback != null) {
            // The shadow uses the fill's own opacity scaled to 0 to 255 (for example, 0.5 gives
            // 127), not the incoming alpha. Without a callback, any earlier shadow layer is
            // cleared.
            effectCallback.applyTo(((int)(multipliedOpacity * 255.0f)), this.paint);
        } else {
            this.paint.clearShadowLayer();
        }
        // Same rebuild as in getBounds, so the drawn path matches the reported bounds apart from
        // the 1-unit margin.
        this.path.reset();
        for(int i = 0; i < this.pathContents.size(); i++) {
            this.path.addPath(((PathContent)this.pathContents.get(i)).getPath(), matrix);
        }
        canvas.drawPath(this.path, this.paint);
    }
}

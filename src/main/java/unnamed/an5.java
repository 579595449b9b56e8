/*
 * Lottie trim path model holding animatable start, end and offset values, plus a type and an
 * enabled flag. createContent turns it into a TrimPathContent for the given layer.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class an5 implements ContentModel {

    public final int type;
    public final AnimatableFloatValue start;
    public final AnimatableFloatValue end;
    public final AnimatableFloatValue offset;
    public final boolean enabled;

    /**
     * The name argument is accepted but not stored.
     */
    public an5(String name, int type, AnimatableFloatValue start, AnimatableFloatValue end, AnimatableFloatValue offset, boolean enabled) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.enabled = enabled;
    }

    @Override
    public final Content createContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, BaseLayer baseLayer) {
        return new TrimPathContent(baseLayer, this);
    }

    /**
     * The text lists only start, end and offset; type and enabled are left out.
     */
    public final String toString() {
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}

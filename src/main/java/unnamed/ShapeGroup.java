/*
 * Lottie content model for a named, hideable list of shapes. createContent turns it into a
 * ContentGroup for a given layer, and toString lists the shapes.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ContentGroup;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShapeGroup implements ContentModel {
    public final String name;
    public final List shapes;
    /**
     * Stored for callers; nothing in this class reads it.
     */
    public final boolean hidden;

    public ShapeGroup(String name, List shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable contentContext, LottieComposition stateValue, BaseLayer contentOwner) {
        // The argument order differs from this method's parameters: drawable, layer, this model,
        // then the composition.
        return new ContentGroup(contentContext, contentOwner, this, stateValue);
    }

    @Override
    public final String toString() {
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }
}

package unnamed;

/**
 * Defines a trim path by animated start, end and offset values. createContent builds the drawing
 * content for each layer from this definition.
 */
public final class an5 implements ContentFactory {

    public final int type;
    public final AnimatedFloat start;
    public final AnimatedFloat end;
    public final AnimatedFloat offset;
    public final boolean enabled;

    public an5(String name, int type, AnimatedFloat start, AnimatedFloat end, AnimatedFloat offset, boolean enabled) {
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.enabled = enabled;
    }

    @Override
    public final DrawContent createContent(AnimDrawable lottieDrawable, AnimComposition lottieComposition, LayerBase baseLayer) {
        // Each call returns a new content object bound to the given layer.
        return new CompositeUpdatable(baseLayer, this);
    }

    public final String toString() {
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}

package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A named list of shapes. createContent wraps it in a ShapeContent.
 */
public final class ShapeGroup implements ContentFactory {
    public final String name;
    public final List shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final DrawableContent createContent(ContentContext contentContext, StateValue stateValue, ContentOwner contentOwner) {
        return new ShapeContent(contentContext, contentOwner, this, stateValue);
    }

    @Override
    public final String toString() {
        // shapes must be non-null here, and it is copied to an array on every call.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }
}

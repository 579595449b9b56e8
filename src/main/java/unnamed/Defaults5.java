/*
 * Builds one shared ShapeDefaults at class load from a fresh ShapeBuilder.
 */
package unnamed;

public abstract class Defaults5 {
    public static final ShapeDefaults DEFAULT_FLOW;

    static {
        ShapeBuilder shapeBuilder = new ShapeBuilder((byte) 27);
        DEFAULT_FLOW = new ShapeDefaults(shapeBuilder, (byte) 0);
    }
}

/*
 * Holds one shared SpacingSpec built from 15, 0 and the FlowRow default.
 */
package unnamed;

public abstract class DefaultMetrics {
    public static final SpacingSpec DEFAULT;

    static {
        DEFAULT = new SpacingSpec(15, 0, FlowRow.DEFAULT);
    }
}

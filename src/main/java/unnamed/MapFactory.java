package unnamed;

import java.util.Map;

public interface MapFactory extends LayoutDirectionOwner {
    ViewState createWithCallbacks(int width, int height, Map map, UnaryFunction extraBlock, UnaryFunction placementBlock);

    /**
     * Passes null for the extra block, so only the placement block is supplied.
     */
    default ViewState createMapped(int width, int height, Map map, UnaryFunction placementBlock) {
        return createWithCallbacks(width, height, map, null, placementBlock);
    }
}

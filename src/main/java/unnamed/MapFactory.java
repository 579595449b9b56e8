/*
 * createMapped is createWithCallbacks with a null extra block, forwarding width, height, map and
 * placement block unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public interface MapFactory extends LayoutDirectionOwner {
    ViewState createWithCallbacks(int width, int height, Map map, Function1 extraBlock, Function1 placementBlock);

    default ViewState createMapped(int width, int height, Map map, Function1 placementBlock) {
        return createWithCallbacks(width, height, map, null, placementBlock);
    }
}

/*
 * Abstract source whose subclasses supply a Map through getMap.
 */
package unnamed;

import java.util.Map;

public abstract class MapSource {
    public abstract Map getMap();
}

/*
 * Immutable holder that pairs a MenuPopupWindow with a MenuBuilder and an int position, all set
 * once in the constructor.
 */
package unnamed;

import androidx.appcompat.widget.MenuPopupWindow;
import androidx.appcompat.view.menu.MenuBuilder;

public final class RouteEntry {

    public final MenuPopupWindow route;

    public final MenuBuilder options;
    public final int position;

    public RouteEntry(MenuPopupWindow routeKey, MenuBuilder menuBuilder, int i) {
        this.route = routeKey;
        this.options = menuBuilder;
        this.position = i;
    }
}

package unnamed;

/**
 * Plain holder that links a route key to its menu options and a position. The position is not
 * validated.
 */
public final class RouteEntry {

    public final RouteKey route;

    public final MenuBuilder options;
    public final int position;

    public RouteEntry(RouteKey routeKey, MenuBuilder menuBuilder, int i) {
        this.route = routeKey;
        this.options = menuBuilder;
        this.position = i;
    }
}

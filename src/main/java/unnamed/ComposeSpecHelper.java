package unnamed;

import androidx.compose.ui.layout.Placeable;

/**
 * The shrinker's outlined forms of Placeable.PlacementScope.place and placeRelative, called with the
 * default zIndex of 0.
 */
public final class ComposeSpecHelper {
    private ComposeSpecHelper() {
    }

    public static void place(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0f);
    }

    public static void placeRelative(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0f);
    }
}

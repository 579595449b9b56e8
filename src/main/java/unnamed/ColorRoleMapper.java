/*
 * Resolves a shape token to a concrete Shape taken from a Shapes set, which the composable entry
 * point reads from the current composition through colorMapper. Most tokens return a Shapes member
 * directly. The rest return one of those shapes with some corners set to zero, or a shared full or
 * empty shape.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public abstract class ColorRoleMapper {
    /**
     * Composition local key consumed by resolveColorFromComposer; the Shapes it supplies decide
     * every shape the mapper returns.
     */
    public static final ShapeDefaults colorMapper = new ShapeDefaults(new DefaultValueFactory((byte) 5), (byte) 1);

    /**
     * The cases follow ShapeKeyTokens ordinals, so reordering that enum silently changes which shape
     * each role gets.
     */
    public static final Shape resolveColor(Shapes colorScheme, ShapeKeyTokens role) {
        switch (role.ordinal()) {
            case 0:
                return colorScheme.extraExtraLarge;
            case 1:
                return colorScheme.extraLarge;
            case 2:
                return colorScheme.extraLargeIncreased;
            case 3:
                return withBackgroundTint(colorScheme.extraLarge);
            case 4:
                return colorScheme.extraSmall;
            case 5:
                return withBackgroundTint(colorScheme.extraSmall);
            case 6:
                return ModifierCompanion.fullShape;
            case 7:
                return colorScheme.large;
            case 8:
                // In copy's corner order (top start, top end, bottom end, bottom start) this
                // zeroes both start corners, and the null arguments keep the large shape's own
                // corners. The copy at case 10 zeroes both end corners instead.
                return CornerBasedShape.copy(colorScheme.large, CornerSizes.ZERO, null, null, CornerSizes.ZERO, 6);
            case 9:
                return colorScheme.largeIncreased;
            case 10:
                return CornerBasedShape.copy(colorScheme.large, null, CornerSizes.ZERO, CornerSizes.ZERO, null, 9);
            case 11:
                return withBackgroundTint(colorScheme.large);
            case 12:
                return colorScheme.medium;
            case 13:
                return ColorTokens.emptyShape;
            case 14:
                return colorScheme.small;
            default:
                // Only an ordinal above 14 gets here.
                Errors2.noWhenBranchMatched();
                return null;
        }
    }

    public static final Shape resolveColorFromComposer(ShapeKeyTokens role, Composer composer) {
        return resolveColor((Shapes) ((Composer) composer).consume(colorMapper), role);
    }

    public static CornerBasedShape withBackgroundTint(CornerBasedShape backgroundColor) {
        // Zeroes the bottom end and bottom start corners and keeps the top two.
        return CornerBasedShape.copy(backgroundColor, null, null, CornerSizes.ZERO, CornerSizes.ZERO, 3);
    }
}

/*
 * Maps an int to another int for a given layout direction.
 */
package unnamed;

public interface Resolver {
    int resolve(int i, androidx.compose.ui.unit.LayoutDirection layoutDirection);
}

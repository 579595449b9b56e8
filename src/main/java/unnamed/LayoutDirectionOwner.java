/*
 * A Compose Density that also reports its layout direction and whether that direction is
 * right-to-left.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutDirectionOwner extends androidx.compose.ui.unit.Density {
  boolean isRtl();

  LayoutDirection getLayoutDirection();
}

package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Adds layout direction to DensityConverter, so one object answers both density and direction
 * queries.
 */
public interface LayoutDirectionOwner extends DensityConverter {
  boolean isRtl();

  LayoutDirection getLayoutDirection();
}

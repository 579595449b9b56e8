/*
 * Converts a packed long dimension to a float, using the given Density.
 */
package unnamed;

public interface DimensionConverter {
  float toFloatDimension(long packedValue, androidx.compose.ui.unit.Density context);
}

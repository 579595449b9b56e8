/*
 * Mutable pair of a font family name and a font size.
 */
package unnamed;

public final class FontSetting {
   public String fontFamily;
   public float fontSize;
}

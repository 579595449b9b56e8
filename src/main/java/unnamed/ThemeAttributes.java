/*
 * Holds two constant int arrays, of two and seven entries. The class is abstract and has no
 * methods.
 */
package unnamed;

// Attribute resource ids used for styleable lookups.
public abstract class ThemeAttributes {
  public static final int[] themeAttrs = {
          2130969322,
          2130969838
  };

  public static final int[] styleAttrs = {
          16842931,
          2130969337,
          2130969338,
          2130969339,
          2130969388,
          2130969398,
          2130969399
  };
}

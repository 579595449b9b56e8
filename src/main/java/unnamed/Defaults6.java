/*
 * Gives every implementer the constant defaultColor, set to Shared.DEFAULT.
 */
package unnamed;

public interface Defaults6 {
    public static final Shared defaultColor = Shared.DEFAULT;
}

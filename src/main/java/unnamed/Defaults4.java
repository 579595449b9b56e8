/*
 * Defines the constant NONE as 0 and reads the system line separator during class initialization.
 */
package unnamed;

public abstract class Defaults4 {
    public static final int NONE;

    static {
        NONE = 0;
        String lineSeparator = System.lineSeparator();
        lineSeparator.getClass();
    }
}

/*
 * Interface for anything that can report a display name string.
 */
package unnamed;

public interface Named {
    String getDisplayName();
}

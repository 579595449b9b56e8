/*
 * A single-method interface whose get returns a value with no arguments.
 */
package unnamed;

public interface ValueProvider2 {
    Object get();
}

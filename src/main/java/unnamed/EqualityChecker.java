/*
 * Declares a single test of whether two objects count as equivalent.
 */
package unnamed;

public interface EqualityChecker {
    boolean areEquivalent(Object first, Object second);
}

/*
 * Returns an ItemEntry for an integer argument.
 */
package unnamed;

public interface ItemSource {
    ItemEntry get(int i);
}

/*
 * Subtype of TraversableElement that adds no members of its own.
 */
package unnamed;

public interface ExtensionMarker extends TraversableElement {
}

/*
 * An Extension subclass that adds no fields or methods.
 */
package unnamed;

public final class EmptyExtension extends Extension {
}

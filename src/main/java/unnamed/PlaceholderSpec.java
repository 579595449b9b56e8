/*
 * Empty final implementation of PlaceholderInterface, adding no state or behaviour.
 */
package unnamed;

public final class PlaceholderSpec implements PlaceholderInterface {
}

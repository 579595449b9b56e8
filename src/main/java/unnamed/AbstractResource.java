/*
 * Abstract base with no members that makes its subclasses UiIntent implementations.
 */
package unnamed;

public abstract class AbstractResource implements UiIntent {
}

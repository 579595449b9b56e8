/*
 * Abstract base type that marks its subclasses as UiIntent values and adds no members.
 */
package unnamed;

public abstract class AbstractSource implements UiIntent {
}

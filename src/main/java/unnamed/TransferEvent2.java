/*
 * Abstract base type with no members that marks its subclasses as UiIntent values.
 */
package unnamed;

public abstract class TransferEvent2 implements UiIntent {
}

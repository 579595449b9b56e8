/*
 * Single-method interface that yields a ValueHolder from each get call.
 */
package unnamed;

public interface ValueSupplier {
    ValueHolder get();
}

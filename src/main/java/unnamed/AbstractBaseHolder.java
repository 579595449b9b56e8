/*
 * Abstract subclass of HolderBase that adds no fields or methods.
 */
package unnamed;

public abstract class AbstractBaseHolder extends HolderBase {
}

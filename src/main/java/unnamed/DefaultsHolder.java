/*
 * Only exposes ValueSet.DEFAULT through one static field; nothing here is abstract.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final ValueSet defaultValue = ValueSet.DEFAULT;
}

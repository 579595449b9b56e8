/*
 * Abstract subclass of BaseStyle that declares no members of its own.
 */
package unnamed;

public abstract class AbstractStyle extends BaseStyle {
}

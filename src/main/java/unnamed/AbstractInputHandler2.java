/*
 * Empty abstract class that adds nothing beyond implementing Disposable3.
 */
package unnamed;

public abstract class AbstractInputHandler2 implements Disposable3 {
}

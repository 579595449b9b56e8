/*
 * Abstract base type that adds nothing beyond implementing Disposable3.
 */
package unnamed;

public abstract class AbstractProvider implements Disposable3 {}

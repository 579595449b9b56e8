/*
 * An abstract base that takes on the Disposable3 contract and adds nothing of its own.
 */
package unnamed;

public abstract class AbstractDisposable implements Disposable3 {}

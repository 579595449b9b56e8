/*
 * Abstract base that implements Disposable3 and gives subclasses only a no-argument constructor.
 */
package unnamed;

public abstract class AbstractInterceptor implements Disposable3 {
    public AbstractInterceptor() {
        super();
    }
}

/*
 * Holds one thrown exception as a plain value object.
 */
package unnamed;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable th) {
        this.exception = th;
    }
}

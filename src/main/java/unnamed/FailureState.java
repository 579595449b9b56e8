/*
 * Result wrapper holding a Throwable cause, always built with Integer.MAX_VALUE for super.
 */
package unnamed;

public final class FailureState extends ResultWrapper {
    public final Throwable cause;

    public FailureState(Throwable th) {
        super(Integer.MAX_VALUE);
        this.cause = th;
    }
}

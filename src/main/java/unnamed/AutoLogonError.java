/*
 * Immutable event holding an auto-logon error message. Equality, hashing and toString all come
 * from that message alone, so two instances with the same text compare equal.
 */
package unnamed;

public final class AutoLogonError extends TransferEvent {

    public final String errorMessage;

    public AutoLogonError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AutoLogonError)) return false;
        AutoLogonError that = (AutoLogonError) o;
        // This dereferences errorMessage, so a null message throws NullPointerException here and
        // in hashCode.
        return errorMessage.equals(that.errorMessage);
    }

    @Override
    public final int hashCode() {
        return errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("AutoLogonError(errorMessage=", errorMessage, ")");
    }
}

/*
 * Event carrying an error message for a snackbar. It is compared, hashed and printed by that
 * message alone, so two events with equal text are equal.
 */
package unnamed;

public final class ShowSnackBarEvent extends AbstractInputHandler2 {
    public final String errorMessage;

    public ShowSnackBarEvent(String str) {
        this.errorMessage = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShowSnackBarEvent) {
            // errorMessage must be non-null here and in hashCode, because both call methods on it.
            return this.errorMessage.equals(((ShowSnackBarEvent) obj).errorMessage);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return RequestBuilders.concat("ShowSnackBar(errorMessage=", this.errorMessage, ")");
    }
}

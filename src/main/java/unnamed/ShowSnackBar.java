/*
 * Event value carrying a non-null error message; equality, hash and the labeled string form all
 * come from that message.
 */
package unnamed;

public final class ShowSnackBar extends CoroutineScopeType {
    public final String errorMessage;

    public ShowSnackBar(String str) {
        // A null message throws NullPointerException here, through getClass().
        str.getClass();
        this.errorMessage = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSnackBar)) {
            return false;
        }
        return SupportUiUtils.areEqualNullable(this.errorMessage, ((ShowSnackBar) obj).errorMessage);
    }

    @Override
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return RequestBuilders.labeled("ShowSnackBar(errorMessage=", this.errorMessage, ")");
    }
}

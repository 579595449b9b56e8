/*
 * Event carrying an error message. equals and hashCode depend only on errorMessage, so two events
 * with equal text are equal. toString renders it as ShowSnackBar(errorMessage=...).
 */
package unnamed;

public final class ShowSnackBarEvent2 extends AbstractInterceptor {
    public final String errorMessage;

    public ShowSnackBarEvent2(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other AbstractInterceptor subtype compares unequal.
        if (!(other instanceof ShowSnackBarEvent2)) {
            return false;
        }
        ShowSnackBarEvent2 showSnackBar = (ShowSnackBarEvent2) other;
        if (!Equality.areEqual(this.errorMessage, showSnackBar.errorMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.errorMessage.hashCode();
        return result;
    }

    public final String toString() {
        String str = "ShowSnackBar(errorMessage=" + this.errorMessage + ")";
        return str;
    }
}

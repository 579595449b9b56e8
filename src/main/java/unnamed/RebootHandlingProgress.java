/*
 * Transfer event that carries one non-null progress string. Equality goes through areEqualNullable
 * on that string, and the hash code is the string's own hash.
 */
package unnamed;

public final class RebootHandlingProgress extends TransferEvent {
    public final String progressValue;

    public RebootHandlingProgress(String progressValue) {
        // A null argument throws a NullPointerException here, which lets hashCode call the string
        // directly.
        progressValue.getClass();

        this.progressValue = progressValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RebootHandlingProgress)) {
            return false;
        }

        RebootHandlingProgress other = (RebootHandlingProgress) obj;
        // Two events are equal exactly when their progress strings are equal under
        // areEqualNullable.
        boolean progressEqual = SupportUiUtils.areEqualNullable(this.progressValue, other.progressValue);

        if (!progressEqual) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.progressValue.hashCode();
    }

    @Override
    public final String toString() {
        return HttpRequestFactory.concat("RebootHandlingProgress(progressValue=", this.progressValue, ")");
    }
}

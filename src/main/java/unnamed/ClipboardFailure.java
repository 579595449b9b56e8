/*
 * Transfer event carrying a reason string; equality, hash code and text form all come from that
 * reason alone, so two failures with equal reasons compare equal.
 */
package unnamed;

public final class ClipboardFailure extends TransferEvent {
    public final String reason;

    public ClipboardFailure(String str) {
        // getClass() throws NullPointerException on a null reason, which keeps hashCode from
        // failing later.
        str.getClass();
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipboardFailure)) {
            return false;
        }
        ClipboardFailure clipboardFailure = (ClipboardFailure) obj;
        return SupportUiUtils.areEqualNullable(this.reason, clipboardFailure.reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ClipboardFailure(reason=", this.reason, ")");
    }
}

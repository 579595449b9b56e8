/*
 * Approval state marking the file transfer identified by ftId as canceled. equals, hashCode and
 * toString depend only on ftId.
 */
package unnamed;

public final class FileSendCanceled extends ApprovalState {
    public final String ftId;

    public FileSendCanceled(String ftId) {
        super();
        // getClass acts as a null check, so ftId is never null afterwards and hashCode can
        // dereference it.
        ftId.getClass();
        this.ftId = ftId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FileSendCanceled)) {
            return false;
        }
        // Two instances are equal exactly when their ftId strings are equal.
        if(!SupportUiUtils.areEqualNullable(this.ftId, ((FileSendCanceled)other).ftId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ftId.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("FileSendCanceled(ftId=", this.ftId, ")");
    }
}

/*
 * Immutable value holding one verification flag, with equality, hash code and text form all
 * derived from that flag alone.
 */
package unnamed;

public final class EmailVerificationStatus {
    public final boolean isVerified;

    public EmailVerificationStatus(boolean z) {
        this.isVerified = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailVerificationStatus)) {
            return false;
        }
        EmailVerificationStatus emailVerificationStatus = (EmailVerificationStatus) obj;
        // Any object of another type is never equal; two instances are equal exactly when their
        // flags match.
        return this.isVerified == emailVerificationStatus.isVerified;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because both depend only on isVerified.
        return Boolean.hashCode(this.isVerified);
    }

    @Override
    public final String toString() {
        return HttpRequestFactory.format("EmailVerificationStatus(isVerified=", ")", this.isVerified);
    }
}

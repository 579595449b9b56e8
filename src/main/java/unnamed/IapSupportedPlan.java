/*
 * Value holder for a purchasable plan: a required plan code plus an optional display name and
 * platform, with equality, hashing and text form built from all three fields.
 */
package unnamed;

public final class IapSupportedPlan {
    public final String displayName;
    public final String planCode;
    public final String platform;

    public IapSupportedPlan(String planCode, String displayName, String platform) {
        this.planCode = planCode;
        this.displayName = displayName;
        this.platform = platform;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IapSupportedPlan)) {
            return false;
        }
        IapSupportedPlan iapSupportedPlan = (IapSupportedPlan) obj;
        // planCode must be non-null because it is compared with equals directly; the other two
        // fields use a null-tolerant comparison.
        return this.planCode.equals(iapSupportedPlan.planCode) && AnimatableAlphaElement.areEqualNullable(this.displayName, iapSupportedPlan.displayName) && AnimatableAlphaElement.areEqualNullable(this.platform, iapSupportedPlan.platform);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order planCode, displayName, platform with multiplier 31,
        // counting a null field as 0, so plans equal under equals hash alike.
        int hashCode = this.planCode.hashCode() * 31;
        String str = this.displayName;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.platform;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.planCode;
        String str2 = this.displayName;
        // Builds the text form in the same field order as equals and hashCode.
        return HttpRequestFactory.concatSuffix(HttpRequestFactory.concatPrefix("IapSupportedPlan(planCode=", str, ", displayName=", str2, ", platform="), this.platform, ")");
    }
}

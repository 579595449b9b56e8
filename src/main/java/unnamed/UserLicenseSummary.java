/*
 * Immutable record of a user's license: its type, a mobile-plan flag, days left, two module
 * licenses and a list of permission features, any of which may be null. equals compares every
 * field with SupportUiUtils.areEqualNullable, hashCode combines them with the 31-multiplier
 * scheme, and toString prints each field by name.
 */
package unnamed;

import java.util.List;

public final class UserLicenseSummary {
    public final Integer daysLeft;
    public final ModuleLicense remoteAccessLicense;
    public final ModuleLicense remoteSupportLicense;
    public final String licenseType;
    public final Boolean isMobilePlan;
    public final List permissionsFeatures;

    /**
     * The fourth argument becomes remoteSupportLicense and the fifth remoteAccessLicense, the
     * opposite of the field declaration order, so swapping them at a call site mislabels the
     * licenses without any error.
     */
    public UserLicenseSummary(String str, Boolean bool, Integer num, ModuleLicense moduleLicense, ModuleLicense moduleLicense2, List list) {
        this.licenseType = str;
        this.isMobilePlan = bool;
        this.daysLeft = num;
        this.remoteSupportLicense = moduleLicense;
        this.remoteAccessLicense = moduleLicense2;
        this.permissionsFeatures = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLicenseSummary)) {
            return false;
        }
        UserLicenseSummary userLicenseSummary = (UserLicenseSummary) obj;
        // All six fields must match for true, and a null on both sides counts as a match only as
        // far as areEqualNullable allows it.
        if (SupportUiUtils.areEqualNullable(this.licenseType, userLicenseSummary.licenseType) && SupportUiUtils.areEqualNullable(this.isMobilePlan, userLicenseSummary.isMobilePlan) && SupportUiUtils.areEqualNullable(this.daysLeft, userLicenseSummary.daysLeft) && SupportUiUtils.areEqualNullable(this.remoteSupportLicense, userLicenseSummary.remoteSupportLicense) && SupportUiUtils.areEqualNullable(this.remoteAccessLicense, userLicenseSummary.remoteAccessLicense) && SupportUiUtils.areEqualNullable(this.permissionsFeatures, userLicenseSummary.permissionsFeatures)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        String str = this.licenseType;
        // Each null field contributes 0, so a record whose fields are all null hashes to 0.
        int hashCode = str == null ? 0 : str.hashCode();
        Boolean bool = this.isMobilePlan;
        int hashCode2 = bool == null ? 0 : bool.hashCode();
        Integer num = this.daysLeft;
        int hashCode3 = num == null ? 0 : num.hashCode();
        ModuleLicense moduleLicense = this.remoteSupportLicense;
        if (moduleLicense == null) {
            i = 0;
        } else {
            i = moduleLicense.hashCode();
        }
        // The fields fold in as h*31 + next in the order licenseType, isMobilePlan, daysLeft,
        // remoteSupportLicense, remoteAccessLicense, permissionsFeatures, so hashes 1, 0, 0, 0, 0,
        // 0 give 31^5 = 28629151.
        int i2 = ((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + i) * 31) + (this.remoteAccessLicense == null ? 0 : this.remoteAccessLicense.hashCode())) * 31;
        List list = this.permissionsFeatures;
        int hashCode4 = list != null ? list.hashCode() : 0;
        return i2 + hashCode4;
    }

    public final String toString() {
        // Null fields print as the text null, and the list prints through its own toString.
        return "UserLicenseSummary(licenseType=" + this.licenseType + ", isMobilePlan=" + this.isMobilePlan + ", daysLeft=" + this.daysLeft + ", remoteSupportLicense=" + this.remoteSupportLicense + ", remoteAccessLicense=" + this.remoteAccessLicense + ", permissionsFeatures=" + this.permissionsFeatures + ")";
    }
}

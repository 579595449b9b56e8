/*
 * Value object for four nullable strings describing a computer and its manufacturer. equals
 * compares all four null-aware and stops at the first mismatch. hashCode combines them in order
 * with the factor 31, treating null as 0, so equal objects always hash alike.
 */
package unnamed;

public final class SystemDetails {

    public final String computerFullName;

    public final String computerName;

    public final String manufacturerName;

    public final String manufacturerProductName;

    public SystemDetails(String computerFullName, String computerName, String manufacturerName, String manufacturerProductName) {
        this.computerFullName = computerFullName;
        this.computerName = computerName;
        this.manufacturerName = manufacturerName;
        this.manufacturerProductName = manufacturerProductName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemDetails)) {
            return false;
        }
        SystemDetails systemDetails = (SystemDetails) obj;
        // Any one of the first three fields differing returns false without checking the product
        // name.
        if (!SupportUiUtils.areEqualNullable(this.computerFullName, systemDetails.computerFullName) || !SupportUiUtils.areEqualNullable(this.computerName, systemDetails.computerName) || !SupportUiUtils.areEqualNullable(this.manufacturerName, systemDetails.manufacturerName)) {
            return false;
        }
        return SupportUiUtils.areEqualNullable(this.manufacturerProductName, systemDetails.manufacturerProductName);
    }

    @Override
    public final int hashCode() {
        String str = this.computerFullName;
        // For example, with fields "a", null, null, null: "a" hashes to 97, giving 97*31 = 3007,
        // then 93217, then 2889727. The final result is 2889727.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.computerName;
        int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.manufacturerName;
        int hash3 = (hash2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.manufacturerProductName;
        return hash3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HttpRequestFactory.builderOf("SystemDetails(computerFullName=", this.computerFullName, ", computerName=", this.computerName, ", manufacturerName=");
        // Gives text such as SystemDetails(computerFullName=..., computerName=...,
        // manufacturerName=..., manufacturerProductName=...), with nulls shown as null.
        return HttpRequestFactory.appendAllAndBuild(builder, this.manufacturerName, ", manufacturerProductName=", this.manufacturerProductName, ")");
    }
}

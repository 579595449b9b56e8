/*
 * Immutable value holder for seven OS and device strings: platform, name, full name, version, MAC
 * address, serial number and product id. equals, hashCode and toString each cover every field in
 * declaration order, and any field may be null.
 */
package unnamed;

public final class PlatformDetailsSummary {
    public final String osPlatform;
    public final String osName;
    public final String osFullname;
    public final String osVersion;
    public final String macAddress;
    public final String serialNumber;
    public final String productId;

    /**
     * Arguments map to fields in declaration order, osPlatform first and productId last.
     */
    public PlatformDetailsSummary(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.osPlatform = str;
        this.osName = str2;
        this.osFullname = str3;
        this.osVersion = str4;
        this.macAddress = str5;
        this.serialNumber = str6;
        this.productId = str7;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformDetailsSummary)) {
            return false;
        }
        PlatformDetailsSummary platformDetailsSummary = (PlatformDetailsSummary) obj;
        // Fields are compared one by one through SupportUiUtils.areEqual, and the first mismatch
        // returns false without checking the rest.
        if (!SupportUiUtils.areEqual(this.osPlatform, platformDetailsSummary.osPlatform)) {
            return false;
        }
        if (!SupportUiUtils.areEqual(this.osName, platformDetailsSummary.osName)) {
            return false;
        }
        if (!SupportUiUtils.areEqual(this.osFullname, platformDetailsSummary.osFullname)) {
            return false;
        }
        if (!SupportUiUtils.areEqual(this.osVersion, platformDetailsSummary.osVersion)) {
            return false;
        }
        if (!SupportUiUtils.areEqual(this.macAddress, platformDetailsSummary.macAddress)) {
            return false;
        }
        if (!SupportUiUtils.areEqual(this.serialNumber, platformDetailsSummary.serialNumber)) {
            return false;
        }
        if (!SupportUiUtils.areEqual(this.productId, platformDetailsSummary.productId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.osPlatform;
        int i = 0;
        // Uses a 31-multiplier chain in which a null field adds 0 before the running total is
        // multiplied by 31. As a result osPlatform ends up weighted by 31^6 and productId by 1.
        // For example, with only productId set to "a", the result is 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.osName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.osFullname;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.osVersion;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.macAddress;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.serialNumber;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.productId;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode6 + i;
    }

    public final String toString() {
        // Produces "PlatformDetailsSummary(osPlatform=..., osName=..., ..., productId=...)", with
        // all seven values, MAC address and serial number among them, appended to one
        // StringBuilder that finish closes with ")".
        StringBuilder o = HttpRequestFactory.start("PlatformDetailsSummary(osPlatform=", this.osPlatform, ", osName=", this.osName, ", osFullname=");
        HttpRequestFactory.append(o, this.osFullname, ", osVersion=", this.osVersion, ", macAddress=");
        HttpRequestFactory.append(o, this.macAddress, ", serialNumber=", this.serialNumber, ", productId=");
        return HttpRequestFactory.finish(o, this.productId, ")");
    }
}

/*
 * An immutable description of one download: URL, header map, target file, optional auth header
 * name and value, and a required-signature byte array. equals compares only these fields. hashCode
 * and toString also include fixed values that are not stored: a maximum of 26214400 bytes, a null
 * content-type fragment and five redirects.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

public final class DownloadRequest {
    public final String authHeaderName;
    public final String authHeaderValue;
    public final String url;
    public final byte[] requiredSignature;
    public final File target;
    public final Map headers;

    public DownloadRequest(String str, Map map, File file, String str2, String str3, byte[] bArr) {
        this.url = str;
        this.headers = map;
        this.target = file;
        this.authHeaderName = str2;
        this.authHeaderValue = str3;
        this.requiredSignature = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadRequest)) {
            return false;
        }
        DownloadRequest downloadRequest = (DownloadRequest) obj;
        String str = downloadRequest.url;
        String str2 = this.url;
        // url, headers and target are compared with equals and so must be non-null. The two auth
        // strings may be null on either side. The signature is compared by content, so two
        // different arrays holding the same bytes count as equal.
        return str2.equals(str) && this.headers.equals(downloadRequest.headers) && this.target.equals(downloadRequest.target) && SupportUiUtils.areEqualNullable(this.authHeaderName, downloadRequest.authHeaderName) && SupportUiUtils.areEqualNullable(this.authHeaderValue, downloadRequest.authHeaderValue) && Arrays.equals(this.requiredSignature, downloadRequest.requiredSignature);
    }

    @Override
    public final int hashCode() {
        // Follows the usual multiply-by-31 chain in field order. The fixed values are folded in at
        // their positions, which keeps the hash the same for any two objects that are equal.
        int iHashCode = this.url.hashCode() * 31;
        int iHashCode1 = (this.headers.hashCode() + iHashCode) * 31;
        // folds in the fixed maxBytes limit
        int iMixed = HashHelpers.mixLong((this.target.hashCode() + iHashCode1) * 31, 31, 26214400L);
        String str = this.authHeaderName;
        int iHashCode2 = (iMixed + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.authHeaderValue;
        // 961 is 31 squared. It steps over the content-type slot, which contributes 0 and sits
        // between the auth value and the signature in toString; the final +5 adds the redirect
        // count.
        int iHashCode3 = (iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 961;
        return ((Arrays.hashCode(this.requiredSignature) + iHashCode3) * 31) + 5;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the signature's bytes rather than the identity of the array.
        String signature = Arrays.toString(this.requiredSignature);
        return InlineSupport.appendAndBuild(new StringBuilder("DownloadRequest(url=").append(this.url).append(", headers=").append(this.headers).append(", target=").append(this.target).append(", maxBytes=26214400, authHeaderName=").append(this.authHeaderName).append(", authHeaderValue="), this.authHeaderValue, ", requiredContentTypeFragment=null, requiredSignature=", signature, ", maxRedirects=5)");
    }
}

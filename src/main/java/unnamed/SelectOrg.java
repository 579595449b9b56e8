/*
 * Org action that carries a single zsoid string. Two SelectOrg values are equal exactly when their
 * zsoid strings are equal, and the hash is the zsoid hash, so equals and hashCode agree.
 */
package unnamed;

public final class SelectOrg extends OrgAction {
    public final String zsoid;

    public SelectOrg(String str) {
        this.zsoid = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectOrg) {
                // A null zsoid makes equals and hashCode throw a NullPointerException.
                if (this.zsoid.equals(((SelectOrg) obj).zsoid)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.zsoid.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return HttpRequestFactory.concat("SelectOrg(zsoid=", this.zsoid, ")");
    }
}

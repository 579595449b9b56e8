/*
 * Value object for a row of three strings: labelKey, value and an optional subValue. Equality and
 * hashing cover all three fields. labelKey and value are dereferenced directly, so they must be
 * non-null, while a null subValue is allowed.
 */
package unnamed;

public final class SubscriptionDetailRow {

    public final String labelKey;

    public final String value;

    public final String subValue;

    public SubscriptionDetailRow(String labelKey, String value, String subValue) {
        this.labelKey = labelKey;
        this.value = value;
        this.subValue = subValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionDetailRow)) {
            return false;
        }
        SubscriptionDetailRow subscriptionDetailRow = (SubscriptionDetailRow) obj;
        // subValue is compared null-aware, so two rows both lacking a subValue are equal if the
        // other two fields match.
        return this.labelKey.equals(subscriptionDetailRow.labelKey) && this.value.equals(subscriptionDetailRow.value) && SupportUiUtils.areEqualNullable(this.subValue, subscriptionDetailRow.subValue);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combineHash(this.labelKey.hashCode() * 31, 31, this.value);
        String str = this.subValue;
        // A null subValue adds 0 to the hash, which keeps it consistent with the null-aware
        // equals.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = HttpRequestFactory.builderOf("SubscriptionDetailRow(labelKey=", this.labelKey, ", value=", this.value, ", subValue=");
        // Gives text such as SubscriptionDetailRow(labelKey=k, value=v, subValue=null).
        return HttpRequestFactory.appendAndBuild(builder, this.subValue, ")");
    }
}

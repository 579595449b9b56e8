/*
 * Immutable purchase record for a buyer and plan. equals and hashCode cover all twelve fields, and
 * toString also prints fixed values that no field holds.
 */
package unnamed;

public final class IapPurchaseRequest {
    public final String buyerZuid;
    public final String plancode;
    public final String country;
    public final String customId;
    public final String customerName;
    public final String orderId;
    public final String packageName;
    public final String productId;
    public final long purchaseTime;
    public final long purchaseState;
    public final String purchaseToken;
    public final boolean autoRenewing;

    public IapPurchaseRequest(String buyerZuid, String plancode, String country, String customId, String customerName,
            String orderId, String packageName, String productId, long purchaseTime, long purchaseState,
            String purchaseToken, boolean autoRenewing) {
        this.buyerZuid = buyerZuid;
        this.plancode = plancode;
        this.country = country;
        this.customId = customId;
        this.customerName = customerName;
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IapPurchaseRequest)) {
            return false;
        }
        IapPurchaseRequest other = (IapPurchaseRequest) obj;
        // buyerZuid, plancode, country and customerName use a null-tolerant comparison. customId,
        // orderId, packageName, productId and purchaseToken call equals on this object's value, so
        // those five must not be null here.
        return SupportUiUtils.areEqualNullable(this.buyerZuid, other.buyerZuid)
                && SupportUiUtils.areEqualNullable(this.plancode, other.plancode)
                && SupportUiUtils.areEqualNullable(this.country, other.country)
                && this.customId.equals(other.customId)
                && SupportUiUtils.areEqualNullable(this.customerName, other.customerName)
                && this.orderId.equals(other.orderId) && this.packageName.equals(other.packageName)
                && this.productId.equals(other.productId) && this.purchaseTime == other.purchaseTime
                && this.purchaseState == other.purchaseState && this.purchaseToken.equals(other.purchaseToken)
                && this.autoRenewing == other.autoRenewing;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with multiplier 31, interleaving fixed constants
        // that depend on no field. buyerZuid, country and customerName are hashed by calling
        // hashCode on them directly.
        int hash = HashUtils.hashWith(this.buyerZuid.hashCode() * 31, 31, this.plancode);
        int hash1 = HashUtils.hashWith(((((this.country.hashCode() + hash) * 31 + 1316322684) * 31 + 2573164) * 31 + 1598719) * 31, 31, this.customId);
        int hash2 = HashUtils.hashWith(HashUtils.hashWithLong(HashUtils.hashWithLong(HashUtils.hashWith(HashUtils.hashWith(HashUtils.hashWith(
                ((this.customerName.hashCode() + hash1) * 31 - 1859039699) * 31, 31, this.orderId), 31, this.packageName), 31,
                this.productId), 31, this.purchaseTime), 961, this.purchaseState), 31, this.purchaseToken);
        // Boolean.hashCode gives 1231 for true and 1237 for false, added last without a further
        // multiply.
        return Boolean.hashCode(this.autoRenewing) + hash2;
    }

    @Override
    public final String toString() {
        // builderOf starts the text with the class name label, buyerZuid and plancode.
        StringBuilder builder = HttpRequestFactory.builderOf("IapPurchaseRequest(buyerZuid=", this.buyerZuid, ", plancode=", this.plancode, ", country=");
        // address, companyName, serviceId, provider and developerPayload are literal text rather
        // than fields, so they read the same for every instance.
        HttpRequestFactory.appendParts(builder, this.country, ", address=Not Available, companyName=Self, serviceId=4201, customId=", this.customId, ", customerName=");
        HttpRequestFactory.appendParts(builder, this.customerName, ", provider=playstore, orderId=", this.orderId, ", packageName=");
        HttpRequestFactory.appendParts(builder, this.packageName, ", productId=", this.productId, ", purchaseTime=");
        builder.append(this.purchaseTime);
        // purchaseState sits between two literal segments, and the second segment prints
        // developerPayload as empty.
        HashUtils.appendLong(builder, ", purchaseState=", this.purchaseState, ", developerPayload=, purchaseToken=");
        return builder.append(this.purchaseToken).append(", autoRenewing=").append(this.autoRenewing).append(")").toString();
    }
}

package unnamed

/** A Play purchase as the app keeps it (BillingManager maps com.android.billingclient Purchase). */
data class PurchaseInfo(
    val purchaseToken: String,
    val productId: String,
    val orderId: String?,
    val originalJson: String,
    val signature: String,
    val packageName: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val isAutoRenewing: Boolean,
    val isAcknowledged: Boolean,
    /** Play reports no expiry on a purchase; null unless the backend gave one. */
    val expiryTime: Long? = null,
)

package unnamed

/**
 * State of the subscription screen (SubscriptionViewModel). BillingState.java holds the same
 * twelve fields for the Java screen code.
 */
data class SubscriptionState(
    val plans: List<SubscriptionPlan>,
    val totalLabel: String,
    val billingNote: String,
    val isLoading: Boolean,
    val isPurchasing: Boolean,
    val userName: String,
    val userEmail: String,
    val profilePictureUrl: String?,
    val detailRows: List<SubscriptionDetailRow>,
    val renewalDate: String?,
    val isBillingUnavailable: Boolean,
    val loadFailed: Boolean,
)

/** One plan card; [productId] is the Play product the purchase flow is launched for. */
data class SubscriptionPlan(
    val accessMode: AccessMode,
    val productId: String,
    val name: String,
    val tierTag: String,
    val description: String,
    val price: String,
    val period: String,
    val isSelected: Boolean,
    val isOwned: Boolean,
)

/** What the subscription screen sends to SubscriptionViewModel. */
sealed interface SubscriptionIntent : UiIntent

object LoadPlansIntent : SubscriptionIntent

data class PlanSelectedIntent(val accessMode: AccessMode) : SubscriptionIntent

object BuyIntent : SubscriptionIntent

object RetryIntent : SubscriptionIntent

/** The purchase flow ended without a purchase ([reason] as BillingManager reported it). */
data class PurchaseFailedIntent(val reason: PurchaseStatus) : SubscriptionIntent

object OpenTermsIntent : SubscriptionIntent

object OpenPrivacyIntent : SubscriptionIntent

object OpenPricingIntent : SubscriptionIntent

/** One-off events of SubscriptionViewModel for its screen. */
sealed class SubscriptionEvent {
    data class ErrorMessage(val message: String) : SubscriptionEvent()

    /** Start the Play purchase flow for [productId]. */
    data class LaunchFlow(val productId: String) : SubscriptionEvent()

    /** In-app purchase is not possible: offer buying on the web ([action] is the button text). */
    data class WebFallback(val message: String, val action: String) : SubscriptionEvent()

    data class OpenUrl(val url: String) : SubscriptionEvent()

    data class PurchaseSucceeded(val accessMode: AccessMode) : SubscriptionEvent()
}

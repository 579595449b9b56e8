package unnamed

/** The outcome of a purchase flow, as BillingManager's PurchasesUpdatedListener reports it. */
sealed class PurchaseEvent {
    data class Completed(val purchases: List<PurchaseInfo>) : PurchaseEvent()

    object Canceled : PurchaseEvent()

    object AlreadyOwned : PurchaseEvent()

    data class Failed(val responseCode: Int, val message: String) : PurchaseEvent()
}

/*
 * Drives a subscription screen: it keeps two plan cards, one per access mode, with their
 * selection, ownership and price, plus a total label, detail rows and a renewal date in state, and
 * turns intents into one-shot UI events such as launching the billing flow or opening a page.
 * Construction dispatches LoadPlansIntent, which fetches backend plan codes, builds the cards from
 * them, overlays ownership and details from the current subscription, then checks billing
 * connectivity. Completed purchases arrive on the billing manager's update stream; each is sent to
 * the backend for verification, acknowledged with the billing client when the backend accepts it,
 * and then the subscription state is reloaded and a success event is emitted. Retry first restores
 * unacknowledged purchases the same way and then reloads. priceOverrides is written by the plan
 * load and read when cards are built, so the load must finish before buildPlans runs.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.zoho.assist.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.java.KoinJavaComponent
import unnamed.PurchaseStatus as PurchaseFailure
import unnamed.HttpClientHolder2 as ApiClientHolder
import unnamed.BillingInfo as AnalyticsLogger

/**
 * Context supplies string resources; billing supplies price and currency lookups, the purchase
 * stream and the billing client; api makes the backend calls; analytics is used both for event
 * tracking and for session, user, device and invoice lookups.
 */
internal class SubscriptionViewModel(
    private val context: Context,
    private val billing: BillingManager,
    private val api: ApiClientHolder,
    private val analytics: AnalyticsLogger,
) : BaseViewModel<SubscriptionState, SubscriptionIntent>() {

    // Maps each access mode to the plan code reported by the backend
    private var priceOverrides: Map<AccessMode, String> = emptyMap()
    /**
     * Filled with every plan code from a successful supported-plans call; it stays as it was when
     * the user id is blank or the call fails.
     */
    private var supportedPlanCodes: List<String> = emptyList()

    init {
        // Starts the plan load as soon as the view model is created, so the screen does not wait
        // for an intent from the UI.
        dispatch(LoadPlansIntent)
        viewModelScope.launch {
            // Only Completed events pass, and transform flattens each event's purchase list, so an
            // event carrying two purchases runs verification and the success step twice, one after
            // the other, because collect waits for each to finish.
            billing.purchaseUpdates.filterIsInstance<PurchaseEvent.Completed>().transform { it.purchases.forEach { p -> emit(p) } }.collect { purchase ->
                verifyAndAcknowledgePurchase(purchase)
                // The product id is passed as the label from which the purchased access mode is
                // detected.
                onPurchaseSuccess(purchase.productId)
            }
        }
    }

    override fun initialState(): SubscriptionState {
        // The signed-in user's name, email and photo, as stored at sign-in in the user session.
        val user = KoinJavaComponent.getKoin().get<AssistUserSession>()
        // Plans and labels start empty; refreshPlans fills them and sets isLoading itself.
        return SubscriptionState(
            plans = emptyList(),
            totalLabel = "", billingNote = "",
            isLoading = false, isPurchasing = false,
            userName = user.getUserName(), userEmail = user.getUserEmail(), profilePictureUrl = user.getProfilePictureUrl(),
            detailRows = emptyList(), renewalDate = null,
            isBillingUnavailable = false, loadFailed = false,
        )
    }

    override fun handle(intent: SubscriptionIntent) {
        when (intent) {
            is LoadPlansIntent -> refreshPlans()
            is PlanSelectedIntent -> {
                // A mode that matches no card gives null, and null == true is false, so it counts
                // as not owned.
                val currentlyOwned = currentState.plans
                    .firstOrNull { it.accessMode == intent.accessMode }
                    ?.isOwned == true
                // A tap on an owned card is tracked in addition to the selection event below.
                if (currentlyOwned) {
                    analytics.track("SUBSCRIPTION_PURCHASED_CARD_TAPPED-Subscription", mapOf("plan" to intent.accessMode.name))
                }
                // Afterwards at most one card is selected; if the mode matches no card, every card
                // is deselected and the total becomes empty.
                val updated = currentState.plans.map {
                    it.copy(isSelected = it.accessMode == intent.accessMode)
                }
                analytics.track("SUBSCRIPTION_PLAN_SELECTED-Subscription", mapOf("plan" to intent.accessMode.name))
                // Uses the updated list rather than currentState, because state is only written on
                // the next line.
                val total = buildTotalText(updated)
                mutableState.update { it.copy(plans = updated, totalLabel = total) }
            }
            is BuyIntent -> {
                // With no selected card, an error event is emitted and isPurchasing is never set.
                val selected = currentState.plans.firstOrNull { it.isSelected }
                    ?: run {
                        val message = context.getString(R.string.subscription_error_no_selection)
                        viewModelScope.launch {
                            emitEvent(SubscriptionEvent.ErrorMessage(message))
                        }
                        // The run block is inline, so this returns from handle itself.
                        return
                    }

                val planMode = selected.accessMode
                // An owned plan still goes on to the billing flow; only an extra event is tracked.
                if (selected.isOwned) {
                    analytics.track("SUBSCRIPTION_BUY_TAPPED_ALREADY_OWNED-Subscription", mapOf("plan" to planMode.name))
                }

                analytics.track("SUBSCRIPTION_BUY_TAPPED-Subscription", mapOf("plan" to planMode.name))
                analytics.track("Buy_Now_Tapped-In_App_Purchase", mapOf("plan" to planMode.name))

                // Set before the launch event is emitted; PurchaseFailedIntent sets it back to
                // false.
                mutableState.update { it.copy(isPurchasing = true) }
                viewModelScope.launch {
                    emitEvent(SubscriptionEvent.LaunchFlow(selected.productId))
                }
            }
            is RetryIntent -> {
                // Ignores a retry while a load or an earlier retry is running; refreshPlans also
                // sets isLoading, so a retry during the initial load does nothing.
                if (!currentState.isLoading) {
                    mutableState.update { it.copy(isLoading = true) }
                    viewModelScope.launch {
                        // Restoring runs first so that purchases verified here are already
                        // reflected when ownership is reloaded.
                        restorePurchases()
                        refreshSubscriptionState(push = true)
                        mutableState.update { it.copy(isLoading = false) }
                    }
                }
            }
            is PurchaseFailedIntent -> {
                val reason = intent.reason
                // The reason is tracked lowercased, for example USER_CANCELED becomes
                // "user_canceled".
                analytics.track("SUBSCRIPTION_PURCHASE_FAILED-Subscription", mapOf("error" to reason.name.lowercase()))
                mutableState.update { it.copy(isPurchasing = false) }
                // These three reasons lead to a web-purchase fallback event carrying a message and
                // an action label; every other reason leads to a plain error message.
                if (reason == PurchaseFailure.NOT_SUPPORTED || reason == PurchaseFailure.PRODUCT_UNAVAILABLE || reason == PurchaseFailure.FAILED) {
                    val msg = context.getString(R.string.subscription_purchase_web_fallback)
                    val action = context.getString(R.string.subscription_purchase_web_action)
                    viewModelScope.launch {
                        emitEvent(SubscriptionEvent.WebFallback(msg, action))
                    }
                } else {
                    // Any reason other than a user cancel or an already-owned product gets the
                    // generic unavailable text.
                    val msgRes = when (reason) {
                        PurchaseFailure.USER_CANCELED -> R.string.subscription_purchase_cancelled
                        PurchaseFailure.ALREADY_OWNED -> R.string.subscription_already_purchased
                        else -> R.string.subscription_purchase_unavailable
                    }
                    val message = context.getString(msgRes)
                    viewModelScope.launch {
                        emitEvent(SubscriptionEvent.ErrorMessage(message))
                    }
                }
            }
            is OpenTermsIntent -> viewModelScope.launch {
                // Each link only emits an OpenUrl event; the UI decides how to open it.
                emitEvent(SubscriptionEvent.OpenUrl("https://www.vendor.example/terms.html"))
            }
            is OpenPrivacyIntent -> viewModelScope.launch {
                emitEvent(SubscriptionEvent.OpenUrl("https://www.vendor.example/privacy.html"))
            }
            is OpenPricingIntent -> viewModelScope.launch {
                emitEvent(SubscriptionEvent.OpenUrl("https://www.vendor.example/pricing.html"))
            }
        }
    }

    // Returns the error message to show, or null when the purchase was verified and acknowledged
    private suspend fun verifyAndAcknowledgePurchase(purchaseInfo: PurchaseInfo): String? {
        // Building the record may query product details to resolve the currency, so it is done
        // before anything is tracked or sent.
        val record = buildPurchaseRecord(purchaseInfo)

        // The purchase signature is trimmed and sent as proof next to the record.
        val proofKeys = mapOf("receipt_signature" to purchaseInfo.signature.trim())

        analytics.track("Create_Subscription-In_App_Purchase")

        // Starts as the sync-failed text, so a result that is neither Success nor Error still
        // returns a message.
        var failureMessage: String? = context.getString(R.string.subscription_backend_sync_failed)
        // safeApiCall wraps the backend call into an ApiResult, which the two checks below
        // inspect.
        val result = safeApiCall { api.verifyPurchase(record, proofKeys) }
        if (result is ApiResult.Success) {
            val ackParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseInfo.purchaseToken)
                .build()
            // Bridges the billing client's callback into the coroutine; execution continues once
            // the callback delivers its result.
            suspendCancellableCoroutine { cont ->
                billing.billingClient.acknowledgePurchase(ackParams) { cont.resume(it) }
            }
            analytics.track("SUBSCRIPTION_PURCHASE_SUCCESS-Subscription")
            analytics.track("IAP_COMPLETED-In_App_Purchase")
            failureMessage = null
        }
        if (result is ApiResult.Error) {
            // A null or blank backend message falls back to the sync-failed text.
            failureMessage = result.message?.takeIf { it.isNotBlank() }
                ?: context.getString(R.string.subscription_backend_sync_failed)

            // Summary of which record fields look malformed, without their values
            val problems = mutableListOf<String>()
            // For example, a blank orderId and a customerName containing '@' give the shape
            // "orderId=EMPTY,customerName=isEmail"; with no problems the shape is "none".
            if (record.orderId.isBlank()) problems += "orderId=EMPTY"
            if (record.buyerZuid.isBlank()) problems += "buyerZuid=EMPTY"
            if (record.customId.isBlank()) problems += "customId=EMPTY"
            if (record.country.isBlank()) problems += "country=EMPTY"
            if (record.planCode.isBlank()) problems += "plancode=EMPTY"
            if (record.purchaseToken.isBlank()) problems += "purchaseToken=EMPTY"
            if (record.customerName.isBlank()) problems += "customerName=EMPTY"
            // customerName holds the device id from analytics, so these checks look at that value.
            if (record.customerName.contains('+')) problems += "customerName=has+"
            if (record.customerName.contains('@')) problems += "customerName=isEmail"

            val shape = problems.joinToString(",").ifEmpty { "none" }
            analytics.track(
                "SUBSCRIPTION_BACKEND_VERIFY_FAILED-Subscription",
                mapOf("error" to (result.message ?: ""), "shape" to shape),
            )
            analytics.track("Create_Subscription_Failure-In_App_Purchase", mapOf("error" to (result.message ?: "")))
        }
        return failureMessage
    }

    /**
     * When loading fails, the info is null: the owned set is empty, so every card becomes not
     * owned, the detail rows use resource defaults, and the renewal date is null.
     */
    private suspend fun refreshSubscriptionState(push: Boolean) {
        val subscriptionInfo = loadCurrentSubscription()
        val isOwnedSet = extractPlans(subscriptionInfo)

        reduceState {
            // Owned cards are also deselected; cards that are not owned keep their current
            // selection.
            copy(
                plans = plans.map { plan ->
                    if (plan.accessMode in isOwnedSet) plan.copy(isOwned = true, isSelected = false)
                    else plan.copy(isOwned = false)
                },
                detailRows = buildDetailRows(subscriptionInfo),
                renewalDate = formatRenewalDate(subscriptionInfo),
            )
        }
        // Only the retry and purchase paths push; the initial load passes false.
        if (push) {
            analytics.refresh()
            SubscriptionBus.updates.tryEmit(Unit)
        }
    }

    // Returns the number of pending purchases verified, or -1 when restoring failed
    private suspend fun restorePurchases(): Int {
        analytics.track("Restore_Purchase_Tapped-In_App_Purchase")
        return runCatching {
            // Only purchases not yet acknowledged are verified; the count includes those whose
            // verification returned null, so three pending with one rejected gives 2. Any
            // exception tracks a restore failure and yields -1.
            val pending = billing.queryActivePurchases().filter { !it.isAcknowledged }
            if (pending.isEmpty()) 0 else pending.count { verifyAndAcknowledgePurchase(it) == null }
        }.getOrElse { error ->
            analytics.track("SUBSCRIPTION_RESTORE_FAILED-Subscription", mapOf("error" to (error.message ?: "")))
            -1
        }
    }

    private suspend fun onPurchaseSuccess(deviceLabel: String) {
        refreshSubscriptionState(push = true)

        // The mode comes from text detection on the label, then from the selected card, then
        // defaults to REMOTE_SUPPORT; "assist.ursstandard25computer.monthly" contains "urs" and so
        // gives UNATTENDED_ACCESS.
        val matchedMode = detectPlanFromText(deviceLabel, null)
            ?: currentState.plans.firstOrNull { it.isSelected }?.accessMode
            ?: AccessMode.REMOTE_SUPPORT
        analytics.track("SUBSCRIPTION_PURCHASE_SUCCESS-Subscription")
        viewModelScope.launch {
            emitEvent(SubscriptionEvent.PurchaseSucceeded(matchedMode))
        }
    }

    private fun refreshPlans() {
        // Clears loadFailed and keeps isLoading true until the final step of the coroutine.
        mutableState.update { it.copy(isLoading = true, loadFailed = false) }
        viewModelScope.launch {
            // Must run before buildPlans, because getPlanPrice reads priceOverrides.
            priceOverrides = loadSupportedPlans()
            val plans = buildPlans()
            mutableState.update { it.copy(plans = plans, totalLabel = buildTotalText(plans)) }
            // Runs after the cards exist; on an empty list the ownership overlay would have
            // nothing to mark.
            refreshSubscriptionState(push = false)
            // A false result from ensureConnected marks billing as unavailable.
            mutableState.update { it.copy(isBillingUnavailable = !billing.ensureConnected()) }
            mutableState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Returns the current subscription, or null after an error or any other non-success result.
     */
    private suspend fun loadCurrentSubscription(): SubscriptionInfo? {
        var current: SubscriptionInfo? = null
        val result = safeApiCall { api.fetchCurrentSubscription() }
        if (result is ApiResult.Success) {
            current = result.data
        }
        if (result is ApiResult.Error) {
            analytics.track("SUBSCRIPTION_LOAD_CURRENT_FAILED-Subscription", mapOf("error" to (result.message ?: "")))
        }
        return current
    }

    private suspend fun loadSupportedPlans(): Map<AccessMode, String> {
        // Without a non-blank user id, no call is made and the map is empty, so cards fall back to
        // the fixed product ids.
        val userId = analytics.userId()?.takeIf { it.isNotBlank() } ?: return emptyMap()
        var overrides: Map<AccessMode, String> = emptyMap()
        val result = safeApiCall { api.fetchSupportedPlans(userId) }
        if (result is ApiResult.Success) {
            val plans = result.data
            supportedPlanCodes = plans.map { it.planCode }
            // For each mode, an exact match between the plan code and the fixed product id wins;
            // otherwise the first plan whose code and display name detect that mode is used. Modes
            // with no match are left out, so getPlanPrice falls back for them.
            overrides = AccessMode.entries.mapNotNull { am ->
                val productId = productIdFor(am)
                val byProductId = plans.firstOrNull { it.planCode == productId }
                val byDisplay = if (byProductId == null) {
                    plans.firstOrNull { detectPlanFromText(it.planCode, it.displayName) == am }?.planCode
                } else {
                    byProductId.planCode
                }
                byDisplay?.let { am to it }
            }.toMap()
            analytics.track(
                "SUBSCRIPTION_SUPPORTED_PLANS_LOADED-Subscription",
                mapOf("count" to plans.size, "codes" to plans.joinToString(",") { it.planCode }),
            )
        }
        if (result is ApiResult.Error) {
            analytics.track("SUBSCRIPTION_SUPPORTED_PLANS_FAILED-Subscription", mapOf("error" to (result.message ?: "")))
        }
        return overrides
    }

    private companion object {
        const val INITIAL_COUNT = 0

        private val knownProductIds = listOf(
            "assist.rsprofessional1tech.monthly",
            "assist.ursstandard25computer.monthly",
        )
    }

    /**
     * Plan names on the subscription take precedence over those on its license; a blank name or
     * "Free" in any case means not owned. For example, remoteSupportPlan "free" with a license
     * unattendedPlan "Standard" gives only UNATTENDED_ACCESS.
     */
    private fun extractPlans(subscriptionInfo: SubscriptionInfo?): Set<AccessMode> {
        if (subscriptionInfo == null) return emptySet()
        val fallback = subscriptionInfo.license
        val result = mutableSetOf<AccessMode>()

        val rsPlanName = subscriptionInfo.remoteSupportPlan ?: fallback?.remoteSupportPlan
        val uaPlanName = subscriptionInfo.unattendedPlan ?: fallback?.unattendedPlan

        if (!rsPlanName.isNullOrBlank() && !rsPlanName.equals("Free", ignoreCase = true)) {
            result += AccessMode.REMOTE_SUPPORT
        }
        if (!uaPlanName.isNullOrBlank() && !uaPlanName.equals("Free", ignoreCase = true)) {
            result += AccessMode.UNATTENDED_ACCESS
        }

        return result
    }

    /**
     * Returns the backend plan code for the mode when one was loaded, otherwise the fixed product
     * id; the result serves both as the card's productId and as the key for the price lookup.
     */
    private fun getPlanPrice(accessMode: AccessMode): String =
        priceOverrides[accessMode] ?: productIdFor(accessMode)

    /**
     * The remote-support card starts selected; each price is billing's formatted price for the
     * product, or a fixed fallback when billing has none.
     */
    private fun buildPlans(): List<SubscriptionPlan> = listOf(
        SubscriptionPlan(
            accessMode = AccessMode.REMOTE_SUPPORT,
            productId = getPlanPrice(AccessMode.REMOTE_SUPPORT),
            name = context.getString(R.string.subscription_plan_rs_title),
            tierTag = context.getString(R.string.subscription_plan_rs_tier),
            description = context.getString(R.string.subscription_plan_rs_desc),
            price = billing.getFormattedPrice(getPlanPrice(AccessMode.REMOTE_SUPPORT)) ?: "\$149",
            period = context.getString(R.string.subscription_per_month_short),
            isSelected = true, isOwned = false,
        ),
        SubscriptionPlan(
            accessMode = AccessMode.UNATTENDED_ACCESS,
            productId = getPlanPrice(AccessMode.UNATTENDED_ACCESS),
            name = context.getString(R.string.subscription_plan_ua_title),
            tierTag = context.getString(R.string.subscription_plan_ua_tier),
            description = context.getString(R.string.subscription_plan_ua_desc),
            price = billing.getFormattedPrice(getPlanPrice(AccessMode.UNATTENDED_ACCESS)) ?: "\$99",
            period = context.getString(R.string.subscription_per_month_short),
            isSelected = false, isOwned = false,
        ),
    )

    private fun buildTotalText(plans: List<SubscriptionPlan>): String {
        // With no selected card the total label is empty.
        val sel = plans.firstOrNull { it.isSelected } ?: return ""
        return context.getString(R.string.subscription_total_format, sel.price)
    }

    /**
     * Always three rows in a fixed order; each value falls back to resource text when the
     * subscription and its license both lack the field.
     */
    private fun buildDetailRows(subscriptionInfo: SubscriptionInfo?): List<SubscriptionDetailRow> {
        val license = subscriptionInfo?.license

        val rsName = (subscriptionInfo?.remoteSupportPlan ?: license?.remoteSupportPlan)?.takeIf { it.isNotBlank() }
        val rsPrice = rsName?.let { capitalizeWords(it) } ?: context.getString(R.string.subscription_detail_rs_value)
        // A count on the subscription is turned into a string; otherwise the license's string
        // value is used.
        val techCount = subscriptionInfo?.technicianCount?.toString() ?: license?.technicianCount
        // nonBlankOrNull drops blank text and the literal "null", so those cases use the default
        // subtitle.
        val rsTechs = nonBlankOrNull(techCount)
        val rsSub = rsTechs?.let { context.getString(R.string.subscription_detail_technicians_count, it) }
            ?: context.getString(R.string.subscription_detail_rs_sub)

        val uaName = (subscriptionInfo?.unattendedPlan ?: license?.unattendedPlan)?.takeIf { it.isNotBlank() }
        val uaPrice = uaName?.let { capitalizeWords(it) } ?: context.getString(R.string.subscription_detail_ua_value)
        val devCount = subscriptionInfo?.deviceCount?.toString() ?: license?.deviceCount
        val uaDevices = nonBlankOrNull(devCount)
        val uaSub = uaDevices?.let { context.getString(R.string.subscription_detail_devices_count, it) }
            ?: context.getString(R.string.subscription_detail_ua_sub)

        val creditAmount = subscriptionInfo?.phoneCredits?.toString() ?: license?.phoneCredits
        val credits = nonBlankOrNull(creditAmount)
        val phoneValue = credits?.let { context.getString(R.string.subscription_detail_credits_format, it) }
            ?: context.getString(R.string.subscription_detail_phone_credits_value)

        return listOf(
            SubscriptionDetailRow("remote_support", rsPrice, rsSub),
            SubscriptionDetailRow("unattended_access", uaPrice, uaSub),
            SubscriptionDetailRow("phone_credits", phoneValue, null),
        )
    }

    // Formats an epoch-millis renewal date; other non-blank values are returned trimmed
    private fun formatRenewalDate(subscriptionInfo: SubscriptionInfo?): String? {
        // Unlike plan names, the license's renewal date takes precedence over the subscription's.
        val raw = (subscriptionInfo?.license?.renewalDate ?: subscriptionInfo?.renewalDate)?.takeIf { it.isNotBlank() } ?: return null
        val trimmed = raw.trim()
        // Only all-digit text, treated as epoch milliseconds, is formatted with the device locale;
        // any other text is returned trimmed, and it is also the result if formatting throws.
        val epochMillis = trimmed.toLongOrNull()
        if (epochMillis == null) return trimmed
        return runCatching {
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(epochMillis))
        }.getOrDefault(trimmed)
    }

    /**
     * For example, "  NULL " gives null and " 5 " gives "5".
     */
    private fun nonBlankOrNull(raw: String?): String? =
        raw?.trim()?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }

    /**
     * Splits on single spaces, so "standard plan" becomes "Standard Plan" and a double space keeps
     * an empty word between the parts.
     */
    private fun capitalizeWords(raw: String): String =
        raw.trim().split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { c -> c.uppercase() }
        }

    // Uses the cached file when it still exists, otherwise downloads it and caches the new path
    private suspend fun findInvoicePath(): String? {
        val cached = analytics.invoicePath()
        // The existence check makes a deleted cached file trigger a new download.
        if (cached != null && cached.isNotBlank() && File(cached).exists()) return cached
        // A failed download becomes null and nothing is cached.
        val path = runCatching { analytics.downloadInvoice() }.getOrNull()
        if (path != null && path.isNotBlank()) {
            analytics.saveInvoicePath(path)
        }
        return path
    }

    private suspend fun buildPurchaseRecord(purchaseInfo: PurchaseInfo): PurchaseRecord {
        // Missing session and user ids become empty strings, which the verify-failure shape then
        // reports as EMPTY.
        val sessionId = analytics.sessionId().orEmpty()
        val planCode = purchaseInfo.productId
        // The country field receives the currency code that resolveCurrencySymbol finds for the
        // product.
        val country = resolveCurrencySymbol(planCode)
        val userId = analytics.userId().orEmpty()
        return PurchaseRecord(
            buyerZuid = sessionId,
            planCode = planCode,
            country = country,
            customId = userId,
            customerName = analytics.deviceId(),
            orderId = purchaseInfo.orderId.orEmpty(),
            originalJson = purchaseInfo.originalJson,
            productId = purchaseInfo.productId,
            purchaseTime = purchaseInfo.purchaseTime,
            expiryTime = purchaseInfo.expiryTime,
            purchaseToken = purchaseInfo.purchaseToken,
            isAutoRenewing = purchaseInfo.isAutoRenewing,
        )
    }

    // Queries the product details once when the currency code is not cached yet
    private suspend fun resolveCurrencySymbol(productId: String): String {
        // A cached non-blank code returns at once, without querying product details.
        billing.getPriceCurrencyCode(productId)?.takeIf { it.isNotBlank() }?.let { return it }
        // Failures of the query are ignored; the code is read again afterwards in either case.
        runCatching { billing.queryProductDetails(listOf(productId)) }
        val currency = billing.getPriceCurrencyCode(productId) ?: ""
        // An empty code is still returned, after an unresolved event is tracked.
        if (currency.isBlank()) {
            analytics.track("SUBSCRIPTION_CURRENCY_UNRESOLVED-Subscription", mapOf("plan" to productId))
        }
        return currency
    }

    private fun detectPlanFromText(title: String, description: String?): AccessMode? {
        // Title and description are joined and lowercased, so matching ignores case.
        val combined = "$title ${description ?: ""}".lowercase()

        return when {
            // "urs" is checked first because any text containing "urs" also contains "rs" and
            // would otherwise be detected as REMOTE_SUPPORT.
            combined.contains("urs") || combined.contains("unattended") -> AccessMode.UNATTENDED_ACCESS
            combined.contains("rs") || combined.contains("remote support") -> AccessMode.REMOTE_SUPPORT
            else -> null
        }
    }

    /**
     * The when is exhaustive, so a new AccessMode entry needs its own product id here, and
     * buildPlans builds exactly two cards.
     */
    private fun productIdFor(accessMode: AccessMode): String = when (accessMode) {
        AccessMode.REMOTE_SUPPORT -> "assist.rsprofessional1tech.monthly"
        AccessMode.UNATTENDED_ACCESS -> "assist.ursstandard25computer.monthly"
    }
}

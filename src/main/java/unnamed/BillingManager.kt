/*
 * Wraps a Play Billing client for subscription products: it connects on demand, caches product
 * details, launches the purchase screen and lists active subscriptions. Purchase outcomes do not
 * come back from launchPurchaseFlow; Play reports them to purchasesListener, which emits a
 * PurchaseEvent on purchaseUpdates. ensureConnected serializes connection attempts and, on
 * failure, swaps in a fresh client and clears productDetailsById. Prices must be loaded with
 * queryProductDetails first, since the getters read only that cache.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class BillingManager(context: Context) {

    private val appContext = context.applicationContext

    /**
     * The one extra buffer slot lets tryEmit hold an event for a slow collector; with no replay,
     * collectors see only events emitted while they collect.
     */
    val purchaseEvents: MutableSharedFlow<PurchaseEvent> = MutableSharedFlow(
        extraBufferCapacity = 1,
    )

    val purchaseUpdates: SharedFlow<PurchaseEvent> = purchaseEvents

    /**
     * An OK result with a null purchase list becomes Completed with an empty list.
     */
    private val purchasesListener = PurchasesUpdatedListener { billingResult, purchases ->
        val event = when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK ->
                PurchaseEvent.Completed(
                    (purchases ?: emptyList()).map { it.toPurchaseInfo() },
                )

            BillingClient.BillingResponseCode.USER_CANCELED ->
                PurchaseEvent.Canceled

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
                PurchaseEvent.AlreadyOwned

            else -> PurchaseEvent.Failed(
                responseCode = billingResult.responseCode,
                message = billingResult.debugMessage,
            )
        }
        // tryEmit never suspends, so it can run inside this non-suspending listener; its Boolean
        // result is ignored.
        purchaseEvents.tryEmit(event)
    }

    private val pendingPurchasesParams = PendingPurchasesParams.newBuilder()
        .enableOneTimeProducts()
        .build()

    /**
     * Volatile because ensureConnected can replace the client while other methods read it without
     * holding the mutex.
     */
    @Volatile
    var billingClient: BillingClient = BillingClient.newBuilder(appContext)
        .setListener(purchasesListener)
        .enablePendingPurchases(pendingPurchasesParams)
        .build()
        private set

    private val connectionMutex = Mutex()

    /**
     * Keyed by product id; filled by queryProductDetails and emptied whenever the client is
     * replaced.
     */
    private var productDetailsById: Map<String, ProductDetails> = emptyMap()

    /**
     * Returns true at once if ready, else tries the current client; if that fails or times out, it
     * ends that client, builds a new one with the same listener and settings, and returns a second
     * attempt's result. The mutex stops concurrent callers from replacing the client twice.
     */
    suspend fun ensureConnected(): Boolean = connectionMutex.withLock {
        if (billingClient.isReady) return@withLock true
        if (awaitConnected()) return@withLock true

        runCatching { billingClient.endConnection() }
        billingClient = BillingClient.newBuilder(appContext)
            .setListener(purchasesListener)
            .enablePendingPurchases(pendingPurchasesParams)
            .build()
        // Details cached from the old client are dropped, so the next launchPurchaseFlow queries
        // them again.
        productDetailsById = emptyMap()
        Log.w("BillingManager", "Replaced the BillingClient after an unusable/closed connection")
        awaitConnected()
    }

    /**
     * Reads only the first subscription offer and its first pricing phase; null if the id is not
     * cached or any step is missing.
     */
    fun getFormattedPrice(productId: String): String? =
        productDetailsById[productId]
            ?.subscriptionOfferDetails
            ?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.firstOrNull()
            ?.formattedPrice

    fun getPriceCurrencyCode(productId: String): String? =
        productDetailsById[productId]
            ?.subscriptionOfferDetails
            ?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.firstOrNull()
            ?.priceCurrencyCode

    suspend fun launchPurchaseFlow(
        activity: Activity,
        productId: String,
    ): PurchaseStatus {
        // Debug-signed builds skip the billing flow entirely.
        val signedWithDebugKey = runCatching {
            // API 28+ reads the current APK signers from signingInfo, older releases the
            // deprecated signatures field; a null on either path becomes an empty array, so no
            // signers means not debug.
            val signers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                activity.packageManager
                    .getPackageInfo(
                        activity.packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES,
                    )
                    .signingInfo
                    ?.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                activity.packageManager
                    .getPackageInfo(activity.packageName, PackageManager.GET_SIGNATURES)
                    .signatures
            } ?: emptyArray()
            val factory = java.security.cert.CertificateFactory.getInstance("X.509")
            // Each signer is parsed as X.509 and matched on a subject name starting with
            // "CN=Android Debug"; any exception in this block yields false through getOrDefault.
            signers.any { sig ->
                val cert = factory.generateCertificate(
                    java.io.ByteArrayInputStream(sig.toByteArray()),
                ) as java.security.cert.X509Certificate
                cert.subjectX500Principal.name.startsWith("CN=Android Debug")
            }
        }.getOrDefault(false)
        if (signedWithDebugKey) {
            Log.w(
                "BillingManager",
                "launchBillingFlow($productId) skipped: APK is signed with the debug key",
            )
            return PurchaseStatus.FAILED
        }

        if (!billingClient.isReady) {
            ensureConnected()
        }

        val productDetailsSupport = billingClient
            .isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
            .responseCode
        if (productDetailsSupport != BillingClient.BillingResponseCode.OK) {
            Log.w(
                "BillingManager",
                "PRODUCT_DETAILS feature check: code=$productDetailsSupport (ready=${billingClient.isReady})",
            )
        }
        // Other non-OK codes are only logged above, so for example SERVICE_DISCONNECTED still goes
        // on to the details lookup.
        if (productDetailsSupport == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            return PurchaseStatus.NOT_SUPPORTED
        }

        // Cached details come first; otherwise a single-id query runs, which also fills the cache.
        // If Play omits that id, the product counts as unavailable.
        val details = productDetailsById[productId]
            ?: queryProductDetails(listOf(productId)).find { it.productId == productId }
            ?: return PurchaseStatus.PRODUCT_UNAVAILABLE

        // Only the first subscription offer's token is used; details with no subscription offers
        // give PRODUCT_UNAVAILABLE.
        val offerToken = details.subscriptionOfferDetails?.firstOrNull()?.offerToken
            ?: return PurchaseStatus.PRODUCT_UNAVAILABLE

        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .setOfferToken(offerToken)
            .build()

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            .build()

        val result = billingClient.launchBillingFlow(activity, billingFlowParams)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w(
                "BillingManager",
                "launchBillingFlow($productId) failed: code=${result.responseCode}",
            )
        }
        // LAUNCHED means only that Play's purchase screen opened; the purchase result arrives
        // later through purchasesListener on purchaseUpdates.
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> return PurchaseStatus.LAUNCHED
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> return PurchaseStatus.ALREADY_OWNED
            BillingClient.BillingResponseCode.USER_CANCELED -> return PurchaseStatus.USER_CANCELED
            else -> {
                return PurchaseStatus.FAILED
            }
        }
    }

    /**
     * Returns subscription purchases in the PURCHASED state only, so pending ones are left out; a
     * non-OK response also gives an empty list.
     */
    suspend fun queryActivePurchases(): List<PurchaseInfo> {
        if (!billingClient.isReady) {
            ensureConnected()
        }

        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        val result = billingClient.queryPurchasesAsync(params)
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return emptyList()
        }

        return result.purchasesList
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .map { it.toPurchaseInfo() }
    }

    /**
     * Sends all ids as SUBS products in one request and merges the results into the cache; ids
     * Play does not know are missing, so asking for 3 may return 2.
     */
    suspend fun queryProductDetails(productIds: List<String>): List<ProductDetails> {
        if (!billingClient.isReady) {
            ensureConnected()
        }

        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        // billingClient.queryProductDetails(params) below is the library's suspend extension on
        // BillingClient, not this method, which takes a list of ids.
        Log.i("BillingManager", "queryProductDetails: asking Play for ${productIds.size} product id(s)")
        // Retry once after a short delay when the service is unavailable.
        var result = billingClient.queryProductDetails(params)
        // Only SERVICE_UNAVAILABLE gets one further attempt, after 1 s and a reconnect if needed;
        // a second failure of any kind falls through to the empty return below.
        if (result.billingResult.responseCode ==
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
        ) {
            Log.w("BillingManager", "queryProductDetails: SERVICE_UNAVAILABLE \u2014 retrying in 1000ms")
            delay(1000.milliseconds)
            if (!billingClient.isReady) ensureConnected()
            result = billingClient.queryProductDetails(params)
        }

        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val detailsList = result.productDetailsList ?: emptyList()
            Log.i(
                "BillingManager",
                "queryProductDetails: Play returned ${detailsList.size} of ${productIds.size}",
            )
            if (detailsList.isEmpty()) {
                Log.w(
                    "BillingManager",
                    "queryProductDetails returned OK but no products for $productIds",
                )
            }
            // Map plus replaces entries with the same id, so re-queried products overwrite older
            // details while other entries stay cached.
            productDetailsById = productDetailsById + detailsList.associateBy { it.productId }
            return detailsList
        }

        Log.w(
            "BillingManager",
            "queryProductDetails failed: code=${result.billingResult.responseCode} " +
                result.billingResult.debugMessage,
        )
        return emptyList()
    }

    /**
     * Starts a connection on the current billingClient and returns true only for an OK setup
     * result; an 8 s timeout makes withTimeoutOrNull return null, which becomes false.
     * onBillingServiceDisconnected only logs and does not resume, so a disconnect before setup
     * ends in that timeout.
     */
    private suspend fun awaitConnected(): Boolean {
        // Waits up to 8s for the billing setup to finish.
        val connected = withTimeoutOrNull(8000.milliseconds) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                billingClient.startConnection(
                    object : BillingClientStateListener {
                        override fun onBillingSetupFinished(billingResult: BillingResult) {
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                continuation.resume(true)
                            } else {
                                Log.w(
                                    "BillingManager",
                                    "awaitConnected setup code=${billingResult.responseCode} msg=${billingResult.debugMessage}",
                                )
                                continuation.resume(false)
                            }
                        }

                        override fun onBillingServiceDisconnected() {
                            Log.w("BillingManager", "Billing service disconnected")
                        }
                    },
                )
            }
        }
        if (connected == null) {
            Log.w("BillingManager", "Play Billing connect timed out after 8000ms")
        }
        return connected == true
    }

    companion object {
        /**
         * Keeps only the first product id of the purchase, or an empty string when the list is
         * empty.
         */
        private fun Purchase.toPurchaseInfo() = PurchaseInfo(
            purchaseToken = purchaseToken,
            productId = products.firstOrNull().orEmpty(),
            orderId = orderId,
            originalJson = originalJson,
            signature = signature,
            packageName = packageName,
            purchaseTime = purchaseTime,
            purchaseState = purchaseState,
            isAutoRenewing = isAutoRenewing,
            isAcknowledged = isAcknowledged,
        )
    }
}

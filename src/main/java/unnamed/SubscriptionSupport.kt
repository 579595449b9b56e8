package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.CurrentIAPSubscriptionResponse
import com.zoho.assist.sdk.network.integration.model.dto.CurrentIAPSubscriptionResponseRepresentation
import com.zoho.assist.sdk.network.integration.model.dto.IapPlansListRequestParam
import com.zoho.assist.sdk.network.integration.model.dto.IapSupportedPlanDto
import com.zoho.assist.sdk.network.integration.model.dto.IapSupportedPlansResponse
import com.zoho.assist.sdk.network.integration.model.dto.LicenseResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.json.JSONObject

/*
 * What the subscription screen's view model (SubscriptionViewModel) reads and calls: the current
 * subscription (GET api/v2/subscription), the store's supported plans (GET
 * api/v2/mobile_subscription), the purchase record it sends for verification (POST
 * api/v2/mobile_subscription/create, IapSubscriptionUploader) and the refresh bus.
 */

/** The signed-in user's current subscription, as GET api/v2/subscription answers it. */
typealias SubscriptionInfo = CurrentIAPSubscriptionResponseRepresentation

/** The plan names and counts under the names the subscription screen reads. */
val SubscriptionInfo.license: LicenseResponse? get() = assistLicense
val SubscriptionInfo.remoteSupportPlan: String? get() = remoteSupportEdition
val SubscriptionInfo.unattendedPlan: String? get() = remoteAccessEdition
val SubscriptionInfo.technicianCount: Long? get() = techniciansCount
val SubscriptionInfo.deviceCount: Long? get() = unattendedCount
val SubscriptionInfo.phoneCredits: Long? get() = availablePhoneCredits
val SubscriptionInfo.renewalDate: String? get() = expiryDate

val LicenseResponse.remoteSupportPlan: String? get() = remoteSupportEdition
val LicenseResponse.unattendedPlan: String? get() = remoteAccessEdition
val LicenseResponse.technicianCount: String? get() = techniciansCount
val LicenseResponse.deviceCount: String? get() = unattendedCount
val LicenseResponse.phoneCredits: String? get() = availablePhoneCredits
val LicenseResponse.renewalDate: String? get() = expiryDate

/** A Play purchase with the buyer's details, as the backend verifies it. */
data class PurchaseRecord(
    val buyerZuid: String,
    val planCode: String,
    val country: String,
    val customId: String,
    val customerName: String,
    val orderId: String,
    val originalJson: String,
    val productId: String,
    val purchaseTime: Long,
    val expiryTime: Long?,
    val purchaseToken: String,
    val isAutoRenewing: Boolean,
)

/** Tells other screens that the subscription changed (a purchase or restore went through). */
object SubscriptionBus {
    val updates: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)
}

private val subscriptionJson = Json { ignoreUnknownKeys = true }

/** GET api/v2/subscription: the current subscription, or null when the answer has none. */
suspend fun HttpClientHolder2.fetchCurrentSubscription(): SubscriptionInfo? =
    httpClient.get("api/v2/subscription").body<CurrentIAPSubscriptionResponse>().representation

/**
 * GET api/v2/mobile_subscription for [customId]: the store plans the backend sells on Android.
 * The answer carries the plan list as JSON text; plans without a plan code are left out.
 */
suspend fun HttpClientHolder2.fetchSupportedPlans(customId: String): List<IapSupportedPlanDto> {
    // The request parameter as IapPlansListRequestParam serialises it (its serial names).
    val request = IapPlansListRequestParam(customId)
    val param = buildJsonObject {
        put("mobiletype", request.mobileType)
        put("serviceId", request.serviceId)
        put("customId", request.customId)
    }.toString()
    val response = httpClient.get("api/v2/mobile_subscription") {
        parameter("JSONString", param)
    }.body<IapSupportedPlansResponse>()
    val text = response.representation?.response?.takeIf { it.isNotBlank() } ?: return emptyList()
    val plans = subscriptionJson.parseToJsonElement(text).jsonObject["supportedPlans"] as? JsonArray
        ?: return emptyList()
    return plans.mapNotNull { element ->
        val plan = element as? JsonObject ?: return@mapNotNull null
        fun field(name: String): String? = (plan[name] as? JsonPrimitive)?.takeIf { it.isString }?.content
        val planCode = field("planCode")?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        // Mask 15: all four fields read from the answer.
        IapSupportedPlanDto(15, field("displayName"), planCode, field("platform"), field("iosplanCode"))
    }
}

/**
 * Sends [record] with the purchase proof ([proofKeys], e.g. the receipt signature) to the backend
 * (IapSubscriptionUploader); package name and purchase state are read from the purchase JSON.
 */
suspend fun HttpClientHolder2.verifyPurchase(record: PurchaseRecord, proofKeys: Map<String, String>) {
    val purchase = runCatching { JSONObject(record.originalJson) }.getOrNull()
    val request = IapPurchaseRequest(
        record.buyerZuid,
        record.planCode,
        record.country,
        record.customId,
        record.customerName,
        record.orderId,
        purchase?.optString("packageName").orEmpty(),
        record.productId,
        record.purchaseTime,
        purchase?.optLong("purchaseState") ?: 0L,
        record.purchaseToken,
        record.isAutoRenewing,
    )
    IapSubscriptionUploader(request, this, proofKeys)()
}

/**
 * The subscription screen's analytics bridge is the app's BillingInfo (Koin passes it, or
 * NoOpSession when there is none): an event goes to its logEvent with its attributes.
 */
fun BillingInfo.track(event: String, attributes: Map<String, Any?> = emptyMap()) = logEvent(event, attributes)

/** The bridge's only setter: keeps the downloaded invoice's path. */
fun BillingInfo.saveInvoicePath(path: String) = setConfirmationText(path)

/*
 * The screen's other reads of the bridge. BillingInfo's member names were given from NoOpSession's
 * getters (the only implementation Koin registers); the screen names the same members after what
 * it uses them for. They are paired by type, in declaration order: the nullable getters (planId,
 * licenseType, expiryDate) and the non-null ones (planName, edition).
 */
fun BillingInfo.userId(): String? = planId
fun BillingInfo.sessionId(): String? = licenseType
fun BillingInfo.invoicePath(): String? = expiryDate
fun BillingInfo.deviceId(): String = planName
fun BillingInfo.downloadInvoice(): String = edition

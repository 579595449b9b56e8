/*
 * Builds an IAP subscription from the purchase request's customer and receipt fields, serialises
 * it to JSON, URL-decodes that string and posts it as the JSONString query parameter, with the
 * given map as the body. The subscription is created by a single POST and the response is not
 * read.
 */
package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.CustomerData
import com.zoho.assist.sdk.network.integration.model.dto.IAPSubscription
import com.zoho.assist.sdk.network.integration.model.dto.ReceiptJson
import com.zoho.assist.sdk.network.integration.model.dto.SubscriptionData
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class IapSubscriptionUploader(
    private val request: IapPurchaseRequest,
    private val client: HttpClientHolder2,
    private val body: Map<String, String>,
) {
    suspend operator fun invoke() {
        val subscription = IAPSubscription(
            CustomerData(
                request.buyerZuid,
                request.plancode,
                request.country,
                request.customId,
                request.customerName,
            ),
            SubscriptionData(
                ReceiptJson(
                    request.orderId,
                    request.packageName,
                    request.productId,
                    request.purchaseTime,
                    request.purchaseState,
                    request.purchaseToken,
                    request.autoRenewing,
                ),
            ),
        )
        val jsonString = DispatcherHolder.json.encodeToString(IAPSubscription.Companion.serializer(), subscription)
        // Falls back to the raw JSON when decoding fails
        val encoded = runCatching {
            // Decoding turns each plus into a space and each percent-escape into its character, so
            // a field holding a plus sign arrives with a space instead; a malformed escape such as
            // a lone percent sign throws IllegalArgumentException, which runCatching catches.
            URLDecoder.decode(jsonString, StandardCharsets.UTF_8.name())
        }.getOrDefault(jsonString)

        client.httpClient.post {
            method = HttpMethod.Post
            url("api/v2/mobile_subscription/create")
            // The decoded JSON goes in the URL query string, where Ktor percent-encodes it again.
            parameter("JSONString", encoded)
            contentType(ContentType.Application.Json)
            // The body is the map passed in, not the subscription, which travels only in the query
            // parameter.
            setBody(body)
        }
    }
}

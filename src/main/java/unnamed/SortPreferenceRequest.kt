/*
 * Posts the map as a JSON body to the device sort-preference endpoint through the client's HTTP
 * client, and returns the response body as text.
 */
package unnamed

import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class SortPreferenceRequest(val client: ApiClient2, val map: Map<*, *>) {
    @OptIn(InternalAPI::class)
    suspend operator fun invoke(): String {
        return client.httpClient.request {
            method = HttpMethod.Companion.Post
            url("api/v2/devices/sort_preference")
            contentType(ContentType.Application.Json)
            if (map is OutgoingContent) {
                body = map
                bodyType = null
            } else {
                body = map
                var kotlinType: KType? = null
                try {
                    kotlinType = typeOf<Map<String, Boolean>>()
                } catch (_: Throwable) {
                }
                // bodyType makes the serializer treat the untyped map as Map<String, Boolean>; if
                // typeOf threw, only the Map class is given.
                bodyType = TypeInfo(Map::class, kotlinType)
            }
        }.bodyAsText()
    }
}

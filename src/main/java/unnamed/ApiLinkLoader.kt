/*
 * Fetches one of two JSON endpoints through the HTTP client held by InviteApi and reduces the
 * reply to a single value. The class is itself a suspend function, so invoke picks the endpoint
 * from kind. Both loaders go through fetch, which adds the department id, and then parse
 * leniently. Malformed or unexpected JSON gives a default value rather than an error.
 */
package unnamed

import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.Json as JsonParser
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

class ApiLinkLoader(
    private val clientHolder: InviteApi,
    private val departmentId: String?,
    @Suppress("UNUSED_PARAMETER") state: Any? = null,
    private val kind: Int = 0,
) : suspend () -> Any {

    /** Kind 1 asks whether an API key exists (a Boolean); any other kind loads the URS link. */
    override suspend fun invoke(): Any = if (kind == 1) loadApiKeyExists() else loadRepresentationUrl()

    /**
     * Issues a GET to the relative path and returns the raw body text. department_id goes on every
     * request, and Ktor's parameter builder leaves it out when departmentId is null.
     */
    private suspend fun fetch(path: String): String {
        val client = clientHolder.client
        return (client.request {
            method = HttpMethod.Get
            url(path)
            parameter("department_id", departmentId)
        }).bodyAsText()
    }

    // Parse failures yield a null url; network failures propagate.
    suspend fun loadRepresentationUrl(): UrsLinkResult {
        val raw = fetch("api/v2/link/urs_links")
        // Only a string-typed representation.url counts. A number, a missing key or a non-object
        // root gives null, and the blank check below also maps whitespace to null, so
        // {"representation":{"url":" "}} yields UrsLinkResult(null).
        val url = runCatching {
            val root = JsonParser.parseToJsonElement(raw.trim()) as? JsonObject
            val repURL = ((root?.get("representation") as? JsonObject)?.get("url")) as? JsonPrimitive
            repURL?.takeIf { it.isString }?.content
        }.getOrNull()
        return UrsLinkResult(url?.takeIf { it.isNotBlank() })
    }

    // The flag may sit under "representation" or at the top level, as a boolean or a string.
    suspend fun loadApiKeyExists(): Boolean {
        val raw = fetch("api/v2/unattended/deployment/is_apikey_exists")
        val exists = runCatching {
            val root = JsonParser.parseToJsonElement(raw.trim()) as? JsonObject
            val representation = root?.get("representation") as? JsonObject
            // The nested key wins when both are present.
            val el = representation?.get("is_apikey_exists") ?: root?.get("is_apikey_exists")
            val primitive = el as? JsonPrimitive
            // A JSON true or false is read directly. A quoted value falls back to
            // toBooleanStrictOrNull, which is case-sensitive, so "True" gives null.
            primitive?.booleanOrNull ?: primitive?.contentOrNull?.toBooleanStrictOrNull()
        }.getOrNull()
        // A parse failure and an unrecognised value both become null and then false, so callers
        // cannot tell a missing key from an unreadable reply.
        return exists == true
    }
}

package unnamed

/**
 * What the host app tells the SDK about its client: the user agent, the device and session it
 * runs under, how a URL parameter is passed through the sign-in layer, and the access token
 * (parseResponse, null when none can be had in time).
 */
interface ClientInfo {
    fun getUserAgent(): String
    fun getDeviceName(): String?
    fun getSessionId(): String?
    fun encodeParameter(value: String): String
    suspend fun parseResponse(): Any?
}

package com.zoho.assistlens.shared.kbbot

/**
 * Supplies the tokens KB BOT sends with its requests: the session and client tokens go with the
 * inference and screen-analyser calls, the document token and headers with document downloads.
 */
public interface CredentialsProvider {

    /** Session token sent as `session_token`; may be null. */
    public fun sessionToken(): String?

    /** Client token sent as `client_token`; may be null. */
    public fun clientToken(): String?

    /** OAuth token for document links, sent as `Authorization: Zoho-oauthtoken ...`; null or blank sends none. */
    public suspend fun documentAuthToken(): String?

    /** Extra headers for document requests. */
    public suspend fun documentHeaders(): Map<String, String>
}

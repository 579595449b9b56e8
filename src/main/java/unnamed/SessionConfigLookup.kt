package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.SessionConfigResponse

/**
 * The invite flow's session-config lookup (GatewayResolver): the same POST api/v2/session_config
 * the stream activity makes, for the invited session's key, over the session client's HttpClient.
 * The invite has no session token or digest yet, and its session is a remote-support one.
 */
suspend fun StateHolder.getSessionConfig(sessionKey: String): ApiResult<SessionConfigResponse> =
    safeApiCall(SessionConfigCall(null, sessionKey, GatewayApi(source.client), null, "android_tech_rs", null))

/*
 * Packs the agent OS, optional architecture and Debian flag into a string map and sends it with
 * both tokens to initiateSetupURS, yielding null when the source has no API service.
 */
package com.zoho.assist.network.remote

/** Builds the request for initiating the URS setup. */
internal class SetupUrsRequest(
    private val agentOs: String,
    private val agentArch: String?,
    private val isDebian: Boolean?,
    private val source: RemoteAssistDataSource,
    private val sessionToken: String,
    private val clientToken: String
) : () -> kotlinx.coroutines.Deferred<retrofit2.Response<Unit>>? {
    override fun invoke(): kotlinx.coroutines.Deferred<retrofit2.Response<Unit>>? {
        val hashMap = HashMap<String, String>().apply {
            put("agent_os", agentOs)
            // Null optionals leave their keys out of the map; isDebian true is sent as the string
            // "true".
            agentArch?.let { put("agent_arch", it) }
            isDebian?.let { put("isDebian", it.toString()) }
        }
        return source.getAssistApiService()?.initiateSetupURS(hashMap, sessionToken, clientToken)
    }
}

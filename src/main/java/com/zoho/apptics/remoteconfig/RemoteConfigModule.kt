/*
 * Contract a remote-config holder fulfils: its context and preferences, a nullable session cache
 * of parameter and condition maps keyed by string, and suspending hot and cold fetches that may
 * return null.
 */
package com.zoho.apptics.remoteconfig

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject

interface RemoteConfigModule {
    val context: Context

    var sessionCache: Pair<HashMap<String, RemoteConfigParam>, HashMap<String, RemoteConfigCondition>>?

    fun getRCPref(): SharedPreferences

    suspend fun hotFetchConfigs(): JSONObject?
    suspend fun coldFetchConfigs(): JSONObject?
}

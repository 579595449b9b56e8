package com.zoho.apptics.core.moduleupdates

import com.zoho.apptics.core.AppticsModule
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject
import unnamed.lc3

/**
 * Rate-us results come as a SharedFlow of JSONObject; the other responses come as lc3.
 */
internal interface AppticsModuleUpdates {

    fun getRemoteConfigResponse(): lc3

    fun getAppUpdatesResponse(): lc3

    fun getRateUsResponse(): SharedFlow<JSONObject>

    fun getCrossPromoResponse(): lc3

    suspend fun fetchAndDispatchUpdates(onlyRemoteConfig: Boolean = false)

    suspend fun fetchUpdatesForModule(module: AppticsModule.Modules): JSONObject

}

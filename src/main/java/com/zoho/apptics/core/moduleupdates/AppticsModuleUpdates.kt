package com.zoho.apptics.core.moduleupdates

import com.zoho.apptics.core.AppticsModule
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject
import androidx.lifecycle.LiveData

/**
 * Rate-us results come as a SharedFlow of JSONObject; the other responses come as LiveData.
 */
internal interface AppticsModuleUpdates {

    val remoteConfigResponse: LiveData<JSONObject?>

    val appUpdatesResponse: LiveData<JSONObject?>

    val rateUsResponse: SharedFlow<JSONObject?>

    val crossPromoResponse: LiveData<JSONObject?>

    suspend fun fetchAndDispatchUpdates(onlyRemoteConfig: Boolean = false)

    suspend fun fetchUpdatesForModule(module: AppticsModule.Modules): JSONObject?

}

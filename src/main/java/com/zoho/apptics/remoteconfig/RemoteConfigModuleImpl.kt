/*
 * Serves remote-config data as an Apptics module. The cold fetch runs getColdUpdatesForModule for
 * REMOTE_CONFIG on the IO dispatcher. The hot fetch suspends until the LiveData from
 * getRCModuleConfiguration delivers a value. sessionCache keeps parameters and conditions by key,
 * and getRCPref exposes the module's preference.
 */
package com.zoho.apptics.remoteconfig

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zoho.apptics.core.AppticsModule
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal object RemoteConfigModuleImpl : AppticsModule(), RemoteConfigModule {

    override var sessionCache: Pair<HashMap<String, RemoteConfigParam>, HashMap<String, RemoteConfigCondition>>? = null
    override suspend fun coldFetchConfigs(): JSONObject? = withContext(Dispatchers.IO) {
        getColdUpdatesForModule(getModuleName())
    }

    /**
     * Resumes with the first value delivered. If the LiveData already holds one, it is delivered
     * at once. Switches to Main because observeForever must be called on the main thread.
     */
    private suspend fun LiveData<JSONObject?>.await(): JSONObject? {
        val lc = this
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<JSONObject?> {
                val obs = object : Observer<JSONObject?> {
                    override fun onChanged(value: JSONObject?) {
                        it.resume(value)
                        // Detaching after the first delivery keeps a later change from resuming
                        // the continuation a second time, which would throw.
                        lc.removeObserver(this)
                    }
                }
                lc.observeForever(obs)
                // Detaches the observer on cancellation so it doesn't stay registered.
                it.invokeOnCancellation { lc.removeObserver(obs) }
            }
        }
    }

    override suspend fun hotFetchConfigs(): JSONObject? = withContext(Dispatchers.IO) {
        getRCModuleConfiguration().await()
    }

    override fun onInit() {

    }

    override fun getModuleName(): AppticsModule.Modules {
        return AppticsModule.Modules.REMOTE_CONFIG
    }

    override fun getModuleActivityLifeCycle(): Nothing? = null
    override fun getModuleFragmentLifeCycle(): Nothing? = null
    override fun getModuleAppLifeCycle(): Nothing? = null
    override fun getRCPref(): SharedPreferences {
        return preference
    }
}

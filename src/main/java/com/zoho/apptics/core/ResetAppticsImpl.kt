/*
 * Resets Apptics local state on demand: it clears the shared preferences of the core and of each
 * registered module, deletes device, user and JWT records, or empties every table. Each operation
 * switches to Dispatchers.IO and runs its database work through safeDbCall on the wrapper.
 * resetIfDCSwitched reads the random id, key and tracking status before clearing, then writes them
 * back.
 */
package com.zoho.apptics.core

import android.content.Context
import android.content.SharedPreferences
import androidx.room.withTransaction
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.common.Apptics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ResetAppticsImpl(
    private val context: Context,
    private val appticsDBWrapper: AppticsDBWrapper,
    private val preference: SharedPreferences
) : ResetApptics {

    /**
     *  Removes all the preferences
     */
    override suspend fun clearAllPref() {
        withContext(Dispatchers.IO) {
            // apply updates the in-memory map at once and writes to disk in the background, so
            // values put after this call, as in resetIfDCSwitched, survive.
            preference.edit().clear().apply()
            AppticsModule.modulesRegistry.forEach {
                it.preference.edit().clear().apply()
            }
        }
    }

    /**
     *  Removes device, user details and jwts
     */
    override suspend fun reset() {
        withContext(Dispatchers.IO) {
            safeDbCall(appticsDBWrapper) {
                // The three deletes share one transaction, so they either all take effect or none
                // does.
                withTransaction {
                    getDeviceDao().resetDevices()
                    getUserDao().resetUsers()
                    getJwtDao().clear()
                }
            }
            DebugLogger.debug("ResetApptics: Reset completed")
        }
    }

    /**
     *  Removes all the preferences, device, user details, stats data and jwts
     */
    override suspend fun resetAll() {
        withContext(Dispatchers.IO) {
            clearAllPref()
            safeDbCall(appticsDBWrapper) {
                clearAllTables()
            }
        }
    }

    /**
     *  Clears the preferences and all tables after a DC switch, keeping the random id, the key
     *  and, if configured, the device tracking status
     */
    override suspend fun resetIfDCSwitched() {
        DebugLogger.debug("ResetApptics: resetIfDCSwitched called")
        withContext(Dispatchers.IO) {
            DebugLogger.debug("ResetApptics: Call to reset")

            // These must be read before clearAllPref, which wipes them from this same preference.
            val randomId = preference.getString("randomId", null)
            val key = preference.getString("key", null)
            // 4 is the fallback when no status was stored; the value is written back only when
            // retainUserPreferenceOnReset is set.
            val deviceTrackingStatus = preference.getInt("deviceTrackingStatus", 4)

            clearAllPref()

            val editor = preference.edit()

            randomId?.let {
                editor.putString("randomId", it)
            }
            key?.let {
                editor.putString("key", key)
            }
            if (Apptics.retainUserPreferenceOnReset) {
                editor.putInt("deviceTrackingStatus", deviceTrackingStatus)
            }
            // The base URL for the current context is stored under base_dc after the clear.
            editor.putString("base_dc", getBaseUrl(context))
            editor.apply()

            safeDbCall(appticsDBWrapper) {
                clearAllTables()
            }

            DebugLogger.debug("ResetApptics: Reset done")
        }
    }
}

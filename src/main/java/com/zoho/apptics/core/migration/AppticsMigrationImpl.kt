/*
 * Reads identifiers and tracking flags left in an older on-device SQLite database named
 * "crazy_db", plus one shared-preferences file, and converts them into values this module uses.
 * All three operations share one lazily opened read-only handle, so a missing or unreadable
 * database makes every method return early. Reads run on the IO dispatcher. delete closes that
 * handle and removes the file, so it belongs after the reads.
 */
package com.zoho.apptics.core.migration

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [AppticsMigration]
 */
internal class AppticsMigrationImpl constructor(
    private val context: Context
) : AppticsMigration {

    /**
     * Opened on first access and cached; any open failure leaves it null.
     */
    private val db: SQLiteDatabase? by lazy {
        try {
            SQLiteDatabase.openDatabase(
                context.getDatabasePath("crazy_db").absolutePath,
                null,
                SQLiteDatabase.OPEN_READONLY
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Maps the legacy tracking flags to a tracking state; -1 when tracking is off
     * and crashes are not sent either.
     */
    private fun computeTrackingState(
        dontTrack: Boolean,
        shouldCrashAlone: Boolean,
        anonymous: Boolean
    ): Int {
        // Example: dontTrack=true with shouldCrashAlone=false gives -1 whatever anonymous is.
        if (dontTrack && !shouldCrashAlone) {
            return -1
        }
        // For each remaining case, the anonymous value is the non-anonymous one plus 3.
        if (dontTrack) {
            return if (anonymous) 6 else 3
        }
        if (!shouldCrashAlone) {
            return if (anonymous) 5 else 2
        }
        return if (anonymous) 4 else 1
    }

    override suspend fun getCurrentUuidVsDeviceIdPair(): Pair<String, String>? = withContext(Dispatchers.IO) {
        val database = db ?: return@withContext null
        var cursor: Cursor? = null
        var data: Pair<String, String>? = null
        try {
            // Takes only the row with the highest _id.
            cursor = database.rawQuery("select * from dinfo order by _id desc limit 1", null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val udid = cursor.getString(cursor.getColumnIndexOrThrow("udid"))
                    val deviceId = cursor.getString(cursor.getColumnIndexOrThrow("jp_id"))
                    // Both values must be non-empty, otherwise the result stays null.
                    if (!udid.isNullOrEmpty() && !deviceId.isNullOrEmpty()) {
                        data = Pair(udid, deviceId)
                    }
                }
            }
        } catch (e: Exception) {
            // A missing column makes getColumnIndexOrThrow throw, which also ends here as null.
            data = null
        } finally {
            cursor?.close()
        }
        return@withContext data
    }

    override suspend fun getUserIdAndTrackingState(): Triple<String?, String?, Int>? =
        withContext(Dispatchers.IO) {
            val database = db ?: return@withContext null
            val cursor: Cursor? = database.rawQuery("select * from uinfo where iscurrent = 1 limit 1", null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val userEmailId: String? = it.getString(it.getColumnIndexOrThrow("emailid"))
                    val deviceId: String? = it.getString(it.getColumnIndexOrThrow("jp_id"))
                    // A current user row without email or id gives null, without falling back to
                    // preferences.
                    if (deviceId.isNullOrEmpty() || userEmailId.isNullOrEmpty()) {
                        return@withContext null
                    }
                    // parseBoolean returns true only for "true" in any letter case; null or other
                    // text gives false.
                    val anonymous =
                        java.lang.Boolean.parseBoolean(it.getString(it.getColumnIndexOrThrow("anonymous")))
                    val dontTrack =
                        java.lang.Boolean.parseBoolean(it.getString(it.getColumnIndexOrThrow("donttrack")))
                    val shouldCrashAlone =
                        java.lang.Boolean.parseBoolean(it.getString(it.getColumnIndexOrThrow("should_send_crash")))
                    val userTrackingState =
                        computeTrackingState(dontTrack, shouldCrashAlone, anonymous)
                    return@withContext Triple(userEmailId, deviceId, userTrackingState)
                }
            }
            // Used when there is no current uinfo row; treated as anonymous. With both preference
            // defaults, dontTrack=false and shouldCrashAlone=true, giving state 4.
            val preferences = context.getSharedPreferences("JProxyHandsetId", Context.MODE_PRIVATE)
            val cursorDontTrack = !preferences.getBoolean("is_enabled", true)
            val cursorShouldCrashAlone = preferences.getBoolean("default_send_crash_alone", true)
            return@withContext Triple(
                null, null, computeTrackingState(
                    cursorDontTrack, cursorShouldCrashAlone, true
                )
            )
        }

    override suspend fun delete() {
        val database = db ?: return
        withContext(Dispatchers.IO) {
            // Closes the cached handle before the file is deleted.
            database.close()
            context.deleteDatabase("crazy_db")
        }
    }

}

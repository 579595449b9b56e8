/*
 * Records an uncaught crash through the tracker's exception controller on the IO dispatcher, then
 * schedules a data sync job; errors in either step are swallowed.
 */
package com.zoho.apptics.crash

import android.content.Context
import com.zoho.apptics.core.exceptions.AppticsCrashCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppticsCrashListener(private val context: Context):AppticsCrashCallback {
    override suspend fun onAppCrash(thread: Thread, throwable: Throwable) {
        withContext(Dispatchers.IO){
            try {
                // React Native JavaScript exceptions are not recorded as crashes
                try {
                    // Resolved by reflection so apps without React Native need no dependency;
                    // ClassNotFoundException falls through to recording.
                    val rnjsEx = Class.forName("com.facebook.react.common.JavascriptException")
                    if (rnjsEx.isInstance(throwable)) {
                        return@withContext
                    }
                } catch (e: ClassNotFoundException) {
                }
                AppticsCrashTracker.exceptionController.recordCrash(
                    StackTrace.buildException(throwable),
                    false,
                    AppticsCrashTracker.attemptInstantSync,
                    AppticsCrashGraph.INSTANCE.isLaunching()
                )
            } catch (t: Throwable) {
                // A failed recording returns early, so no sync job is scheduled for it.
                return@withContext
            }
            try {
                AppticsCrashTracker.scheduleDataSyncJob()
            }catch (t:Throwable){}
        }
    }
}

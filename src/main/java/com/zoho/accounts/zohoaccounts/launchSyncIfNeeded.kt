/*
 * Decides, under a mutex, whether to start a launch sync for a signed-in user with a valid token.
 * When a sync is needed, a stored try count below ten launches it at once; at ten or more, it
 * launches only if a refresh for this SDK version is still pending or the stored start time allows
 * a relaunch, first resetting the count and start time. Holding the mutex across the reads and the
 * reset keeps callers sharing it from acting on the same stored values.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun launchSyncIfNeeded(
    mutex: Mutex,
    impl: IAMOAuth2SDKImpl,
    zuid: String,
    token: IAMToken,
    data: UserData
) {
    mutex.withLock {
        if (impl.isUserSignedIn(zuid) && impl.isValidToken(token)) {
            val isLaunchSyncNeeded: Boolean =
                Util.isLaunchSyncNeeded(impl.mContext, zuid)

            if (isLaunchSyncNeeded) {
                val numOfTries: Int =
                    PreferenceHelper.getIntFromStoredPref(
                        impl.mContext,
                        zuid
                    )
                // Per-user key for the start time read here and reset to -1 before a relaunch.
                val timeKey: String = "${zuid}_launch_sync_start_time"
                val launchSyncStartTime: Long =
                    PreferenceHelper.getLongFromStoredPref(
                        impl.mContext,
                        timeKey
                    )

                if (numOfTries >= 10) {
                    var ssokitVersion: String? =
                        PreferenceHelper.getFromStoredPref(
                            impl.mContext,
                            "ssokit_version"
                        )
                    // Falls back to the per-user version key when the global one is missing.
                    ssokitVersion = ssokitVersion ?: PreferenceHelper.getFromStoredPref(
                        impl.mContext,
                        "${zuid}_ssokit_version"
                    )
                    val isAlreadyRefreshed: String? =
                        PreferenceHelper.getFromStoredPref(
                            impl.mContext,
                            data.zuid + "_launch_sync_refresh"
                        )
                    // A refresh is needed unless this SDK version was already recorded
                    val isRefreshNeeded = !(
                    (ssokitVersion != null && (ssokitVersion == "6.4.6-beta9")) || (isAlreadyRefreshed == "6.4.6-beta9")
                    )
                    val canRelaunch = isRefreshNeeded || (Util.isLaunchSyncRelaunch(launchSyncStartTime))

                    if (canRelaunch) {

                        // Records the version so later checks at ten or more tries no longer count
                        // a refresh as needed.
                        if (isRefreshNeeded) {
                            PreferenceHelper.setIntoStoredPref(
                                impl.mContext,
                                data.zuid + "_launch_sync_refresh",
                                "6.4.6-beta9"
                            )
                        }
                        PreferenceHelper.setIntIntoStoredPref(
                            impl.mContext,
                            zuid,
                            0
                        )
                        PreferenceHelper.setLongIntoStoredPref(
                            impl.mContext,
                            timeKey,
                            -1L
                        )
                        impl.launchSync(impl.mContext, token, data)
                    }
                } else {
                    // Example: a stored count of 3 launches here without touching the count or
                    // start time.
                    impl.launchSync(impl.mContext, token, data)
                }
            }
        }
    }
}

package unnamed

import com.zoho.applock.AppLockListener
import com.zoho.assist.AssistApplication
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails

/**
 * The legacy app's AppLock listener (kind 5, handed to AppLock.getInstance in AssistApplication).
 * Like the current app's listener it logs the lock settings changes, and signs the user out
 * (clearing the lock for the signed-out user) when the PIN is forgotten or the attempts run out.
 */
class AssistAppLockListener(
    private val application: AssistApplication,
    @JvmField val kind: Int
) : AppLockListener {

    private fun log(event: String) {
        JAnalyticsEventDetails.sendEvent_2_0(event, HashMap<String, Any?>(), false)
    }

    private fun signOut() {
        IamUtils.logoutCurrentUser {
            AssistApplication.appLock?.clearAppLockForUserSignOut()
        }
    }

    override fun durationStatus(duration: Int) {
    }

    override fun fingerprintOff() = log("APP_LOCK_FINGERPRINT_DISABLED-Settings")

    override fun fingerprintOn() = log("APP_LOCK_FINGERPRINT_ENABLED-Settings")

    override fun forgotPin(flag: Int) = signOut()

    override fun maxAttemptsReached(attempts: Int) = signOut()

    override fun passcodeChange() = log("APP_LOCK_PASSCODE_CHANGED-Settings")

    override fun passcodeOn() = log("APP_LOCK_PASSCODE_ENABLED-Settings")

    override fun passcodeOff() = log("APP_LOCK_PASSCODE_DISABLED-Settings")

    override fun passcodeOnboardOn() = log("APP_LOCK_PASSCODE_ENABLED-Settings")

    override fun successAttempt(attemptCount: Int) {
    }

    override fun onAutoUnlocked() {
    }
}

package unnamed

import android.app.Application
import com.zoho.applock.AppLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class AppLockManager(
    val application: Application,
    val settings: AppState,
    val eventLogger: ErrorLogger?
) {
    /**
     * SupervisorJob stops one failing child coroutine from cancelling the others on this scope.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    @JvmField
    var appLock: AppLock? = null

    /** The account the lock belongs to; signing out of it also clears the lock. */
    val authManager: AppState
        get() = settings

    /** After a forgotten passcode or too many attempts: signs the user out and clears the lock. */
    suspend fun resetAppLock() = signOutAndClearAppLock(this)
}

/** The app lock's settings as the lock screen's listener sees them. */
typealias AppLockSettings = AppLockManager

/** What signOutAndClearAppLock works on. */
typealias SignOutHandler = AppLockManager

internal suspend fun signOutAndClearAppLock(handler: SignOutHandler) {
    handler.authManager.signOut()
    handler.appLock?.clearAppLockForUserSignOut()
}

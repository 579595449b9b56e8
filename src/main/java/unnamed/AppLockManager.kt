package unnamed

import android.app.Application
import com.zoho.applock.AppLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class AppLockManager(
    val application: Application,
    val settings: AppState,
    val navigator: ErrorLogger?
) {
    /**
     * SupervisorJob stops one failing child coroutine from cancelling the others on this scope.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    var appLock: AppLock? = null
}

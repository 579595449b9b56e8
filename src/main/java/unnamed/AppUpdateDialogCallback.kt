package unnamed

import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.zoho.apptics.appupdates.AppUpdateModuleImpl
import com.zoho.assist.ui.homescreen.view.HomeActivity
import androidx.lifecycle.Observer

/**
 * Keeps the offered update and, when the app came from Play, starts Play's update flow: a
 * flexible one (request 500) for update type "2", else an immediate one (request 501).
 * HomeActivity.onActivityResult records a cancel as remind-later.
 */
class AppUpdateDialogCallback(
    private val installerPackageName: String?,
    private val activity: HomeActivity
) : Observer<AppUpdateInfo> {

    override fun onChanged(value: AppUpdateInfo) {
        if (value.updateId.isEmpty()) return
        AppUpdateModuleImpl.setUpdateInfo(value)
        if (installerPackageName != "com.android.vending") return
        val flexible = value.updateType == "2"
        val manager = AppUpdateModuleImpl.getUpdateManager()
        manager.appUpdateInfo.addOnSuccessListener { playInfo ->
            if (playInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && !activity.isFinishing) {
                manager.startUpdateFlowForResult(
                    playInfo,
                    activity,
                    AppUpdateOptions.defaultOptions(if (flexible) AppUpdateType.FLEXIBLE else AppUpdateType.IMMEDIATE),
                    if (flexible) 500 else 501
                )
            }
        }
    }
}

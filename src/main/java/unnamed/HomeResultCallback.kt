/*
 * One object serves three listener types, and the kind fixed at construction decides which
 * callback may fire. onComplete and onNavigationItemSelected throw IllegalStateException for any
 * other kind, and onActivityResult throws for anything but 3 or 4. O is ActivityResult for kind 3
 * and the permission's Boolean answer for kind 4. A granted permission starts HomeLaunchTask kind
 * 1 on the activity's lifecycle scope, and that task fetches the token again.
 */
package unnamed

import android.app.Activity
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.apptics.appupdates.AppUpdateModuleImpl
import com.zoho.apptics.appupdates.AppticsInAppUpdates
import com.zoho.assist.R
import com.zoho.assist.extensions.loadFragment
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.ui.homescreen.view.HomeActivity
import com.zoho.assist.ui.remotesupport.home.view.RemoteSupportFragment
import com.zoho.assist.ui.settings.view.SettingsFragment
import com.zoho.assist.ui.unattendedaccess.view.UnAttendedAccessFragment
import kotlinx.coroutines.launch

/**
 * The legacy home screen's callbacks (the kind picks one). Kind 1: the push token fetched, kept
 * under "fcm_token". Kind 2: a bottom-navigation tab picked, its fragment shown. Kind 3: the app
 * update flow's result; a cancel counts as remind-later. Kind 4: the notification permission's
 * answer; granted starts the notification setup, refused is remembered as the user's cancel.
 */
class HomeResultCallback<O>(private val activity: HomeActivity, private val kind: Int) :
    OnCompleteListener<String>,
    BottomNavigationView.OnNavigationItemSelectedListener,
    ActivityResultCallback<O> {

    override fun onComplete(task: Task<String>) {
        // A failed task saves nothing, so any token saved earlier stays. Unlike HomeLaunchTask
        // kind 1, this path never sets isPNSRegistered.
        check(kind == 1) { "kind $kind" }
        if (task.isSuccessful) {
            saveToPreference(activity, "fcm_token", task.result)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        check(kind == 2) { "kind $kind" }
        // An item id outside the three tabs returns false, which tells BottomNavigationView not to
        // show that item as selected.
        val fragment = when (item.itemId) {
            R.id.navigation_remote_support -> RemoteSupportFragment()
            // Only the unattended tab's fragment is handed the navigation view from the activity's
            // binding.
            R.id.navigation_unattended_access -> UnAttendedAccessFragment.newInstance(activity.binding.navigation)
            R.id.navigation_settings -> SettingsFragment()
            else -> return false
        }
        // Each pick builds a new fragment instance before loading it into nav_host.
        fragment.loadFragment(R.id.nav_host, activity)
        return true
    }

    override fun onActivityResult(result: O) {
        when (kind) {
            3 -> {
                val updateInfo = AppUpdateModuleImpl.getUpdateInfo()
                // Only a cancel while update info is pending is reported. RESULT_OK, any other
                // code, or no pending info does nothing.
                if (updateInfo != null && (result as ActivityResult).resultCode == Activity.RESULT_CANCELED) {
                    // The pending info is cleared before the stat is sent, so a second cancel
                    // finds null and sends no second report.
                    AppUpdateModuleImpl.setUpdateInfo(null)
                    AppUpdateModuleImpl.sendUpdateStats(
                        updateInfo.updateId,
                        AppticsInAppUpdates.AppticsInAppUpdateStats.REMIND_LATER_CLICKED
                    )
                }
            }
            // The equality check also sends a null answer to the else branch, so a missing answer
            // is stored as the user's cancel.
            4 -> if (result == true) {
                activity.lifecycleScope.launch(block = HomeLaunchTask(activity, null, 1))
            } else {
                saveToPreference(activity, "isPNSUserCancel", true)
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zoho.apptics.appupdates.AppUpdateModuleImpl

/** The legacy home screen's look-up of the update the server offers for this app version. */
object AppUpdateHelper {
    fun updateInfo(): LiveData<AppUpdateInfo> = liveData {
        runCatching { AppUpdateModuleImpl.fetchUpdateInfo() }.getOrNull()?.let { emit(it) }
    }
}

package unnamed

import android.content.Context

/**
 * Device helpers of the Apptics core (com/zoho/apptics/core/Utils.kt) under the names the in-app
 * update module calls.
 */
object AppticsUtils {

    fun isNetworkAvailable(context: Context): Boolean = com.zoho.apptics.core.isConnected(context)

    fun getAppVersionName(context: Context): String = com.zoho.apptics.core.getAppVersionName(context)
}

package unnamed

import android.content.Context
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.moduleupdates.AppticsModuleUpdates

/**
 * Hands the Apptics modules the parts of the core they reach directly (the in-app update module's
 * AppUpdateModuleImpl): the app context and the module updates.
 */
internal object AppticsHost {

    /**
     * [remoteConfig] is the core's module updates: the per-module configuration the server sends
     * (the "appupdate" entry among them).
     */
    class Components(val context: Context, val remoteConfig: AppticsModuleUpdates)

    fun getContext(): Context = AppticsCoreGraph.appContext

    fun getComponents(): Components = Components(AppticsCoreGraph.appContext, AppticsCoreGraph.appticsModuleUpdates)
}

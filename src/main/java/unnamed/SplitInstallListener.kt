package unnamed

import com.google.android.gms.tasks.OnFailureListener

/**
 * Handles a failed request for feature_p2p: the failure is logged and the installer's state
 * listener is removed, so the app stays on the gateway. Anything the removal throws is dropped.
 */
class SplitInstallListener(
    @JvmField val kind: Byte,
    @JvmField val installer: P2pSplitInstaller,
) : OnFailureListener {
    override fun onFailure(error: Exception) {
        installer.logger.e("P2pSplitInstaller", "could not request feature_p2p; staying on Gateway", error)
        try {
            installer.splitManager().unregisterListener(installer.stateListener)
        } catch (ignored: Throwable) {
        }
    }
}

package unnamed

import android.content.Context
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus

/**
 * Fetches the on-demand module "feature_p2p" (the peer-to-peer transport) at start-up. Until it
 * is installed, sessions stay on the gateway. Progress is kept in [state]; the application
 * registers [stateListener] before it asks for the module.
 */
class P2pSplitInstaller(
    @JvmField val context: Context,
    @JvmField val state: SplitInstallState,
    @JvmField val logger: Logger,
) {
    private var manager: SplitInstallManager? = null

    /** Follows the install session of feature_p2p until it ends. */
    @JvmField
    val stateListener: SplitInstallStateUpdatedListener = SplitInstallStateUpdatedListener { session ->
        if (MODULE in session.moduleNames()) {
            when (session.status()) {
                SplitInstallSessionStatus.INSTALLED -> onInstalled()
                SplitInstallSessionStatus.FAILED, SplitInstallSessionStatus.CANCELED -> {
                    logger.w(TAG, "feature_p2p install ended with status ${session.status()} (error ${session.errorCode()}); staying on Gateway")
                    state.status = SplitNotStarted
                    splitManager().unregisterListener(stateListener)
                }
                else -> state.status = SplitInstalling
            }
        }
    }

    /** The platform's split install manager, created on first use. */
    fun splitManager(): SplitInstallManager =
        manager ?: SplitInstallManagerFactory.create(context).also { manager = it }

    /** True once the module is installed; with [recheck] the platform's list is read first. */
    fun isInstalled(recheck: Boolean): Boolean {
        if (recheck && state.status !== SplitInstalled && MODULE in splitManager().installedModules) {
            onInstalled()
        }
        return state.status === SplitInstalled
    }

    /** Marks the module installed and makes its code and resources available to this process. */
    fun onInstalled() {
        state.status = SplitInstalled
        SplitCompat.install(context)
        manager?.unregisterListener(stateListener)
        logger.i(TAG, "feature_p2p installed")
    }

    private companion object {
        const val TAG = "P2pSplitInstaller"
        const val MODULE = "feature_p2p"
    }
}

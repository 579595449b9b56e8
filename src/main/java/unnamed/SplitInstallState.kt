package unnamed

/** Where the install of the on-demand module feature_p2p stands (see P2pSplitInstaller). */
class SplitInstallState {
    @JvmField
    @Volatile
    var status: SplitInstallStatus = SplitNotStarted
}

/** The steps of the feature_p2p install. */
sealed interface SplitInstallStatus

/** Nothing has been requested yet, or the last request ended without the module. */
object SplitNotStarted : SplitInstallStatus

/** The module is being downloaded or installed. */
object SplitInstalling : SplitInstallStatus

/** The module is installed and loaded. */
object SplitInstalled : SplitInstallStatus

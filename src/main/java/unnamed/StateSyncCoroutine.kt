package unnamed

import kotlinx.coroutines.CoroutineScope

/** With [kind] 0 it registers the network monitor; otherwise it syncs the state source and returns its result. */
class StateSyncCoroutine(
    private val owner: SplashViewModel,
    private val kind: Byte
) {

    /**
     * Kind 0 returns Unit once registered; any other kind returns whatever sync yields.
     */
    suspend fun run(scope: CoroutineScope): Any? {
        if (kind.toInt() == 0) {
            owner.networkMonitor.registerPns()
            return Unit
        }
        return owner.stateSource.sync()
    }
}

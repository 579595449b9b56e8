/*
 * Answers SessionDataSource calls mostly by forwarding to the user session, sends session requests
 * to api and events to analytics, and runs background sync on its own IO scope.
 */
package unnamed

import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SessionRepository(
    val session: AssistUserSession,
    val api: AppState,
    val analytics: FeedbackAnalyticsManager,
    val store: AccountProvider
) : SessionDataSource {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later syncs can still
     * start.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob().plus(Dispatchers.IO))

    companion object {
        // Reading preferenceKeys forces AssistUserSession's class to initialize when this
        // companion loads.
        init {
            AssistUserSession.preferenceKeys
        }
    }

    override fun getUserRole(): String = session.getUserRole()

    override fun getRegion(): String = session.getRegion()

    /**
     * Reads the stored value directly and returns null when no zuid was saved.
     */
    override fun getZuid(): String? = session.preferences.getString("zuid", null)

    override fun setZuid(zuid: String) {
        session.setZuid(zuid)
    }

    override fun requestSession(request: SessionRequest): Any? =
        (api as DefaultAppState).requestSession(request)

    override fun startBackgroundSync() {
        val task = RepositoryTask(0, this, null)
        scope.launch(block = task as suspend CoroutineScope.() -> Unit)
    }

    override fun trackEvent(name: String, properties: Map<String, Any>) {
        // Any failure, including from copying the map, is swallowed, so callers never see it.
        try {
            val map = HashMap(properties)
            analytics.trackEvent(name, map)
        } catch (_: Throwable) {
        }
    }

    override fun getAccountName(): String =
        session.getAccountName()

    override fun getPlanName(): String {
        return session.getPlanName()
    }
}

package unnamed

import android.content.Context

/**
 * The dashboard's view model as the feature module registers it (ServiceFactory kind 26, a Koin
 * factory): it takes its collaborators from Koin in this order; the logger and the analytics logger
 * may be null. The dashboard screen in the app (ScreenContentLambda2) reads nothing from it yet; its
 * state holds the dashboard's inline session rows (DashboardLoadContinuation, still staged, fills
 * them), which SessionEndCoroutine drops once deleted or ended.
 */
class HomeViewModel(
    private val userSession: AssistUserSession,
    private val appState: AppState,
    private val configProvider: ConfigProvider,
    private val stateHolder: StateHolder,
    private val valueHolder: ValueHolder3,
    private val dataSource: HomeDataSource,
    private val featureFlags: FeatureFlags2,
    private val statusMapper: SessionStatusMapper,
    private val eventSink: SessionEventSink,
    private val navigator: ResourceHolder,
    private val connectivityChecker: ConnectivityChecker,
    val logger: Logger2?,
    val context: Context,
    private val preferences: PreferenceStore,
    private val analyticsLogger: ErrorLogger?,
) : StateViewModel<HomeUiState, StateUpdateAction, Any>() {

    /* What SessionEndCoroutine reads, under its names: the analytics logger, the session clients and the user session it refreshes. */
    val analytics: ErrorLogger? get() = analyticsLogger
    val inviteUseCase: SessionStatusMapper get() = statusMapper
    val organizationUseCase: SessionEventSink get() = eventSink
    val sessionsUseCase: AssistUserSession get() = userSession

    override fun createInitialState() = HomeUiState()

    override fun handleIntent(event: StateUpdateAction) {
        updateState { event.invoke(it) as HomeUiState }
    }
}

package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The dashboard's view model as the feature module registers it (ServiceFactory kind 26, a Koin
 * factory): it takes its collaborators from Koin in this order; the logger and the analytics logger
 * may be null. The dashboard screen in the app (ScreenContentLambda2) reads nothing from it yet.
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
    private val logger: Logger2?,
    private val context: Context,
    private val preferences: PreferenceStore,
    private val analyticsLogger: ErrorLogger?,
) : ViewModel()

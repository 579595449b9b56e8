/*
 * Decides where the app goes after the splash screen and hosts the schedule screen's composable
 * state. ShowScheduleScreen remembers a set of state holders, starts observeNavigator for the
 * given navigator, and passes everything to NavHostContent inside ContentContainer. When the
 * splash screen is on top, observeNavigator sends the user to onboarding or to the screen that
 * getStartScreen picks from session preference flags. navigateToStart then places that screen
 * according to what is already on the back stack. A boolean argument written by slideAnimArgs and
 * read by usesSlideAnim marks entries that use the slide animation.
 */
@file:JvmName("NavigationHelper")

package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import com.zoho.assist.app.shared.core.navigation.`ZAssistScreenKey$OnBoardScreen` as OnBoardScreen
import com.zoho.assist.app.shared.core.navigation.`ZAssistScreenKey$SplashScreen` as SplashScreen
import androidx.compose.runtime.snapshotFlow
import org.koin.java.KoinJavaComponent
import unnamed.PrivacyPolicyGate as ActivityPrompt
import unnamed.ResultKind as PromptResult
import androidx.compose.ui.Modifier as PassThroughRenderer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner as LocalOwner

@JvmField
val screenKeys = setOf(
    ZAssistScreenKey.SessionPreferenceScreen::class,
    ZAssistScreenKey.InAppLanguageScreen::class,
    ZAssistScreenKey.PictureInPicture::class,
)

@Composable
fun ShowScheduleScreen(
    navigator: Navigator,
    screenClass: Class<*>,
    topLevelScreens: () -> Unit,
    secondaryScreens: () -> Unit,
    navBarWeight: (Any?) -> Unit,
    checkbox: () -> Unit,
    scrollState: PassThroughRenderer,
) {
    // Each holder starts as false or null and survives recomposition. Here they are only created
    // and forwarded to NavHostContent, which reads and writes them.
    val isSplitScreenMode = remember { mutableStateOf(false) }
    val isScheduling = remember { mutableStateOf(false) }
    val filterDialogOpen = remember { mutableStateOf<Any?>(null) }
    val successMessage = stringResource(R.string.schedule_success)
    val isRecurringSchedule = remember { mutableStateOf<Any?>(null) }
    val errorDialog = remember { mutableStateOf<Any?>(null) }
    val pendingBackTask = remember { mutableStateOf<Any?>(null) }
    val selectedDevice = remember { mutableStateOf<Any?>(null) }
    val pendingDeviceFilter = remember { mutableStateOf<Any?>(null) }
    val localTopInset = remember { mutableStateOf<Any?>(null) }
    val selectedScreenling = remember { mutableStateOf<Any?>(null) }

    // Keyed on the navigator, so passing a different navigator cancels the running observer and
    // starts a new one. Because collecting a snapshotFlow never ends on its own, the observer
    // lives as long as this composable.
    LaunchedEffect(navigator) {
        observeNavigator(navigator)
    }

    val lifecycleOwner = LocalOwner.current
    ContentContainer(scrollState) {
        NavHostContent(
            navigator,
            lifecycleOwner,
            isSplitScreenMode,
            filterDialogOpen,
            screenClass,
            successMessage,
            pendingDeviceFilter,
            isRecurringSchedule,
            errorDialog,
            localTopInset,
            selectedDevice,
            selectedScreenling,
            topLevelScreens,
            secondaryScreens,
            navBarWeight,
            checkbox,
            isScheduling,
            pendingBackTask
        )
    }
}

/**
 * Remote support is checked first. Each branch needs its enabled flag set explicitly, while the
 * allowed and module flags count as true when absent. For example, with rs_enabled unset and
 * ra_enabled true, the result is DeviceListScreen. With neither flag enabled, the result is
 * DashboardScreen, so the dashboard is both the first choice and the fallback.
 */
fun getStartScreen(session: AssistUserSession): ScreenKey {
    val prefs = session.prefs

    return when {
        prefs.getBoolean("rs_enabled", false) &&
            prefs.getBoolean("rs_allowed", true) &&
            prefs.getBoolean("module_remote_support", true)
             -> ZAssistScreenKey.DashboardScreen
        prefs.getBoolean("ra_enabled", false) &&
            prefs.getBoolean("ra_allowed", true) &&
            prefs.getBoolean("module_unattended_access", true)
             -> ZAssistScreenKey.DeviceListScreen
        else -> ZAssistScreenKey.DashboardScreen
    }
}

/**
 * Relies only on the key's string form. A key whose toString lacks the prefix counts as single
 * pane.
 */
fun isTwoPane(entry: NavEntry): Boolean {
    return entry.key.toString().startsWith("two-pane:")
}

fun navigateToStart(navigator: Navigator, session: AssistUserSession) {
    val target = getStartScreen(session)
    // The target already on the stack takes precedence. Otherwise it goes after an existing
    // DashboardScreen, and only with neither present is it pushed plainly.
    when {
        navigator.contains(target) ->
            navigator.navigateReplacing(target)
        navigator.contains(ZAssistScreenKey.DashboardScreen) ->
            navigator.navigateAfter(ZAssistScreenKey.DashboardScreen, target)
        else ->
            navigator.navigateTo(target)
    }
}

/**
 * Moves the app on from the splash screen whenever it is the shown screen: a user with no account
 * on the device goes to onboarding, a signed-in one to the start screen. The sign-in state is
 * read when the splash screen comes up, so after a sign-in on the onboarding screen (which closes
 * back to the splash screen) the start screen follows.
 */
suspend fun observeNavigator(navigator: Navigator) {
    // AppState is resolved once per observer. The session is looked up again each time the splash
    // screen reaches the top.
    val appState = KoinJavaComponent.getKoin().get<AppState>()
    // snapshotFlow emits only when the top entry changes, so staying on the splash screen does not
    // re-navigate. An empty stack gives null and is ignored.
    snapshotFlow { navigator.lastOrNull() }.collect { top ->
        if (top != SplashScreen.INSTANCE) return@collect
        if (!appState.hasLoggedInBefore()) {
            navigator.navigate(OnBoardScreen.INSTANCE)
        } else {
            navigateToStart(navigator, KoinJavaComponent.getKoin().get<AssistUserSession>())
        }
    }
}

fun slideAnimArgs(): Map<String, Boolean> =
    mapOf("com.zoho.assist.nav.slideAnim" to true)

fun usesSlideAnim(entry: NavEntry): Boolean {
    val arguments = entry.arguments.firstOrNull()
    // Only the first arguments entry is read. No arguments, a missing key, or a non-Boolean value
    // all give false because of the == true comparison.
    return arguments?.values?.get("com.zoho.assist.nav.slideAnim") == true
}

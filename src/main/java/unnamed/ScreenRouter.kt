/*
 * Maps each navigation screen key to the Compose content for that screen, and the navigation host
 * calls it as a function with the key, a composer and changed flags. invoke hands the key to a
 * stored composable lambda, which calls Content, a type switch over the key that builds one screen
 * per key type. View models and shared objects such as the user session, app state and privacy
 * policy gate are resolved through Koin inside each branch. Back and dismiss callbacks pop the
 * screen through the one navigator, and a few paths push a new key instead, such as the upgrade
 * button on the session limit dialog. Sheets, dialogs and the upgrade prompt are built in private
 * helpers that Content calls.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

import com.zoho.assist.R
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.ContactUsScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DashboardUpgradePromptScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DepartmentScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceNotesBigSizeScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.EmailVerificationScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.GestureGuideScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.GuidedTourScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.InAppLanguageScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.InAppPurchaseScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.InviteTechnicianScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.LanguageScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.NotificationSheet
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.OnBoardScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.OrgPermissionDisableScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.PictureInPicture
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.ReportSessionScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SessionInviteScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SessionLimitReachedScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SessionNotesScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SessionPreferenceScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SplashScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SubscriptionDetailsScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SystemLogsScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.ZAssistWebViewScreen
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor.INSTANCE as AssistThemeAccessor

import kotlinx.coroutines.launch

import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import unnamed.PictureInPictureUi as ContentContainer
import unnamed.SystemLogsUi as ComposeRemember
import unnamed.UpgradePromptUi as ComposeHelpers
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Renders the content of each screen key. Every callback of a screen
 * navigates through [navigator].
 */
class ScreenRouter(
    private val navigator: Navigator,
) : (Any?, Composer, Int) -> Unit {
    /**
     * The form the navigation host registers each screen's body with; [kind] names the screen,
     * which [Content] tells again from the key's type.
     */
    constructor(navigator: Navigator, kind: Byte) : this(navigator)

    /**
     * Built once per router, so invoke calls the same lambda on every call; it routes the key
     * straight into Content.
     */
    private val body: @Composable (Any) -> Unit = { Content(it) }

    /** The screen body as the navigation host calls it: (key, composer, changed flags). */
    override fun invoke(key: Any?, composer: Composer, changed: Int) {
        // The cast lets the lambda run with the composer and changed flags that the host supplies,
        // instead of being called from inside a composable body.
        @Suppress("UNCHECKED_CAST")
        (body as ComposableLambda).invoke(key, composer, changed)
    }

    /** Navigates to the session invite sheet for the given session. */
    fun openSessionInvite(sessionKey: String, isAutoJoin: Boolean, isCancelAccepts: Boolean) {
        // The host later renders this key through the SessionInviteScreen branch of Content, which
        // shows the modal sheet from sessionInvitePrompt.
        navigator.navigate(SessionInviteScreen(sessionKey, isAutoJoin, isCancelAccepts))
    }

    /**
     * Picks the screen by the runtime type of key, and each branch only resolves the dependencies
     * its own screen uses.
     */
    @Composable
    fun Content(key: Any) {
        // The callbacks in every branch capture this local rather than reading the property.
        val navigator = this.navigator
        // There is no else branch, so a key of any other type composes nothing.
        when (key) {
            is SplashScreen -> {
                val splashVM = koinViewModel<SplashViewModel>()
                val session = koinInject<AssistUserSession>()
                // Only the org info dismissal logs out before popping, so the session is cleared
                // before the screen goes away; the two other dismissals just pop.
                SessionStatusDialogs(
                    splashViewModel = splashVM,
                    onDismissActionPerform = navigator::dismiss,
                    onDismissOrgInfo = {
                        session.logout()
                        navigator.dismiss()
                    },
                    onDismissUserStatus = navigator::dismiss,
                    modifier = null,
                )
            }
            is OnBoardScreen -> {
                val onboardVM = koinViewModel<OnBoardingViewModel>()
                val session = koinInject<AssistUserSession>()
                val appState = koinInject<AppState>()
                val context = LocalContext.current
                val scope = rememberCoroutineScope()
                val gate = koinInject<PrivacyPolicyGate>()
                // Saved flag that starts as false; the empty key array means it is not reset by
                // changing keys, and the gate receives it below.
                val refresher = UiSupport.rememberSaved(arrayOf<Any>()) { mutableStateOf(false) }
                // Keyed on Unit, so the dialog request runs once when this branch enters
                // composition, not on each recomposition.
                LaunchedEffect(Unit) {
                    gate.requestShowDialog(appState, onboardVM, refresher, context)
                }
                // Arguments in order: the onboarding view model, logout then pop, plain pop, then
                // two gate actions, and a null modifier.
                SessionRejectedContent(
                    onboardVM,
                    {
                        session.logout()
                        navigator.dismiss()
                    },
                    navigator::dismiss,
                    { scope.launch { gate.openSessionRejected(context, appState, onboardVM) } },
                    { scope.launch { gate.dismiss(context, appState, onboardVM) } },
                    null,
                )
            }
            is EmailVerificationScreen -> {
                val vm = koinViewModel<EmailVerificationViewModel>()
                val session = koinInject<AssistUserSession>()
                val appState = koinInject<AppState>()
                val context = LocalContext.current
                // Confirming the email refreshes app state with the current context and does not
                // pop the screen; only back and logout dismiss it.
                ScreenScaffold(
                    verifyEmailVM = vm,
                    backAction = {
                        navigator.dismiss()
                    },
                    onLogout = {
                        session.logout()
                        navigator.dismiss()
                    },
                    onEmailConfirmed = {
                        appState.refresh(context)
                    },
                    modifier = null,
                )
            }
            is InviteTechnicianScreen -> {
                val session = koinInject<AssistUserSession>()
                InviteSheet(
                    sessionKey = key.sessionKey,
                    clientToken = key.clientToken,
                    isInviteTechnicianAllowed = session.prefs.getBoolean("feature_invite_technician", true),
                    isExternalInviteTechnicianAllowed = session.prefs.getBoolean("feature_invite_technician_external", true),
                    dismiss = { navigator.dismiss() }
                )
            }
            is DepartmentScreen -> {
                val vm = koinViewModel<DepartmentViewModel>()
                // Choosing an agent and pressing back both just pop this screen.
                ClientScaffoldScreen(
                    vm,
                    selectAgent = { navigator.dismiss() },
                    onBackClick = { navigator.dismiss() },
                    modifier = null,
                )
            }
            is DeviceNotesBigSizeScreen -> {
                // The two trailing nulls are passed positionally after the dismiss callback.
                DeviceNotesUi.bigSizeNotes(
                    dismiss = { navigator.dismiss() },
                    null,
                    null,
                )
            }
            is SessionNotesScreen -> {
                val session = koinInject<AssistUserSession>()
                // Read from the session while this branch composes, then passed with the key,
                // navigator and sheet handle into the notes content.
                val userName = session.getUserName()
                val sheetState = SheetHandles.rememberHandle()

                // The notes are wrapped in a surface painted with the theme's surfaceBackground
                // colour.
                Surfaces.surface(
                    modifier = ScreenModifiers.surfaceModifier,
                    color = AssistThemeAccessor.getColors().surfaceBackground,
                    content = {
                        SessionNotesContent(key, userName, navigator, sheetState)
                    },
                )
            }
            is InAppPurchaseScreen -> {
                // Purchase and subscription details share one screen; this call leaves isConnected
                // at its default.
                UiSupport.purchaseScreen(
                    navigateBack = { navigator.dismiss() },
                )
            }
            is SubscriptionDetailsScreen -> {
                // Same screen as the purchase branch, with isConnected set to true.
                UiSupport.purchaseScreen(
                    navigateBack = { navigator.dismiss() },
                    isConnected = true,
                )
            }
            is SessionPreferenceScreen -> {
                // The view model type is inferred from the settingsStore parameter.
                GestureItem(
                    settingsStore = koinViewModel(),
                    navigateBack = { navigator.dismiss() },
                    modifier = null,
                )
            }
            is InAppLanguageScreen -> {
                InAppLanguageUi.inAppLanguageScreen(
                    languageVM = koinViewModel(),
                    navigateBack = { navigator.dismiss() },
                    modifier = null,
                )
            }
            is ReportSessionScreen -> {
                // Resolved through Koin and handed to the report screen, whose dismiss pops it.
                val dialogVM = koinViewModel<FeedbackViewModel2>()
                ReportSessionUi.reportSessionScreen(
                    viewModel = dialogVM,
                    dismiss = { navigator.dismiss() },
                    modifier = null,
                )
            }
            is SystemLogsScreen -> {
                val logsVM = koinViewModel<LogSettingsViewModel>()
                ComposeRemember.systemLogsScreen(
                    logsVM,
                    navigateBack = { navigator.dismiss() },
                    null,
                )
            }
            is LanguageScreen -> {
                val languageVM = koinViewModel<LanguageSettingsViewModel>()
                // The trailing null is passed positionally as the modifier argument.
                AssistScreens.languageScreen(languageVM, onBackClick = { navigator.dismiss() }, null)
            }
            is PictureInPicture -> {
                val pipVM = koinViewModel<SettingsViewModel>()
                ContentContainer.pictureInPictureScreen(
                    viewModel = pipVM,
                    navigatorUp = { navigator.dismiss() },
                    modifier = null,
                )
            }
            is ContactUsScreen -> {
                val scheduleVM = koinViewModel<ContactUsViewModel>()
                AssistUtils.contactUsScreen(
                    viewModel = scheduleVM,
                    navigateBack = { navigator.dismiss() },
                )
            }
            is NotificationSheet -> {
                // The dialog for this key is built in showNotificationSheet.
                showNotificationSheet(key)
            }
            is GuidedTourScreen -> {
                GuidedTourUi.guidedTour(
                    onClose = { navigator.dismiss() },
                    modifier = null,
                )
            }
            is GestureGuideScreen -> {
                showGestureGuide(key)
            }
            is DashboardUpgradePromptScreen -> {
                showDashboardUpgradePrompt(key)
            }
            is OrgPermissionDisableScreen -> {
                // Retry and back both only pop the screen.
                AssistScreens.orgPermissionDisabled(
                    featureMode = key.feature,
                    onReTryClicked = navigator::dismiss,
                    navigateBack = navigator::dismiss,
                    modifier = null,
                )
            }
            is SessionLimitReachedScreen -> {
                // For a super admin, the description is the plain string, OK reads as upgrade and
                // a cancel label is given; otherwise, with freeSessionCount 5, the description is
                // formatted with 5, OK reads as OK and the cancel label is null.
                val title = string(R.string.session_count_reached_title)
                val description = if (key.isSuperAdmin) {
                    string(R.string.session_count_reached_description)
                } else {
                    // Unlike string, getString takes a format argument, here the free session
                    // count from the key.
                    getString(R.string.session_count_reached_description_non_admin, key.freeSessionCount)
                }

                val okButtonText = if (key.isSuperAdmin) {
                    string(R.string.remote_support_common_upgrade)
                } else {
                    string(R.string.common_ok)
                }

                // Left null for anyone who is not a super admin.
                val currFeatureDismissButtonText = if (key.isSuperAdmin) {
                    string(R.string.common_cancel)
                } else null

                val onCurrFeatureClick = {
                    navigator.dismiss()
                }

                // The dismiss runs before the navigate, so the purchase screen is requested after
                // this dialog is popped; a non-admin only pops.
                val onOkButtonClick: () -> Unit = {
                    navigator.dismiss()
                    if (key.isSuperAdmin) {
                        navigator.navigate(InAppPurchaseScreen())
                    }
                }

                val onDismiss: () -> Unit = {
                    navigator.dismiss()
                }
                // The warning type and the membership card icon are fixed for this dialog, and the
                // cancel button and outside dismissal both just pop.
                ConfirmDialog(
                    ToolbarType.Warning,
                    title,
                    description,
                    R.drawable.ic_card_membership,
                    okButtonText = okButtonText,
                    onOkButtonClick = onOkButtonClick,
                    currFeatureDismissButtonText = currFeatureDismissButtonText,
                    onCurrFeatureClick = onCurrFeatureClick,
                    onDismiss = onDismiss,
                )
            }
            is ZAssistWebViewScreen -> {
                // Title and URL come straight from the key.
                UiSupport.webViewScreen(
                    title = key.title,
                    url = key.url,
                    navigateBack = { navigator.dismiss() },
                    modifier = null,
                )
            }
            is SessionInviteScreen -> {
                sessionInvitePrompt(key)
            }
        }
    }

    /**
     * Shows the invite as a modal sheet whose content receives the key, navigator, sheet handle
     * and context.
     */
    @Composable
    private fun sessionInvitePrompt(key: SessionInviteScreen) {
        val context = LocalContext.current
        val sheetState = SheetHandles.rememberHandle()

        // Dismissing closes the sheet handle first and then pops the key off the navigator.
        SheetHost.modalSheet(
            onDismiss = {
                sheetState.close()
                navigator.dismiss()
            },
            sheetColor = AssistThemeAccessor.getColors().surface,
            scrimColor = AssistThemeAccessor.getColors().appDrawerScrim,
            content = {
                SessionInvitePrompt(key, navigator, sheetState, context)
            },
        )
    }

    /**
     * Informational dialog for a notification key with a single OK button.
     */
    @Composable
    private fun showNotificationSheet(key: NotificationSheet) {
        // A blank title falls back to the default notification title
        val title = if (TextChecks.isBlank(key.title)) string(R.string.notif_screen_title) else key.title
        // Passed through unchanged; only the title has a fallback.
        val description = key.message

        // OK and dismissal both only pop the dialog.
        ConfirmDialog(
            ToolbarType.Info,
            title,
            description,
            R.drawable.ic_notifications,
            okButtonText = string(R.string.common_ok),
            onOkButtonClick = { navigator.dismiss() },
            onDismiss = { navigator.dismiss() },
        )
    }

    /**
     * Shows the gesture guide, and its dismissal pops the screen.
     */
    @Composable
    private fun showGestureGuide(key: GestureGuideScreen) {
        GestureUi.gestureGuide(
            onDismiss = navigator::dismiss,
        )
    }

    /**
     * Fills the upgrade prompt from the key and the current user session, and every button pops
     * the screen.
     */
    @Composable
    private fun showDashboardUpgradePrompt(key: DashboardUpgradePromptScreen) {
        val session = koinInject<AssistUserSession>()
        // When the key gives no feature name, the schedule feature string is used.
        val featureName = key.featureName
            ?: string(R.string.iap_feature_schedule)
        // isTrial is filled from the result of hasPaidEdition.
        val isTrial = session.hasPaidEdition()
        val isSA = key.isSuperAdmin
        // The two licence flags are read from the session as it stands when the prompt composes.
        val isRS = session.isRsLicensed
        val isSupport = session.isRaLicensed

        ComposeHelpers.upgradePrompt(
            featureName = featureName,
            isTrial = isTrial,
            isSA = isSA,
            isRemoteSupportLicenced = isRS,
            isSupportLicenced = isSupport,
            navigateBack = navigator::dismiss,
            onCurrFeatureClick = navigator::dismiss,
            onOkButtonClick = navigator::dismiss,
        )
    }
}

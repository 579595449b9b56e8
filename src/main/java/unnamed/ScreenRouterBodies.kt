/*
 * Composable bodies for the navigation host's screens: email verification, the invite-technician
 * sheet, the department picker, the report and language screens, the organization-permission
 * notice and the guided tour, plus the helpers that open and close modal bottom sheets. The bodies
 * take their view model, values and callbacks from the router. They turn taps into view model
 * dispatches or into calls to those callbacks. The email screen also collects the view model's
 * event flow in a LaunchedEffect and carries out each effect there. SheetHandles.rememberHandle
 * pairs a sheet state with a coroutine scope so that SheetHandle.close can start hiding a sheet
 * from a plain click handler, and SheetHost.modalSheet puts content into a material3 bottom sheet.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/** Effect of EmailVerificationViewModel: the server reports the user's email as verified. */
object EmailVerified

/** Effect of EmailVerificationViewModel: the verification check failed with [message]. */
data class EmailVerificationError(val message: String)

/**
 * The email verification screen (body of ZAssistScreenKey$EmailVerificationScreen): where the
 * verification mail went, a button that has it sent again, skip and sign out. The view model's
 * effects are carried out here: a verified email calls [onEmailConfirmed] and leaves through
 * [backAction], as a skip does, a failure shows its message.
 */
@Composable
fun ScreenScaffold(
    verifyEmailVM: EmailVerificationViewModel,
    backAction: () -> Unit,
    onLogout: () -> Unit,
    onEmailConfirmed: () -> Unit,
    modifier: Modifier?,
) {
    /**
     * collectAsState starts from the flow's current value and recomposes the screen on each new
     * state.
     */
    val state by verifyEmailVM.stateFlow.collectAsState()
    /**
     * The state is read as EmailVerificationState; the email, isVerifying, isLoading and helpUrl
     * used below all come from it.
     */
    val verification = state as EmailVerificationState
    /**
     * Only the two failure effects set this, so a shown message stays until a later failure
     * replaces it.
     */
    var failureMessage by remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    /**
     * The IamManager from Koin is used only for the resend flow in the collector below.
     */
    val iam = koinInject<IamManager>()

    /**
     * Keyed on the view model, so the collection restarts only when a different view model is
     * passed in, and it is cancelled when the screen leaves composition.
     */
    LaunchedEffect(verifyEmailVM) {
        // Events are handled one at a time in this coroutine, so during a resend the next event is
        // not read until verifyCurrentUserEmail has returned and its result has been dispatched.
        verifyEmailVM.eventFlow.collect { event ->
            // The view model wraps its own effects in ActionLabel; the status check sends them bare.
            when (val effect = if (event is ActionLabel) event.action else event) {
                // The sign-in SDK's verification flow runs; once it completes, the status is checked.
                ResendVerificationIntent -> verifyEmailVM.dispatch(
                    iam.verifyCurrentUserEmail().fold({ IamCompletedIntent }, { IamFailedIntent(it.message) }),
                )
                is VerificationFailedIntent -> failureMessage = effect.message
                is EmailVerificationError -> failureMessage = effect.message
                // A skip leaves the screen without calling onEmailConfirmed.
                VerificationSkippedEffect -> backAction()
                // onEmailConfirmed runs before backAction, so the caller hears of the verification
                // before the screen is popped.
                EmailVerified -> {
                    onEmailConfirmed()
                    backAction()
                }
            }
        }
    }

    /**
     * A null modifier falls back to the empty Modifier; the content is centred in a full-size
     * column with 24dp padding.
     */
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(stringResource(R.string.auth_email_verify_title), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.auth_email_verify_sent_prefix), textAlign = TextAlign.Center)
        // An empty or whitespace-only email, for example "  ", shows the fallback string instead.
        val email = verification.email.ifBlank { stringResource(R.string.auth_email_verify_fallback) }
        Text(email, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text(stringResource(R.string.auth_email_verify_instruction), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.auth_email_verify_no_email), style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
        // The error line appears between the instructions and the button only once a failure
        // message has been set.
        failureMessage?.let {
            Spacer(Modifier.height(12.dp))
            Text(it, color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
        }
        Spacer(Modifier.height(24.dp))
        // While either flag is set, a spinner replaces the resend button, so it cannot be tapped
        // again during a check.
        if (verification.isVerifying || verification.isLoading) {
            CircularProgressIndicator()
        } else {
            // Tapping only dispatches VerifyTappedIntent; the resend itself runs when a
            // ResendVerificationIntent effect reaches the collector above.
            Button(onClick = { verifyEmailVM.dispatch(VerifyTappedIntent) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.auth_email_verify_resend))
            }
        }
        // Skip stays available during a check; the screen is left only when
        // VerificationSkippedEffect arrives in the collector.
        TextButton(onClick = { verifyEmailVM.dispatch(SkipVerificationIntent) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.auth_email_verify_skip))
        }
        // The help link is offered only when the state carries a non-blank URL, and ACTION_VIEW
        // opens it in whatever app handles that URL.
        if (verification.helpUrl.isNotBlank()) {
            TextButton(
                onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(verification.helpUrl))) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.common_help))
            }
        }
        // Sign-out goes straight to the caller's onLogout without passing through the view model.
        TextButton(onClick = onLogout, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.common_sign_out))
        }
    }
}

/**
 * The invite-technician sheet (body of ZAssistScreenKey$InviteTechnicianScreen): the technician's
 * email and name, and whether the invite goes to a technician of the organization or to an
 * outside one (offered only where both are allowed). Sending runs InviteSendCoroutine with the
 * session's [clientToken]; a sent invite closes the sheet through [dismiss].
 */
@Composable
fun InviteSheet(
    sessionKey: String,
    clientToken: String?,
    isInviteTechnicianAllowed: Boolean,
    isExternalInviteTechnicianAllowed: Boolean,
    dismiss: () -> Unit,
) {
    // The InviteApi from Koin is only handed on to InviteSendCoroutine.
    val api = koinInject<InviteApi>()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The first choice is INTERNAL when organization invites are allowed, else EXTERNAL. For
    // example, with only outside invites allowed it starts at EXTERNAL, and because the chips
    // below are hidden it cannot change.
    val visibility = remember {
        mutableStateOf(if (isInviteTechnicianAllowed) ModuleVisibility.INTERNAL else ModuleVisibility.EXTERNAL)
    }
    // The MutableState itself is passed to InviteSendCoroutine, so the coroutine and the sheet
    // work on the same flag; while it is true a spinner replaces the send button.
    val sending = remember { mutableStateOf(false) }
    var email by remember { mutableStateOf("") }
    var name by remember { mutableStateOf("") }
    // With neither permission, the send button stays disabled even after an email has been typed.
    val allowed = isInviteTechnicianAllowed || isExternalInviteTechnicianAllowed

    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(R.string.invite_technician_title), style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(16.dp))
        // The internal/external chips show only when both kinds of invite are allowed; otherwise
        // the starting choice above stands.
        if (isInviteTechnicianAllowed && isExternalInviteTechnicianAllowed) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(
                    selected = visibility.value == ModuleVisibility.INTERNAL,
                    onClick = { visibility.value = ModuleVisibility.INTERNAL },
                    label = { Text(stringResource(R.string.invite_technician_internal)) },
                )
                FilterChip(
                    selected = visibility.value == ModuleVisibility.EXTERNAL,
                    onClick = { visibility.value = ModuleVisibility.EXTERNAL },
                    label = { Text(stringResource(R.string.invite_technician_external)) },
                )
            }
            Spacer(Modifier.height(8.dp))
        }
        // The email is kept as typed and is trimmed only when the invite is sent.
        OutlinedTextField(
            value = email,
            onValueChange = { email = it },
            label = { Text(stringResource(R.string.invite_technician_email_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
            value = name,
            onValueChange = { name = it },
            label = { Text(stringResource(R.string.invite_technician_name_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(16.dp))
        // The spinner takes the button's place, so a second send cannot start while one is
        // running.
        if (sending.value) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        } else {
            // sending is set before the launch, so the spinner appears on the next recomposition
            // even before the coroutine has started.
            Button(
                onClick = {
                    sending.value = true
                    // InviteSendCoroutine hands its three values on as the request's (sessionToken, clientToken, email).
                    val send = InviteSendCoroutine(api, sessionKey, clientToken, email.trim(), visibility, sending, context, dismiss)
                    scope.launch { send.invoke(this) }
                },
                enabled = allowed && email.isNotBlank(),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.invite_technician_send))
            }
        }
        // Cancel calls dismiss directly, without going through any sending state.
        TextButton(onClick = dismiss, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.common_cancel))
        }
    }
}

/**
 * The department picker (body of ZAssistScreenKey$DepartmentScreen); the list sheet itself is
 * DateFormatter.ShowSearchableList.
 */
@Composable
fun ClientScaffoldScreen(
    vm: DepartmentViewModel,
    selectAgent: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier?,
) {
    // A null modifier becomes the empty Modifier; the list is called with currentComposer and a
    // changed-flags value of 0 passed explicitly.
    DateFormatter.ShowSearchableList(vm, selectAgent, onBackClick, modifier ?: Modifier, currentComposer, 0)
}

/** A modal sheet's state with the scope that hides it; the screens close their sheet with [close]. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetHandle(val state: SheetState, private val scope: CoroutineScope) {
    /**
     * hide() is a suspending animation, so close launches it in the remembered scope and returns
     * before the sheet has finished hiding.
     */
    fun close() {
        scope.launch { state.hide() }
    }
}

object SheetHandles {
    /** A sheet handle kept for this composition. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun rememberHandle(): SheetHandle {
        val state = rememberModalBottomSheetState()
        val scope = rememberCoroutineScope()
        // Keyed on both, so a new handle is made only when the sheet state or the scope changes,
        // and callers keep the same handle across recompositions.
        return remember(state, scope) { SheetHandle(state, scope) }
    }
}

object SheetHost {
    /** A material3 modal bottom sheet in the given colours holding [content]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun modalSheet(onDismiss: () -> Unit, sheetColor: Color, scrimColor: Color, content: @Composable () -> Unit) {
        // onDismiss runs when the user dismisses the sheet, for example by tapping the scrim; the
        // caller decides what closing means.
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = sheetColor, scrimColor = scrimColor) {
            content()
        }
    }
}

object ReportSessionUi {
    /** The report-a-problem screen (body of ZAssistScreenKey$ReportSessionScreen): ComposeHelpers3.ThemedSurface. */
    @Composable
    fun reportSessionScreen(viewModel: FeedbackViewModel2, dismiss: () -> Unit, modifier: Modifier?) {
        // A null modifier becomes the empty Modifier; currentComposer and changed flags of 0 are
        // passed explicitly.
        ComposeHelpers3.ThemedSurface(viewModel, dismiss, modifier ?: Modifier, currentComposer, 0)
    }
}

object AssistScreens {
    /** The language screen (body of ZAssistScreenKey$LanguageScreen): the same list as the in-app language screen. */
    @Composable
    fun languageScreen(languageVM: LanguageSettingsViewModel, onBackClick: () -> Unit, modifier: Modifier?) {
        // The modifier is passed through as it is, and LanguageList falls back to the empty
        // Modifier when it is null.
        LanguageList(languageVM, onBackClick, modifier)
    }

    /**
     * Shown when the organization has turned [featureMode] off (body of
     * ZAssistScreenKey$OrgPermissionDisableScreen): a lock, the title, what is disabled, and
     * retry and back buttons.
     */
    @Composable
    fun orgPermissionDisabled(featureMode: String, onReTryClicked: () -> Unit, navigateBack: () -> Unit, modifier: Modifier?) {
        Column(
            modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(stringResource(R.string.auth_org_permission_title), style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
            Spacer(Modifier.height(12.dp))
            // featureMode is inserted into the message as its format argument.
            Text(
                stringResource(R.string.auth_org_permission_message, featureMode),
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(40.dp))
            // Retry only calls the caller's handler; this screen keeps no state of its own.
            Button(onClick = onReTryClicked, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.common_retry))
            }
            Spacer(Modifier.height(12.dp))
            TextButton(onClick = navigateBack, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.common_back))
            }
        }
    }
}

object GuidedTourUi {
    /** Title and description of each page of the tour, in display order. */
    private val pages = listOf(
        R.string.app_onboarding_remoteSupport to R.string.app_onboarding_remoteSupportDescription,
        R.string.app_onboarding_unattendedAccess to R.string.app_onboarding_unAttendedAccessDescrption,
        R.string.app_onboarding_liveChat to R.string.app_onboarding_liveChatDescription,
        R.string.app_onboarding_multiMonitorSupport to R.string.app_onboarding_multiMonitorSupportDescription,
        R.string.app_onboarding_fileTransfer to R.string.app_onboarding_fileTransferDescription,
        R.string.app_onboarding_administrativeOperations to R.string.app_onboarding_administrativeOperationsDescription,
    )

    /**
     * The guided tour (body of ZAssistScreenKey$GuidedTourScreen): the six feature pages with one
     * dot per page; "Next" turns the page and, on the last one, "Done" closes the tour like
     * "Close" does.
     */
    @Composable
    fun guidedTour(onClose: () -> Unit, modifier: Modifier?) {
        // The page count comes from the list, so adding a pair adds both a page and its dot.
        val pagerState = rememberPagerState { pages.size }
        val scope = rememberCoroutineScope()
        Column(
            modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) lets the pager take the height left over by the dots and the button row.
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { index ->
                val (title, description) = pages[index]
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    Text(stringResource(title), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
                    Spacer(Modifier.height(12.dp))
                    Text(stringResource(description), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(vertical = 16.dp)) {
                repeat(pages.size) { index ->
                    val color = if (index == pagerState.currentPage) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
                    Box(Modifier.size(8.dp).background(color, CircleShape))
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = onClose) {
                    Text(stringResource(R.string.common_close))
                }
                // With six pages, last is true only on index 5. On index 4 the button shows Next
                // and scrolls to 5; on index 5 it shows Done and calls onClose.
                val last = pagerState.currentPage == pages.size - 1
                // animateScrollToPage suspends, so the click launches it in the remembered scope.
                Button(onClick = {
                    if (last) onClose() else scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                }) {
                    Text(stringResource(if (last) R.string.guided_tour_done else R.string.guided_tour_next))
                }
            }
        }
    }
}

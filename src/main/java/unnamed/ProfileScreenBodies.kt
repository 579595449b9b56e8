package unnamed

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.assist.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The bodies of the nav host's profile and organisation-list entries (ScreenContentLambda
 * variants 0 and 1), written from what those entries pass and from the view models' states,
 * intents and effects.
 */

/**
 * The profile screen: the user, licence, organisation and app details of [viewModel]'s
 * ProfileState, with the rows that open other screens. The one-off effects of the view model are
 * carried out here: the organisation list ([onSwitchOrg]), subscription ([onSubscription]),
 * contact us ([onContactUs]), the account-closing page ([onOpenUrl], a url), the default
 * organisation, department and language pickers ([onDefaultOrg], [onDepartment], [onLanguage]) and
 * messages.
 */
@Composable
fun ProfileContent(
    viewModel: MyProfileViewModel,
    onSwitchOrg: () -> Any?,
    onSignedOut: () -> Any?,
    onSubscription: () -> Any?,
    onContactUs: () -> Any?,
    onSchedule: () -> Any?,
    onVerifyEmail: () -> Any?,
    onSessions: () -> Any?,
    onHistory: () -> Any?,
    onOpenUrl: (Any?) -> Any?,
    onSignOut: () -> Unit,
    modifier: Modifier?,
    onDefaultOrg: () -> Any?,
    onDepartment: () -> Any?,
    onLanguage: () -> Any?,
) {
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.actionFlow.collect { action ->
            when (action) {
                is OrgPickerAction -> onSwitchOrg()
                is OrgPickerDefaultAction -> onDefaultOrg()
                is DepartmentPickerAction -> onDepartment()
                is LanguagePickerAction -> onLanguage()
                is SubscriptionAction -> onSubscription()
                is SupportAction -> onContactUs()
                is SubscriptionUrl -> onOpenUrl(action.url)
                is SignedOutAction -> onSignedOut()
                is NetworkError -> Toast.makeText(context, action.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
    val viewState by viewModel.stateFlow.collectAsState()
    val state = viewState as ProfileState
    Column((modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState())) {
        if (state.refreshing || state.closeAccountInProgress) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        Column(Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
            Text(state.name, style = MaterialTheme.typography.titleLarge)
            Text(state.email, style = MaterialTheme.typography.bodyMedium)
        }
        HorizontalDivider()
        ProfileRow(stringResource(R.string.profile_row_plan), state.planName,
            if (state.licenseVisible) ({ viewModel.dispatch(OpenSubscription) }) else null)
        ProfileRow(stringResource(R.string.profile_row_organisation), state.organisationName,
            if (state.canSwitchOrganisation) ({ viewModel.dispatch(OpenOrgPicker) }) else null)
        if (state.canSetDefaultOrganisation) {
            ProfileRow(stringResource(R.string.profile_default_org), state.defaultOrganisationName) { viewModel.dispatch(OpenDefaultOrgPicker) }
        }
        ProfileRow(stringResource(R.string.profile_row_department), state.departmentName) { viewModel.dispatch(OpenDepartmentPicker) }
        ProfileRow(stringResource(R.string.profile_row_language), state.language) { viewModel.dispatch(OpenLanguagePicker) }
        HorizontalDivider()
        ProfileRow(stringResource(R.string.profile_row_sessions), null) { onSessions() }
        ProfileRow(stringResource(R.string.profile_row_history), null) { onHistory() }
        ProfileRow(stringResource(R.string.profile_row_schedule), null) { onSchedule() }
        ProfileRow(stringResource(R.string.profile_row_verify_email), null) { onVerifyEmail() }
        ProfileRow(stringResource(R.string.app_contactus_title), null) { viewModel.dispatch(ContactSupport) }
        HorizontalDivider()
        ProfileRow(stringResource(R.string.profile_delete_account), null) { viewModel.dispatch(CloseAccount) }
        ProfileRow(stringResource(R.string.common_sign_out), null) { onSignOut() }
        Text(
            stringResource(R.string.profile_row_version, state.appVersion),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(16.dp),
        )
    }
}

/** One profile row: [label], an optional [value] under it, tappable when [onClick] is given. */
@Composable
private fun ProfileRow(label: String, value: String?, onClick: (() -> Unit)?) {
    val base = Modifier.fillMaxWidth()
    Column((if (onClick != null) base.clickable { onClick() } else base).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(label, style = MaterialTheme.typography.bodyLarge)
        if (!value.isNullOrEmpty()) {
            Text(value, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * The organisation list: the user's organisations of [viewModel]'s MultiOrgState, the active one
 * marked. A tap switches to that organisation; when the switch has run, [onSwitched] takes the app
 * to the new organisation's start screen. Choosing the active one again closes the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MultiOrgContent(viewModel: MultiOrgViewModel, onBack: () -> Any?, onSwitched: () -> Any?, modifier: Modifier?) {
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is ShowError -> Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
                is OrganizationAlreadyActive -> onBack()
            }
        }
    }
    val state by viewModel.stateFlow.collectAsState()
    // A switch has run once isSwitchingOrg falls back to false.
    val wasSwitching = remember { mutableStateOf(false) }
    LaunchedEffect(state.isSwitchingOrg) {
        if (wasSwitching.value && !state.isSwitchingOrg) onSwitched()
        wasSwitching.value = state.isSwitchingOrg
    }
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.profile_row_organisation)) },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) {
                        Icon(painterResource(R.drawable.ic_nav_back), stringResource(R.string.common_back))
                    }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            if (state.isSwitchingOrg) LinearProgressIndicator(Modifier.fillMaxWidth())
            if (state.isLoading && state.sessionHistory.isEmpty()) {
                CircularProgressIndicator(Modifier.padding(24.dp).align(Alignment.CenterHorizontally))
            }
            LazyColumn {
                items(state.sessionHistory) { org ->
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .clickable(enabled = org.isAccessible && !state.isSwitchingOrg) {
                                viewModel.dispatch(SwitchOrganization(org.zsoid))
                            }
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = org.zsoid == state.selectedOrgZsoid, onClick = null, enabled = org.isAccessible)
                        Text(org.name, Modifier.weight(1f))
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * The profile entry's effects. Kind 0 (keyed on the view model): the profile view model is put in
 * the shared [state] holder. Kind 1 (keyed on the shared flag): once another screen raised the
 * flag (an organisation was switched or a default chosen), the profile is loaded again and the
 * flag lowered.
 */
class ProfileStateEffect(
    private val state: MutableState<Any?>,
    private val viewModel: MyProfileViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            state.value = viewModel
        } else if (state.value == true) {
            viewModel.dispatch(RefreshProfile)
            state.value = false
        }
    }
}

/**
 * The organisation list's "switched" action: raises the shared flag the profile reloads on
 * ([profileFlag]) and takes the app to the start screen of the new organisation. [shell] is
 * captured by the entry but not changed here.
 */
class OrgSwitchAction(
    @Suppress("unused") private val shell: MutableState<Any?>,
    private val profileFlag: MutableState<Any?>,
    private val navigator: Navigator,
    private val session: AssistUserSession,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        profileFlag.value = true
        navigateToStart(navigator, session)
        return Unit
    }
}

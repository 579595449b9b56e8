package unnamed

import android.widget.Toast
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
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
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/*
 * The bodies of the nav host's profile and organisation-list entries (ScreenContentLambda
 * variants 0 and 1), written from what those entries pass and from the view models' states,
 * intents and effects.
 */

/**
 * The profile screen: carries out the one-off effects of [viewModel] (the organisation list
 * ([onSwitchOrg]), subscription ([onSubscription]), contact us ([onContactUs]), the
 * account-closing page ([onOpenUrl], a url), the default organisation, department and language
 * pickers ([onDefaultOrg], [onDepartment], [onLanguage]), messages in the snackbar) and hands the drawing to the first commit's profile
 * sheet (ProfileSheetContent, tag 1), which fades in and closes through the back dispatcher.
 */
@Composable
fun ProfileContent(
    viewModel: MyProfileViewModel,
    onSwitchOrg: () -> Any?,
    onSignedOut: () -> Any?,
    onSubscription: () -> Any?,
    onContactUs: () -> Any?,
    @Suppress("UNUSED_PARAMETER") onSchedule: () -> Any?,
    @Suppress("UNUSED_PARAMETER") onVerifyEmail: () -> Any?,
    @Suppress("UNUSED_PARAMETER") onSessions: () -> Any?,
    @Suppress("UNUSED_PARAMETER") onHistory: () -> Any?,
    onOpenUrl: (Any?) -> Any?,
    onSignOut: () -> Unit,
    @Suppress("UNUSED_PARAMETER") modifier: Modifier?,
    onDefaultOrg: () -> Any?,
    onDepartment: () -> Any?,
    onLanguage: () -> Any?,
    onSubscriptionDetails: () -> Any? = onSubscription,
) {
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val profileState = remember(viewModel) { mutableStateOf<Any?>(viewModel.stateFlow.value) }
    LaunchedEffect(viewModel) {
        launch { viewModel.stateFlow.collect { profileState.value = it } }
        viewModel.actionFlow.collect { action ->
            when (action) {
                is OrgPickerAction -> onSwitchOrg()
                is OrgPickerDefaultAction -> onDefaultOrg()
                is DepartmentPickerAction -> onDepartment()
                is LanguagePickerAction -> onLanguage()
                // The subscription row (shown with a subscription) opens its details; Upgrade the plans.
                is SubscriptionAction -> if ((profileState.value as ProfileState).hasSubscription) onSubscriptionDetails() else onSubscription()
                is SupportAction -> onContactUs()
                is SubscriptionUrl -> onOpenUrl(action.url)
                is SignedOutAction -> onSignedOut()
                is NetworkError -> launch { snackbarHostState.showSnackbar(action.message) }
            }
        }
    }
    val progress = remember { Animatable(0f) }
    LaunchedEffect(progress) { progress.animateTo(1f, tween(300)) }
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    ProfileSheetContent(
        progress, snackbarHostState, rememberScrollState(), { backDispatcher?.onBackPressed(); Unit }, profileState,
        AssistThemeAccessor.INSTANCE.getColors(currentComposer, 0), viewModel, (profileState.value as ProfileState).language, context, onSignOut,
    ).invoke(currentComposer, 0)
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
    // The picked organisation; the switch has run once the session holds it and isSwitchingOrg is
    // down (waited for on the flow itself: a switch done between two frames never shows the flag up).
    val picked = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(picked.value) {
        val zsoid = picked.value ?: return@LaunchedEffect
        viewModel.stateFlow.first { !it.isSwitchingOrg && viewModel.sessionStore.getOrgId() == zsoid }
        onSwitched()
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
                                if (org.zsoid != viewModel.sessionStore.getOrgId()) picked.value = org.zsoid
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

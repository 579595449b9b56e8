/*
 * Bottom sheets that the device and organisation screens open: a device filter, a
 * default-organisation picker, a country dial-code search, the deploy-link share sheet and the
 * deploy e-mail form. Entries that take a modifier replace a null one with the plain Modifier and
 * pass their Composer to ComposeContentRunner, and private composables hold each sheet's local
 * state. The filter keeps its own chip selection, seeded from the applied filter, reports every
 * tap as it happens, and hands the local sets back on apply. The organisation picker loads its
 * list through its view model and redraws from that view model's state flow, while the share
 * sheets read DeviceListState and act through DeviceViewModel and the navigator.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey

/*
 * Sheet bodies the nav host's device and organisation entries (DeviceScreenRenderer) open, in the
 * compiled call form they are called in. Written from those call sites: what each is given and
 * what its callbacks do.
 */

/** The OS and status names the device filter offers (the names DeviceScreenRenderer parses the filter into). */
private val FILTER_OS_NAMES = listOf("Android", "iOS", "Mac", "Linux", "Windows", "ChromeOS")
/**
 * Only these names get chips, so a name that is in the applied filter but absent from both lists
 * stays in the local set and goes back out on apply without being visible.
 */
private val FILTER_STATUS_NAMES = listOf("Online", "Offline", "Blocked")

/**
 * The device list's filter sheet: status and OS chips starting from the applied filter. A toggle
 * is reported through onOsToggle / onStatusToggle; "clear all" empties both and calls onClear;
 * "apply" hands (OS names, status names) to onApply and closes the sheet.
 */
object FilterSheet {
    @JvmStatic
    fun render(
        onDismiss: () -> Any?, onApply: (Any?, Any?) -> Any?, selectedOs: Set<*>, selectedStatus: Set<*>, modifier: Modifier?,
        onOsToggle: (Any?) -> Unit, onStatusToggle: (Any?) -> Unit, onClear: () -> Any?, composer: Composer, changed: Int,
    ) = ComposeContentRunner.invoke(composer) {
        // A null modifier becomes the plain Modifier, so the sheet always gets a non-null one.
        FilterSheetContent(onDismiss, onApply, selectedOs, selectedStatus, modifier ?: Modifier, onOsToggle, onStatusToggle, onClear)
    }
}

/** One titled row of filter chips; [onToggle] gets the tapped name. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FilterChipGroup(title: Int, names: List<String>, selected: Set<String>, onToggle: (String) -> Unit) {
    // The title is a string resource id, not text.
    Text(stringResource(title), style = MaterialTheme.typography.titleSmall)
    // Chips wrap onto further lines when the row is too narrow, with 8dp between them.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        names.forEach { name ->
            FilterChip(selected = name in selected, onClick = { onToggle(name) }, label = { Text(name) })
        }
    }
}

@OptIn(ExperimentalLayoutApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun FilterSheetContent(
    onDismiss: () -> Any?, onApply: (Any?, Any?) -> Any?, selectedOs: Set<*>, selectedStatus: Set<*>, modifier: Modifier,
    onOsToggle: (Any?) -> Unit, onStatusToggle: (Any?) -> Unit, onClear: () -> Any?,
) {
    // The selection is keyed on the caller's set, so local picks survive recomposition but are
    // reseeded when a different applied set arrives; mapping with toString lets a set of any
    // element type compare by name.
    var os by remember(selectedOs) { mutableStateOf(selectedOs.map { it.toString() }.toSet()) }
    var status by remember(selectedStatus) { mutableStateOf(selectedStatus.map { it.toString() }.toSet()) }
    ModalBottomSheet(onDismissRequest = { onDismiss() }, modifier = modifier) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp)) {
            Text(stringResource(R.string.device_filter_title), style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(16.dp))
            // A tap flips membership. For example, {Online} becomes {Online, Offline} after a tap
            // on Offline, and then {Offline} after a tap on Online; onStatusToggle hears every tap
            // without being told which way it went.
            FilterChipGroup(R.string.device_filter_status, FILTER_STATUS_NAMES, status) { name ->
                status = if (name in status) status - name else status + name
                onStatusToggle(name)
            }
            Spacer(Modifier.height(16.dp))
            FilterChipGroup(R.string.device_filter_os, FILTER_OS_NAMES, os) { name ->
                os = if (name in os) os - name else os + name
                onOsToggle(name)
            }
            Spacer(Modifier.height(24.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Clear all empties both local sets and calls onClear, but it neither applies nor
                // closes the sheet.
                OutlinedButton(
                    onClick = {
                        os = emptySet()
                        status = emptySet()
                        onClear()
                    },
                    modifier = Modifier.weight(1f),
                ) { Text(stringResource(R.string.device_filter_clear_all)) }
                // Apply passes the local string sets before onDismiss, so the caller holds the
                // selection before the sheet closes.
                Button(
                    onClick = {
                        onApply(os, status)
                        onDismiss()
                    },
                    modifier = Modifier.weight(1f),
                ) { Text(stringResource(R.string.device_filter_apply)) }
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * The default-organisation picker: the user's organisations from [MultiOrgViewModel] (loaded when
 * the screen opens), the default one marked. Choosing one sets it as the default
 * (SetDefaultOrganization) and runs onSelect.
 */
object OrgScreens {
    @JvmStatic
    fun defaultOrgScreen(
        viewModel: MultiOrgViewModel, onDismiss: () -> Any?, onSelect: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int,
    ) = ComposeContentRunner.invoke(composer) {
        // Same null-modifier rule as the filter sheet.
        DefaultOrgContent(viewModel, onDismiss, onSelect, modifier ?: Modifier)
    }

    /**
     * The country search of the SMS invite: the dial-code table (CountryCodes) filtered by the
     * typed name, ISO code or dial code, the entry whose dial code is [currentCode] marked. A pick
     * hands that entry's dial code to [onSelect]; [onBack] closes the search.
     */
    @JvmStatic
    fun countrySearchScreen(
        onBack: () -> Any?, onSelect: (Any?) -> Unit, currentCode: String, modifier: Modifier?, composer: Composer, changed: Int,
    ) = ComposeContentRunner.invoke(composer) {
        CountrySearchContent(onBack, onSelect, currentCode, modifier ?: Modifier)
    }
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun CountrySearchContent(onBack: () -> Any?, onSelect: (Any?) -> Unit, currentCode: String, modifier: Modifier) {
    // The query starts empty, so every country is listed when the search opens.
    var query by remember { mutableStateOf("") }
    // The list is recomputed only when the query changes, and the query is trimmed first. A name
    // matches on a case-insensitive substring, an ISO code only on a full case-insensitive match,
    // and a dial code on a plain substring, so "in" finds names containing it plus the code IN,
    // while "91" finds dial codes containing 91; entries that are not Country are dropped.
    val countries = remember(query) {
        val typed = query.trim()
        CountryCodes.countries.filterIsInstance<Country>().filter {
            typed.isEmpty() || it.countryName.contains(typed, ignoreCase = true) ||
                it.countryCode.equals(typed, ignoreCase = true) || it.dialCode.contains(typed)
        }
    }
    ModalBottomSheet(onDismissRequest = { onBack() }, modifier = modifier) {
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            placeholder = { Text(stringResource(R.string.country_search_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        )
        LazyColumn {
            // A pick sends the entry's dial code, not the country, and the sheet does not close
            // itself; onBack is the only close path here.
            items(countries) { country ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(country.dialCode) }
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The radio has no click handler, so the whole row takes the tap; every
                    // country whose dial code equals currentCode is marked, including several that
                    // share a code.
                    RadioButton(selected = country.dialCode == currentCode, onClick = null)
                    Text("${country.countryName} (${country.dialCode})")
                }
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun DefaultOrgContent(viewModel: MultiOrgViewModel, onDismiss: () -> Any?, onSelect: () -> Any?, modifier: Modifier) {
    // Keyed on the view model, this dispatches LoadOrganizations once on entry and again only when
    // a different view model instance is passed.
    LaunchedEffect(viewModel) { viewModel.dispatch(LoadOrganizations) }
    // Every new state from the flow redraws the sheet.
    val state by viewModel.stateFlow.collectAsState()
    ModalBottomSheet(onDismissRequest = { onDismiss() }, modifier = modifier) {
        Text(
            stringResource(R.string.profile_default_org),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        )
        // While loading, a spinner takes the list's place.
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.padding(24.dp).align(Alignment.CenterHorizontally))
        } else {
            LazyColumn {
                items(state.sessionHistory) { org ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable(enabled = org.isAccessible) {
                            viewModel.dispatch(SetDefaultOrganization(org.zsoid))
                            onSelect()
                        }.padding(horizontal = 16.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The mark follows org.isDefault from the state, so it moves only after
                        // the view model publishes an updated list.
                        RadioButton(selected = org.isDefault, onClick = null, enabled = org.isAccessible)
                        Text(org.name)
                    }
                }
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * The unattended-access share sheet's content: the installer [link] (a spinner while it loads),
 * then copy, share (DeployLinkAction) and send-by-e-mail (the share e-mail screen).
 */
class DeviceSheetContent(
    private val state: DeviceListState?,
    private val link: String?,
    private val navigator: Navigator,
    private val viewModel: DeviceViewModel?,
    private val context: Context,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The link and state are fixed when the object is built, so showing a newly loaded link needs
     * a new instance.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp)) {
            Text(stringResource(R.string.deploy_title), style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(12.dp))
            // With no link, a null or still-loading state shows the spinner and a finished load
            // shows the error text; with a link, the link and its three actions are shown.
            if (link == null) {
                if (state?.isDeployLinkLoading != false) {
                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                } else {
                    Text(stringResource(R.string.deploy_link_error_title), color = MaterialTheme.colorScheme.error)
                }
            } else {
                Text(link, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(16.dp))
                // DeployLinkAction gets kind 0 to copy and kind 1 to share, and both get the same
                // link.
                TextButton(onClick = { DeployLinkAction(viewModel, context, navigator, 0).invoke(link) }) {
                    Text(stringResource(R.string.deploy_copy_link))
                }
                TextButton(onClick = { DeployLinkAction(viewModel, context, navigator, 1).invoke(link) }) {
                    Text(stringResource(R.string.deploy_share))
                }
                // The e-mail sheet opened here is closed by EmailShareEffect once the sent count
                // passes the count saved when it opened.
                TextButton(onClick = { navigator.navigate(ZAssistScreenKey.UnattendedShareEmailScreen) }) {
                    Text(stringResource(R.string.deploy_share_mail))
                }
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * The share e-mail sheet's content: the deploy e-mail form (ComposeHelpers3.deployEmailSection).
 * Sending runs the device view model's deploy-link mail (ReplyMessageEffect, event 3) for the
 * address entered, and is disabled while one is being sent; the close button closes the sheet.
 */
class EmailSheetContent(
    private val state: DeviceListState?,
    private val viewModel: BaseViewModel<*, *>?,
    private val navigator: Navigator,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Only a DeviceViewModel can send, so with any other view model or null, pressing send does
     * nothing.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val deviceViewModel = viewModel as? DeviceViewModel
        // A null state counts as not sending here, while the link sheet treats a null state as
        // loading.
        ComposeHelpers3.deployEmailSection(
            state?.isSendingDeployLink == true,
            { email: Any? ->
                if (deviceViewModel != null) {
                    // The send is launched in the view model's scope, so it keeps running after
                    // the sheet leaves composition; the address is cast to String? and passed with
                    // event 3.
                    deviceViewModel.viewModelScope.launch { ReplyMessageEffect(deviceViewModel, email as String?, 3).invoke(this) }
                }
                Unit
            },
            { navigator.popBack() },
            null,
            composer,
            0,
        )
    }
}

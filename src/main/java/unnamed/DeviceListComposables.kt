/*
 * Renders the device list screen and routes its one-off effects. The view model's state and device
 * flows are collected as Compose state, so every new emission recomposes the headers and rows.
 * Most taps become intents sent to the view model. Navigation happens only when the effect
 * collector receives OpenDeviceDetail or one of the Show* effects. The per-row buttons and the
 * sort button skip the view model and call the navigation callbacks directly.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.assist.R

object DeviceListComposables {
    /**
     * The device list (body of ZAssistScreenKey$DeviceListScreen): title, the device tabs, the
     * selected group, the devices of the tab (the one of [selectedId] marked), refresh. The
     * callbacks are the back-stack actions AssistComposeLambda builds: a tapped device opens its
     * detail ([onOpenDeviceDetail], when the view model answers with OpenDeviceDetail), notes,
     * delete and actions open from each row; the view model's group list, filter, search and deploy
     * commands go to [onShowGroups], [onShowFilter], [onShowSearch] and [onShowDeploy]; sort opens
     * the sort sheet ([onAction5]). The callbacks not named here ([onTabSelected], [onOpenTitled],
     * [onBack]) and [detailClass] are passed on by the navigation host and not used by this body.
     */
    @JvmStatic
    fun deviceListScreen(
        viewModel: DeviceViewModel,
        onTabSelected: OneArgFunction,
        onOpenDeviceDetail: OneArgFunction,
        onRename: TwoArgFunction,
        onOpenNotes: OneArgFunction,
        onOpenDelete: OneArgFunction,
        onShowGroups: ZeroArgFunction,
        onShowFilter: ZeroArgFunction,
        onShowSearch: ZeroArgFunction,
        onShowDeploy: ZeroArgFunction,
        onAction5: ZeroArgFunction,
        onOpenTitled: OneArgFunction,
        onOpenActions: OneArgFunction,
        onBack: ZeroArgFunction,
        detailClass: Class<*>?,
        selectedId: String?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = composeOn(composer) {
        // The `by` delegate reads the current DeviceListState on each recomposition, so the tabs,
        // counts and spinner follow every state the view model emits.
        val state by viewModel.stateFlow.collectAsState()
        // The devices of the current tab and filters: the view model's list pipeline, started by this collection.
        val devices = viewModel.devicesFlow.collectAsState(emptyList()).value
        // LocalContext can only be read during composition, so it is captured here for the Toast
        // calls made later inside the effect coroutine.
        val context = LocalContext.current
        // Keyed on the view model, so the effect collection is cancelled and started again only
        // when a different view model instance is passed in, not on every recomposition.
        LaunchedEffect(viewModel) {
            viewModel.effects.collect { effect ->
                when (effect) {
                    is OpenDeviceDetail -> onOpenDeviceDetail(effect.deviceId)
                    // The group list, filter, search and deploy screens open only through these
                    // effects, which the view model sends back after the matching intents
                    // dispatched below.
                    ShowGroupList -> onShowGroups()
                    ShowFilterSheet -> onShowFilter()
                    ShowSearch -> onShowSearch()
                    ShowDeployOptions -> onShowDeploy()
                    is ShowToast -> Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
                    is ShowSnackBar -> Toast.makeText(context, effect.errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The order of DeviceTab.entries decides both the position of each tab and the index
        // passed to TabRow.
        val tabs = DeviceTab.entries
        Column(modifier = (modifier ?: Modifier).fillMaxSize()) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.device_list_title), style = MaterialTheme.typography.headlineSmall, modifier = Modifier.weight(1f))
                TextButton(onClick = { viewModel.dispatch(SearchPerformed) }) { Text(stringResource(R.string.device_search_hint)) }
                TextButton(onClick = { viewModel.dispatch(Refresh) }) { Text(stringResource(R.string.common_refresh)) }
                TextButton(onClick = { viewModel.dispatch(DeployTapped) }) { Text(stringResource(R.string.deploy_title)) }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // indexOf returns -1 for a tab that is not among the entries; coerceAtLeast(0)
                // turns that into the first tab, so TabRow always gets a valid index.
                TabRow(selectedTabIndex = tabs.indexOf(state.selectedTab).coerceAtLeast(0), modifier = Modifier.weight(1f)) {
                    tabs.forEach { tab ->
                        Tab(
                            selected = tab == state.selectedTab,
                            onClick = { viewModel.dispatch(DeviceIntent.TabSelected(tab)) },
                            text = { Text(stringResource(tab.label)) },
                        )
                    }
                }
                // Sort is the only header action that navigates directly, without going through
                // the view model.
                TextButton(onClick = { onAction5() }) { Text(stringResource(R.string.device_sort_title)) }
            }
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // Shows selectedGroupName, which is "All Groups" until a group is picked; the tap
                // only dispatches OpenGroupList.
                TextButton(onClick = { viewModel.dispatch(OpenGroupList) }) { Text(state.selectedGroupName) }
                // The counts are asked for with a tap (TotalCountTapped); the tab's reload clears them.
                Text(
                    when {
                        // Checked first, so loaded counts win over the error text; the format
                        // takes online, offline and total in that order.
                        state.isTotalCountShown -> stringResource(R.string.device_list_counts, state.onlineCount, state.offlineCount, state.totalCount)
                        state.totalCountFailed -> stringResource(R.string.device_list_error_load_count)
                        else -> stringResource(R.string.device_list_show_counts)
                    },
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.weight(1f).clickable { viewModel.dispatch(TotalCountTapped) },
                )
                TextButton(onClick = { viewModel.dispatch(OpenFilter) }) { Text(stringResource(R.string.device_list_filter)) }
            }
            // One spinner stands for both the first load and a pull refresh; loading more pages
            // sets neither flag, so it shows nothing here.
            if (state.isLoading || state.isRefreshing) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally).padding(8.dp))
            }
            // weight(1f) gives the list the height left under the three header rows, so it scrolls
            // inside that space instead of pushing past the screen.
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                items(devices) { device ->
                    val rowModifier = if (device.id == selectedId) {
                        // Only the row whose id equals selectedId is tinted; with a null
                        // selectedId no row matches.
                        Modifier.background(MaterialTheme.colorScheme.secondaryContainer)
                    } else {
                        Modifier
                    }
                    // A row tap sends DeviceClicked; the detail opens only when the view model
                    // answers with OpenDeviceDetail.
                    Column(
                        modifier = rowModifier.fillMaxWidth()
                            .clickable { viewModel.dispatch(DeviceClicked(device.id)) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    ) {
                        Text(device.displayName, style = MaterialTheme.typography.titleMedium)
                        // The status word depends only on isOnline, joined to the group name by "
                        // · ", for example "Online · Sales".
                        Text(
                            stringResource(if (device.isOnline) R.string.device_status_online else R.string.device_status_offline) +
                                " · " + device.groupName,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        Row {
                            // The actions callback gets the whole device, rename gets its id and
                            // current name, notes and delete get only the id.
                            TextButton(onClick = { onOpenActions(device) }) { Text(stringResource(R.string.device_list_actions)) }
                            TextButton(onClick = { onRename(device.id, device.displayName) }) { Text(stringResource(R.string.device_action_rename)) }
                            TextButton(onClick = { onOpenNotes(device.id) }) { Text(stringResource(R.string.device_detail_action_notes)) }
                            TextButton(onClick = { onOpenDelete(device.id) }) { Text(stringResource(R.string.device_action_delete)) }
                        }
                    }
                    // Drawn after every row, including the last one.
                    HorizontalDivider()
                }
            }
        }
    }
}

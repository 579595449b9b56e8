package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import com.zoho.assist.sdk.network.integration.model.dto.ComputerGroup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The device group filter sheet (DateFormatter.ShowGroupFilterSheet) under the shrunk names it
 * builds its effects by; each holds only the kind that sheet builds.
 */

/** Kind 0: loads the device groups when the sheet opens. */
class m91(
    private val viewModel: DeviceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind.toInt() == 0) { "m91 kind $kind is not built by the app" }
        viewModel.onIntent(LoadGroups)
    }
}

/** Kind 0: fades the sheet's content in (progress 0 -> 1). */
class n91(
    private val progress: Animatable<Float, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind.toInt() == 0) { "n91 kind $kind is not built by the app" }
        progress.animateTo(1f, tween(300))
    }
}

/**
 * The group sheet's body (k91): a search field over the groups, "all groups", then the
 * department's groups (a group without a name shows [noGroupLabel]). A tap selects the group and
 * closes the sheet; "default" makes a group the one the list opens with (again: clears it).
 */
@Composable
fun DeviceGroupSheetContent(
    progress: Animatable<Float, *>,
    allGroupsLabel: String,
    selectedGroup: MutableState<Any?>,
    defaultGroup: MutableState<Any?>,
    noGroupLabel: String,
    colors: AssistColors,
    uiState: State<*>,
    viewModel: DeviceViewModel,
    onDismiss: () -> Unit,
    searchQuery: MutableState<Any?>,
) {
    val state = uiState.value as DeviceListState
    val query = (searchQuery.value as? String).orEmpty()
    val groups = state.groups.filterIsInstance<ComputerGroup>()
        .filter { query.isBlank() || (it.groupName ?: noGroupLabel).contains(query.trim(), ignoreCase = true) }
    Column(Modifier.fillMaxWidth().alpha(progress.value).padding(horizontal = 16.dp, vertical = 8.dp)) {
        OutlinedTextField(
            value = query,
            onValueChange = { searchQuery.value = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        if (state.isLoadingGroups) {
            CircularProgressIndicator(Modifier.padding(16.dp).align(Alignment.CenterHorizontally), color = colors.primary)
        }
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 420.dp)) {
            if (query.isBlank()) {
                item {
                    GroupRow(allGroupsLabel, selectedGroup.value == null, false, colors, null, {
                        selectedGroup.value = null
                        viewModel.onIntent(GroupSelected(allGroupsLabel, null))
                        onDismiss()
                    })
                }
            }
            items(groups) { group ->
                val name = group.groupName?.takeIf { it.isNotBlank() } ?: noGroupLabel
                val isDefault = defaultGroup.value == group.groupId
                GroupRow(name, selectedGroup.value == group.groupId, isDefault, colors, {
                    val id = if (isDefault) null else group.groupId
                    defaultGroup.value = id
                    viewModel.onIntent(SetDefaultGroup(id, if (isDefault) null else name))
                }, {
                    selectedGroup.value = group.groupId
                    viewModel.onIntent(GroupSelected(name, group.groupId))
                    onDismiss()
                })
            }
        }
    }
}

@Composable
private fun GroupRow(name: String, selected: Boolean, isDefault: Boolean, colors: AssistColors, onDefault: (() -> Unit)?, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onClick, colors = RadioButtonDefaults.colors(selectedColor = colors.primary))
        Text(name, Modifier.weight(1f), color = colors.textPrimary)
        if (onDefault != null) {
            TextButton(onClick = onDefault) {
                Text(if (isDefault) "\u2605" else "\u2606", color = if (isDefault) colors.primary else colors.textSecondary)
            }
        }
    }
}

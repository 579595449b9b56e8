package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import com.zoho.assist.sdk.network.integration.model.dto.ComputerGroup
import java.io.File

/*
 * The pieces ProfileSheetContent (the profile sheet, tag 1, and the device group picker, tag 0)
 * calls under the shrunk code's names: its row composables, its remembered actions and the group
 * list. Each holds only the kinds that class builds.
 */

private fun Long.color(): Color = Color(toULong())

/** A tag drawn at the end of a profile row (the plan name on the subscription row). */
class ProfileTag(@JvmField val text: String, @JvmField val background: Long, @JvmField val content: Long)

/** The profile rows' actions: 0 language, 1 subscription row, 2 upgrade button, 3 switch organisation, 4 department, 5 default organisation. */
class ProfileAction(private val viewModel: MyProfileViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> viewModel.dispatch(OpenLanguagePicker)
            1, 2 -> viewModel.dispatch(OpenSubscription)
            3 -> viewModel.dispatch(OpenOrgPicker)
            4 -> viewModel.dispatch(OpenDepartmentPicker)
            5 -> viewModel.dispatch(OpenDefaultOrgPicker)
            else -> throw IllegalStateException("ProfileAction kind $kind is not built by the app")
        }
    }
}

/** Kind 23: the close-account row hands the view model the activity the sheet is shown in. */
class ContextAction(private val context: Context, private val viewModel: MyProfileViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        check(kind.toInt() == 23) { "ContextAction kind $kind is not built by the app" }
        var current: Context? = context
        while (current is ContextWrapper && current !is Activity) current = current.baseContext
        viewModel.dispatch(ActivityIntent(current as Activity))
    }
}

/** Kinds 0 (group picker) and 2 (profile sheet): the sheet's layer fades in with [progress]. */
class ButtonAction(private val progress: Animatable<Float, *>, private val kind: Byte) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        check(kind.toInt() == 0 || kind.toInt() == 2) { "ButtonAction kind $kind is not built by the app" }
        scope.alpha = progress.value
    }
}

/** Kind 2: the refresh row's layer takes the animated [alpha]. */
class CloseAction(private val alpha: State<Float>, private val kind: Byte) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        check(kind.toInt() == 2) { "CloseAction kind $kind is not built by the app" }
        scope.alpha = alpha.value
    }
}

/** Profile sheet and group picker rows, with an explicit composer. */
object ProfileSheetRows {
    /** A section title (xe4.i). */
    @JvmStatic
    fun sectionTitle(modifier: Modifier, title: String, composer: Composer) = ComposeContentRunner.invoke(composer) {
        Text(title, modifier, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleSmall)
    }

    /** A tappable row: icon, title, the current value under it (gg4.d, ih4.d). */
    @JvmStatic
    fun navRow(icon: Painter, title: String, subtitle: String?, tag: ProfileTag?, onClick: () -> Any?, composer: Composer) =
        ComposeContentRunner.invoke(composer) {
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(MaterialTheme.colorScheme.surface)
                    .clickable { onClick() }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(icon, null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.bodyLarge)
                    if (subtitle != null) {
                        Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    }
                }
                if (tag != null) {
                    Text(
                        tag.text,
                        Modifier.clip(RoundedCornerShape(8.dp)).background(tag.background.color()).padding(horizontal = 8.dp, vertical = 2.dp),
                        color = tag.content.color(),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }

    /** A licence row (ge0.p): its title and the licence text, in the primary colour while enabled. */
    @JvmStatic
    fun licenseRow(title: String, license: String?, enabled: Boolean, composer: Composer) = ComposeContentRunner.invoke(composer) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            Text(
                license.orEmpty(),
                color = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    /** An account button (bf4.f): icon and text in [color] on [background], found by [testTag]. */
    @JvmStatic
    fun accountButton(icon: Int, text: String, color: Long, background: Long, testTag: String, onClick: () -> Any?, composer: Composer) =
        ComposeContentRunner.invoke(composer) {
            Row(
                Modifier.fillMaxWidth().testTag(testTag).clip(RoundedCornerShape(16.dp)).background(background.color())
                    .clickable { onClick() }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(icon), null, Modifier.size(24.dp), tint = color.color())
                Spacer(Modifier.width(12.dp))
                Text(text, color = color.color(), style = MaterialTheme.typography.bodyLarge)
            }
        }

    /** The profile picture (d72.d): the file when there is one, else [fallback]. */
    @JvmStatic
    fun picture(file: File?, description: String, modifier: Modifier, placeholder: Painter, error: Painter, fallback: Painter, composer: Composer) =
        ComposeContentRunner.invoke(composer) {
            coil3.compose.AsyncImage(
                model = file,
                contentDescription = description,
                modifier = modifier,
                placeholder = placeholder,
                error = error,
                fallback = fallback,
                contentScale = ContentScale.Crop,
            )
        }

    /** The group picker's apply bar (nf0.a): applies the selection; the default group is named under it. */
    @JvmStatic
    fun applyBar(selectedName: String, defaultName: String?, onApply: () -> Any?, composer: Composer) = ComposeContentRunner.invoke(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            if (defaultName != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(R.drawable.ic_bookmark_filled), null, Modifier.size(16.dp))
                    Spacer(Modifier.width(4.dp))
                    Text(defaultName, style = MaterialTheme.typography.bodySmall)
                }
            }
            Button(onClick = { onApply() }, modifier = Modifier.fillMaxWidth().testTag("device_group_apply")) {
                Text("${stringResource(R.string.device_groups_apply)}: $selectedName")
            }
        }
    }

    /** The upgrade button's content (the profile sheet's plan card). */
    @JvmField
    val upgradeContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.profile_upgrade)) }

    /** The version line is centred. */
    @JvmStatic
    fun centered(): Any = TextAlign.Center

    /** The group list takes part in the sheet's nested scrolling (io2.h). */
    @JvmStatic
    fun nestedScrollInterop(modifier: Modifier, composer: Composer): Modifier {
        var result: Modifier = modifier
        ComposeContentRunner.invoke(composer) { result = modifier.nestedScroll(rememberNestedScrollInteropConnection()) }
        return result
    }
}

/** The search field's placeholder (kind 7) and leading icon (kind 8). */
class ColorsComposable(private val colors: AssistColors, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        when (kind.toInt()) {
            7 -> Text(stringResource(R.string.device_groups_search_hint), color = colors.textSecondary)
            8 -> Icon(painterResource(R.drawable.ic_group_search), null, tint = colors.textSecondary)
            else -> throw IllegalStateException("ColorsComposable kind $kind is not built by the app")
        }
    }
}

/** The search field's trailing icon: clears a non-empty query. */
class SearchTrailingIcon(private val query: MutableState<Any?>, private val colors: AssistColors) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        if ((query.value as? String).orEmpty().isNotEmpty()) {
            IconButton(onClick = { query.value = "" }) {
                Icon(painterResource(R.drawable.ic_bottomsheet_close), null, tint = colors.textSecondary)
            }
        }
    }
}

/**
 * The group picker's list: "all groups" when [showAll], then [groups]. A tap selects a group
 * (applied by the apply bar); the bookmark makes it the default group, again clears it.
 */
class DeviceGroupListContent(
    private val showAll: Boolean,
    private val groups: List<*>,
    private val allLabel: String,
    private val selectedGroup: MutableState<Any?>,
    private val fallbackLabel: String,
    private val defaultGroup: MutableState<Any?>,
    private val colors: AssistColors,
    @Suppress("UNUSED_PARAMETER") searchQuery: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (showAll) {
            scope.item { GroupRow(allLabel, selectedGroup.value == null, null) { selectedGroup.value = null } }
        }
        scope.items(groups.filterIsInstance<ComputerGroup>()) { group ->
            val isDefault = defaultGroup.value == group.groupId
            GroupRow(group.groupName ?: fallbackLabel, selectedGroup.value == group.groupId, isDefault, {
                defaultGroup.value = if (isDefault) null else group.groupId
            }) { selectedGroup.value = group.groupId }
        }
    }

    @Composable
    private fun GroupRow(name: String, selected: Boolean, isDefault: Boolean?, onDefault: (() -> Unit)? = null, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onClick, colors = RadioButtonDefaults.colors(selectedColor = colors.primary))
            Text(name, Modifier.weight(1f), color = colors.textPrimary)
            if (isDefault != null && onDefault != null) {
                IconButton(onClick = onDefault) {
                    Image(painterResource(if (isDefault) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark_outline), null)
                }
            }
        }
    }
}

/**
 * The apply bar's action: selects the chosen group (or all groups) in the device list, stores a
 * changed default group, then closes the sheet.
 */
class DeviceGroupSelectAction(
    private val allLabel: String,
    private val viewModel: DeviceViewModel,
    private val onDismiss: () -> Any?,
    private val selectedGroup: MutableState<Any?>,
    private val groupsState: State<*>,
    private val defaultGroup: MutableState<Any?>,
    private val fallbackLabel: String,
) : () -> Unit {
    override fun invoke() {
        val state = groupsState.value as DeviceListState
        val groups = state.groups.filterIsInstance<ComputerGroup>()
        val selectedId = selectedGroup.value as String?
        val selected = groups.firstOrNull { it.groupId == selectedId }
        viewModel.onIntent(GroupSelected(if (selected == null) allLabel else selected.groupName ?: fallbackLabel, selected?.groupId))
        val defaultId = defaultGroup.value as String?
        if (defaultId != state.defaultGroupId) {
            viewModel.onIntent(SetDefaultGroup(defaultId, groups.firstOrNull { it.groupId == defaultId }?.let { it.groupName ?: fallbackLabel }))
        }
        onDismiss()
    }
}

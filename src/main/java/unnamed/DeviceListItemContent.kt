/*
 * Renders single entries of a lazy list by index. DeviceListSection shows a collapsible section.
 * DeviceListItem shows a selectable row with a check icon and label, followed by a divider. Click
 * and toggle actions are remembered with the handler and the section or item as keys, so a new
 * action object is only created when one of those changes.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import com.zoho.assist.app.shared.core.ui.theme.animateItemExpressive

@Composable
public fun DeviceListSection(
    sections: List<DetailSection>,
    collapsedIds: Set<Any?>,
    handler: DetailSectionHandler,
    index: Int,
) {
    // index must be within sections; otherwise the lookup throws.
    val section = sections[index]
    // A section is expanded unless its id is in collapsedIds. With an empty set, every section is
    // expanded.
    CollapsibleSection(
        title = TextResolver.getTextValue(section.titleRes),
        items = section.items,
        expanded = !collapsedIds.contains(section.id),
        onToggle = remember(handler, section) { SectionToggleAction(handler, section, 0) },
    )
}

@Composable
public fun LazyItemScope.DeviceListItem(
    items: List<DeviceDetailItem>,
    handler: ItemSelectionHandler,
    colors: AssistColors,
    index: Int,
) {
    val item = items[index]
    Row(
        modifier = animateItemExpressive()
            .fillMaxWidth()
            .clickable(onClick = remember(handler, item) { ItemSelectAction(handler, item, 0) })
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = if (item.isSelected) CheckedIcon.get() else UncheckedIcon.get(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = if (item.isSelected) colors.primaryAccent else colors.onSurfaceVariant,
        )
        Text(
            text = item.label,
            modifier = Modifier.weight(1.0f).padding(start = 12.dp),
            color = colors.onBackground,
        )
    }
    // The divider is a sibling of the Row rather than inside it, so it is drawn beneath each row
    // with 16dp side insets.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = colors.divider,
    )
}

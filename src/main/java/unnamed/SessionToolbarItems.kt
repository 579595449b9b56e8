package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/*
 * The pieces of the live session's toolbar (SessionToolbarContent) that its decompiled body calls:
 * the items, their click actions and the compact layouts. Item ids are the toolbar's (session 1 …
 * answer bot 13); the click handler is StreamToolbarActions (kind 2).
 */

/**
 * One toolbar item. [disabled] marks a feature the session's licence or flags leave locked: the
 * item stays clickable and its click asks for the upgrade instead ([ToolbarClick.requiresUpgrade]).
 * [defaults] is the default-argument mask the decompiled callers pass with the arguments.
 */
class ToolbarItem(
    @JvmField val iconRes: Int,
    @JvmField val label: String,
    @JvmField val id: Byte,
    @JvmField val disabled: Boolean,
    @JvmField val badgeCount: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)

/** A click on the toolbar item [item] (its id), as the toolbar's click handler takes it. */
class ToolbarClick(@JvmField val item: Byte, @JvmField val requiresUpgrade: Boolean)

/**
 * The remembered click action of one toolbar item (kind 1 chat, 2 files, 3 any other item; all
 * hand the click to the toolbar's handler).
 */
class ToolbarAction(
    private val onItemClick: (Any?) -> Any?,
    private val item: ToolbarItem,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onItemClick(ToolbarClick(item.id, item.disabled))
    }
}

/** The compact toolbar's menu callbacks: kind 1 opens the overflow menu, kind 2 closes it. */
class SessionAction(private val session: SettingsState2, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        session.showToolbarMenu.value = kind.toInt() == 1
    }
}

/** The keyboard item's action (kind 3): runs the screen's keyboard callback. */
class ToolbarConfirmAction(
    @Suppress("UNUSED_PARAMETER") kind: Byte,
    @Suppress("UNUSED_PARAMETER") tracker: Function2<*, *, *>,
    private val action: Function0<Any?>,
    @Suppress("UNUSED_PARAMETER") granted: Boolean,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}

/** The refresh item's request (kind 0): asks the remote for its whole screen again. */
class RefreshStreamCoroutine(
    private val client: WssWebSocketClient,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.requestRefresh()
    }
}

/** The toolbar's layouts for narrow screens. */
object ToolbarLayouts {
    /**
     * The compact toolbar: the items before [splitIndex] (session, chat and, with control, the
     * keyboard) as buttons, then a button that opens the overflow menu ([onMenu]) holding all.
     */
    @JvmStatic
    @Composable
    fun compactToolbar(
        items: List<*>,
        onItemClick: (Any?) -> Any?,
        onMenu: () -> Any?,
        modifier: Modifier?,
        splitIndex: Int,
        background: Long,
    ) {
        val color = if (background == 0L) Color(ColorUtils.toolbarColor.toULong()) else Color(background.toULong())
        Row(
            modifier = (modifier ?: Modifier).background(color.copy(alpha = 0.75f), RoundedCornerShape(12.dp))
                .padding(horizontal = 4.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            for (item in items.take(splitIndex)) {
                item as ToolbarItem
                ComposeUiHelpers.renderBadge(item.label, item.iconRes, item.disabled, ToolbarAction(onItemClick, item, 3))
            }
            ComposeUiHelpers.renderBadge(
                androidx.compose.ui.res.stringResource(com.zoho.assist.R.string.stream_toolbar_more),
                com.zoho.assist.R.drawable.ic_more_toolbar, false, { onMenu() },
            )
        }
    }
}

/** The compact toolbar's overflow menu. */
object OverflowMenus {
    /**
     * Every item of [items] as a menu entry, in a panel over the toolbar; a click closes the menu
     * ([onDismiss]) and is handled.
     */
    @JvmStatic
    @Composable
    fun overflowMenu(items: List<*>, onItemClick: (Any?) -> Any?, onDismiss: () -> Any?) {
        Column(
            modifier = Modifier.padding(bottom = 8.dp)
                .background(Color(ColorUtils.toolbarColor.toULong()).copy(alpha = 0.9f), RoundedCornerShape(12.dp))
                .width(IntrinsicSize.Max),
        ) {
            for (item in items) {
                item as ToolbarItem
                DropdownMenuItem(
                    text = { Text(item.label, color = Color.White) },
                    onClick = {
                        onDismiss()
                        ToolbarAction(onItemClick, item, 3).invoke()
                    },
                    leadingIcon = { Icon(painterResource(item.iconRes), contentDescription = null, modifier = Modifier.size(20.dp)) },
                )
            }
        }
    }
}

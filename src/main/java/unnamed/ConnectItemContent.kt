/*
 * Draws one lazy-list row as a detail card. invoke unpacks its untyped arguments into an item
 * scope, a position, a composer and change flags, and skips the row when shouldExecute refuses.
 * Otherwise mode decides how items[position] is read: 0 reads a ConnectItem with two fixed connect
 * callbacks, and any other value reads a DocumentItem whose label and callbacks depend on its
 * fields. Each callback is kept in a remembered slot and rebuilt only when handler or item is a
 * new instance, or when the slot still holds ComposerDefaults.EMPTY.
 */
package unnamed

import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.animateItemExpressive
import androidx.compose.foundation.lazy.LazyItemScope as ItemScope

/**
 * items must hold ConnectItem values when mode is 0 and DocumentItem values otherwise, or the
 * casts in invoke throw ClassCastException.
 */
class ConnectItemContent(
    @JvmField val items: List<*>,
    @JvmField val handler: RemoteSupportViewModel,
    @JvmField val mode: Byte
) : ItemContentLambda {
    override fun invoke(
        scope: Any?, index: Any?, composer: Any?, changed: Any?
    ): Any? {
        val empty = ComposerDefaults.EMPTY
        val itemScope = scope as ItemScope
        val position = (index as Number).toInt()
        val uiComposer = composer as UiComposer
        val changedFlags = (changed as Number).toInt()
        var dirty = changedFlags
        // The composer checks the scope only when the caller left the mask-6 bits unset, adding 2
        // for an unchanged scope and 4 for a changed one; the next check does the same for the
        // position under mask 0x30, adding 16 or 32.
        if ((changedFlags and 6) == 0) {
            dirty = dirty or if (!(uiComposer as UiComposerImpl).isChanged(itemScope)) 2 else 4
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or if ((uiComposer as UiComposerImpl).isIntChanged(position)) 32 else 16
        }
        val impl = uiComposer as UiComposerImpl
        // 146 is 0x92, so the second argument is false only when the scope is marked unchanged
        // (2), the position is unchanged (16) and bit 128 is set; a false result from
        // shouldExecute skips the whole row.
        if (!impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            impl.skipGroup()
            return Unit
        }
        when (mode) {
            0.toByte() -> {
                val item = items[position] as ConnectItem
                impl.beginGroup(847149808)
                val modifier = itemScope.animateItemExpressive()
                val connectLabel = getStringResource(impl, R.string.common_connect)
                val primaryInvalid = impl.isInstanceChanged(handler) or impl.isInstanceChanged(item)
                var onPrimaryClick = impl.readRemembered()
                // The callback is rebuilt on a new handler or item instance or on first use, so an
                // unchanged row keeps the same callback object.
                if (primaryInvalid || onPrimaryClick === empty) {
                    onPrimaryClick = ConnectClickHandler(handler, item, 0)
                    impl.writeRemembered(onPrimaryClick)
                }
                val secondaryInvalid = impl.isInstanceChanged(handler) or impl.isInstanceChanged(item)
                var onSecondaryClick = impl.readRemembered()
                if (secondaryInvalid || onSecondaryClick === empty) {
                    onSecondaryClick = ConnectClickHandler(handler, item, 1)
                    impl.writeRemembered(onSecondaryClick)
                }
                renderDetailCard(
                    item.title, item.subtitle, modifier, null, null, null, null, false,
                    connectLabel, false, true,
                    onPrimaryClick as ClickCallback,
                    onSecondaryClick as ClickCallback,
                    null, null, null,
                    true, impl, 0, 12582918, 123640
                )
                impl.endGroup(false)
            }
            else -> {
                val item = items[position] as DocumentItem
                impl.beginGroup(1437944833)
                val modifier = itemScope.animateItemExpressive()
                // The label appears only for connectable items; the else branch still opens and
                // closes an empty group, so both paths produce a group.
                val connectLabel: String?
                if (item.connectable) {
                    connectLabel = groupedStringResource(impl, 1016229917, R.string.common_connect, impl, false)
                } else {
                    impl.beginGroup(1438399911)
                    impl.endGroup(false)
                    connectLabel = null
                }
                // This value goes where the ConnectItem branch passes true: it is item.flag for a
                // valid email and null otherwise, so a malformed email yields null whatever flag
                // holds.
                val isPrimaryEnabled = if (isValidEmail(item.email)) item.flag else null
                // A record callback (kind 0) exists only for a nonzero recordId; a zero id leaves
                // it null.
                val onPrimaryClick: ClickCallback?
                if (item.recordId != 0L) {
                    impl.beginGroup(1438918945)
                    val invalid = impl.isInstanceChanged(handler) or impl.isInstanceChanged(item)
                    var remembered = impl.readRemembered()
                    if (invalid || remembered === empty) {
                        remembered = DocumentActionHandler(handler, item, 0)
                        impl.writeRemembered(remembered)
                    }
                    onPrimaryClick = remembered as ClickCallback
                    impl.endGroup(false)
                } else {
                    impl.beginGroup(1439058599)
                    impl.endGroup(false)
                    onPrimaryClick = null
                }
                // The kind 1 callback exists only for connectable items, so a non-connectable item
                // gets neither a label nor this callback.
                val onSecondaryClick: ClickCallback?
                if (item.connectable) {
                    impl.beginGroup(1439129280)
                    val invalid = impl.isInstanceChanged(handler) or impl.isInstanceChanged(item)
                    var remembered = impl.readRemembered()
                    if (invalid || remembered === empty) {
                        remembered = DocumentActionHandler(handler, item, 1)
                        impl.writeRemembered(remembered)
                    }
                    onSecondaryClick = remembered as ClickCallback
                    impl.endGroup(false)
                } else {
                    impl.beginGroup(1439269895)
                    impl.endGroup(false)
                    onSecondaryClick = null
                }
                // The item-click callback (kind 2) is always built, with no group around it.
                val itemInvalid = impl.isInstanceChanged(handler) or impl.isInstanceChanged(item)
                var onItemClick = impl.readRemembered()
                if (itemInvalid || onItemClick === empty) {
                    onItemClick = DocumentActionHandler(handler, item, 2)
                    impl.writeRemembered(onItemClick)
                }
                // The argument order differs from the ConnectItem branch: the kind 1 and kind 2
                // callbacks fill the two callback slots used there, and the record callback
                // follows in a later slot.
                renderDetailCard(
                    item.title, item.subtitle, modifier, item.caption, item.detail, item.footnote,
                    ItemIcon.TIMELAPSE, false,
                    connectLabel, false,
                    isPrimaryEnabled, onSecondaryClick,
                    onItemClick as ClickCallback,
                    onPrimaryClick, null, null, false,
                    impl, 1572864, 0, 246400
                )
                impl.endGroup(false)
            }
        }
        return Unit
    }
}

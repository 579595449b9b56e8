/*
 * Tracks a selected pointer change through successive events, awaiting each one on the Main pass
 * and then on the Final pass, and writes its results into three shared Ref holders. The loop ends
 * in any of these cases: every item is ready, an item is expired or matches the layout config at
 * the centre offset, the event type is 2, a Final-pass item is expired, or the selected id is
 * released with no selectable replacement.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.ui.input.pointer.PointerInputChange as ConnectionTimer
import androidx.compose.ui.input.pointer.PointerEventPass as ConnectionState

class SelectionResolver(
    private val store: Ref.BooleanRef,
    private val selected: Ref.ObjectRef<ConnectionTimer?>,
    private val target: Ref.ObjectRef<ConnectionTimer?>
) {
    suspend operator fun invoke(current: DensityContinuation) {
        var finished = false

        while (!finished) {
            val snapshot = current.awaitOnDispatcher(ConnectionState.Main)

            val connecting = snapshot.items

            // Finished once every item is ready
            var anyPending = false
            for (item in connecting) {
                if (!ComposeRemember.isReady(item)) {
                    anyPending = true
                    break
                }
            }

            // Setting finished does not cut this pass short: the later steps still run, and the
            // loop stops only at its next check.
            if (!anyPending) {
                finished = true
            }

            for (item in connecting) {
                if (item.isExpired() ||
                    ComposeRemember.isMatch(
                        item,
                        current.layoutNode.config,
                        current.centerOffset()
                    )
                ) {
                    finished = true
                    break
                }
            }

            // Type 2 is the only case that sets the shared boolean.
            if (snapshot.type == 2) {
                store.element = true
                finished = true
            }

            val removed = current.awaitOnDispatcher(ConnectionState.Final).items

            for (item in removed) {
                if (item.isExpired()) {
                    finished = true
                    break
                }
            }

            val prevSelected = selected.element

            // selected must hold a change on entry, or the !! throws. Once its id is released,
            // selection moves to the first selectable item; otherwise target follows the item with
            // the same id, or becomes null when no item has it.
            if (ConnectionKt.isReleased(snapshot, prevSelected!!.id)) {
                val newItem = connecting.firstOrNull { it.selectable }

                if (newItem == null) {
                    finished = true
                    continue
                }

                selected.element = newItem
                target.element = newItem
            } else {
                val matched = connecting.firstOrNull {
                    ComposeHelpers3.areLongsEqual(it.id, prevSelected.id)
                }

                target.element = matched
            }
        }
    }
}

/*
 * Two composable functions drive the composer's restart-group protocol directly, and a restart
 * object replays one of them. pinnableItem remembers a PinnableItemState for each key and pinned
 * list. It moves any pin the state holds to the container read from LocalPinnableContainer,
 * registers a dispose hook for the state, and exposes the state to its content through that same
 * local. pickerDialog builds picker colors from the current color scheme and shows them in a
 * dialog. Each function ends by storing a block that replays it with the same arguments when its
 * scope is invalidated.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.DragEvent
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.Composer
import com.zoho.assist.R
import unnamed.DeviceComposeHelpers as ComposeHelpers
import androidx.compose.runtime.internal.ComposableLambda
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor.INSTANCE as AssistThemeAccessor
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.Collections
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * DeviceUiHelpers members no caller in the app reaches: pinnableItem (a copy of Compose's
 * LazyLayoutPinnableItem) and pickerDialog (called only by its own restart block,
 * PickerDialogRestart). Kept out of the build.
 */
object UncalledDeviceUiHelpers {
    @JvmStatic
    fun pinnableItem(key: Any?, index: Int, pinnedList: PinnedItemList, content: ComposableLambda, composer: UiComposer, changed: Int) {
        val c = composer as UiComposerImpl
        c.startRestartGroup(872548579)
        var dirty: Int
        // Slot bits that the caller already set are trusted. Only when the key's bits (mask 6) are
        // zero does the composer compare key, giving 4 for a change and 2 for no change.
        if ((changed and 6) == 0) {
            dirty = (if (c.changedInstance(key)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changedInt(index)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.changedInstance(pinnedList)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (c.changedInstance(content)) 2048 else 1024)
        }
        // 1170 is 2+16+128+1024, meaning every parameter reports unchanged. The mask 0x493 also
        // takes bit 0, so the body is skipped only when all four arguments are unchanged and bit 0
        // of dirty is clear.
        if (c.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // A new PinnableItemState is remembered only when key or pinnedList changes, so a new
            // index never replaces the state; index is written on every execution below.
            val invalid = c.changed(key) or c.changed(pinnedList)
            var remembered = c.rememberedValue()
            val empty = ComposerEmpty.empty
            if (invalid || remembered == empty) {
                remembered = PinnableItemState(key, pinnedList)
                c.updateRememberedValue(remembered)
            }
            val itemState = remembered as PinnableItemState
            itemState.index = index
            val parentHolder = itemState.parentState
            val local = PinnableLocals.LocalPinnableContainer
            var parent = c.consume(local) as PinnableItemState?
            val snapshot = SnapshotSupport.current()
            // The read and possible write of parentHolder run inside the current snapshot entered
            // here. The finally block restores the previous snapshot even if release or pin
            // throws.
            val readObserver: Action1? = if (snapshot != null) snapshot.readObserver() else null
            val previous = SnapshotSupport.enter(snapshot)
            try {
                // The parent is compared by identity. A pin is moved only while the item holds
                // pins: the old pinned parent is released and the new one is pinned, so a null
                // parent leaves the item pinned nowhere.
                if (parent !== parentHolder.getValue() as PinnableItemState?) {
                    parentHolder.setValue(parent)
                    if (itemState.pinCount > 0) {
                        val pinned = itemState.pinnedParent
                        if (pinned != null) {
                            pinned.release()
                        }
                        if (parent != null) {
                            parent.pin()
                        } else {
                            parent = null
                        }
                        itemState.pinnedParent = parent
                    }
                }
            } finally {
                SnapshotSupport.exit(snapshot, previous, readObserver)
            }
            val stateChanged = c.changed(itemState)
            var disposeHook = c.rememberedValue()
            if (stateChanged || disposeHook == empty) {
                disposeHook = DisposableHook(10.toByte(), itemState)
                c.updateRememberedValue(disposeHook)
            }
            Effects.disposableEffect(itemState, disposeHook as Action1, c)
            // ((dirty shr 6) and 0x70) moves content's bits from 0xc00 into the second slot, so a
            // changed content (2048) becomes 32.
            Effects.provideLocal(local.provides(itemState), content, c, ((dirty shr 6) and 0x70) or 8)
        } else {
            c.skipToGroupEnd()
        }
        // A null scope means nothing can invalidate this group, so no replay block is stored.
        // Otherwise the original changed value, not dirty, is replayed.
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.block = ComposableBlock(key, index, pinnedList, content, changed)
        }
    }

    @JvmStatic
    fun pickerDialog(firstValue: Int, secondValue: Int, onConfirm: Action1, onDismiss: Action, composer: UiComposer, changed: Int) {
        val c = composer as UiComposerImpl
        c.startRestartGroup(-1989632513)
        // Unlike pinnableItem, this compares all four arguments every time, whatever bits changed
        // already carries.
        val dirty = changed or (if (c.changedInt(firstValue)) 4 else 2) or (if (c.changedInt(secondValue)) 32 else 16) or
            (if (c.changedInstance(onConfirm)) 256 else 128) or (if (c.changedInstance(onDismiss)) 2048 else 1024)
        if (c.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val scheme = c.consume(ColorSchemeLocals.LocalColorScheme) as ThemeColorScheme
            val primary = scheme.primary
            val surface = scheme.surface
            val outlineVariant = scheme.outlineVariant
            val scrim: Long
            // primary, surface and outlineVariant each fill two color slots. The scrim is captured
            // with also, so the same value goes to both the colors and the dialog.
            val pickerColors = PickerColors(
                primary, primary, scheme.onSurface, scheme.onSurfaceVariant, surface, surface, outlineVariant, scheme.outline,
                outlineVariant, scheme.error, ColorFactory.fromArgb(4280000075L), ColorFactory.fromArgb(4294092301L),
                ColorFactory.fromArgb(4288323750L), scheme.inverseSurface, ColorFactory.fromArgb(2566914048L).also { scrim = it }
            )
            // (dirty shr 9) and 0xe moves onDismiss's bits into the first slot, matching onDismiss
            // as the dialog's first argument: 2048 becomes 4. The content lambda is memoized with
            // the colors, both values and both callbacks.
            Dialogs.dialog(
                onDismiss, null, DialogShapes.shape(6, 2, c), surface, scrim, null,
                LambdaMemo.composableLambda(1121521072, ComposableBlock(pickerColors, firstValue, secondValue, onConfirm, onDismiss), c),
                c, ((dirty shr 9) and 0xe) or 0x180000, 34
            )
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.block = PickerDialogRestart(firstValue, secondValue, onConfirm, onDismiss, changed)
        }
    }
}

/**
 * Replay block for pickerDialog. The Int the runtime passes is ignored, and the stored changed
 * value goes through again before the call.
 */
class PickerDialogRestart(
    private val firstValue: Int, private val secondValue: Int, private val onConfirm: (Any?) -> Unit,
    private val onDismiss: () -> Any?, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        UncalledDeviceUiHelpers.pickerDialog(firstValue, secondValue, onConfirm, onDismiss, composer, again(changed))
}

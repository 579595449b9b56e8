/*
 * Provides static UI helpers: two composable functions written directly against the compose
 * runtime's slot API, and a byte-to-hex encoder. Each composable casts the incoming composer,
 * opens a group with a fixed integer key, and runs its body only when V returns true, otherwise
 * calling Y. Afterwards it attaches a callback built from its own arguments to the scope returned
 * by u, when that scope is not null. The font dialog keeps the chosen font in remembered state and
 * shares that state between the confirm callback and the content lambda.
 */
package unnamed

import android.animation.TimeInterpolator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor.INSTANCE as AssistThemeAccessor
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.DispatchFunction as gl0
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment

object UiUtils {
    @JvmStatic
    fun unattendedInstallerIcon(composer: zj0, changed: Int) {
        val composerImpl = composer as a92
        composerImpl.g0(-1192933638)
        if (composerImpl.V(changed and 1, changed != 0)) {
            val measurePolicy = b30.c(Alignment.Center, false)
            // The key hash, the local map from l and the modifier materialized by ge0.U are
            // captured before i0 and written into the node after it is created or reused.
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = ge0.U(composerImpl, Modifier)
            composerImpl.i0()
            // S chooses between creating a node with UiLayoutNode.factory and reusing the existing one. The
            // setters that follow apply to whichever node is current.
            if (composerImpl.S) {
                composerImpl.k(UiLayoutNode.factory)
            } else {
                composerImpl.r0()
            }
            // The measure policy, local map, key hash and modifier are all written into the
            // current node before the icon content is emitted as its child, and q(true) closes
            // that node.
            ComposeUiHelpers.setComposerValue(composerImpl, rm1.k, measurePolicy)
            ComposeUiHelpers.setComposerValue(composerImpl, rm1.j, localMap)
            ComposeUiHelpers.setComposerValue(composerImpl, rm1.l, keyHash)
            ComposeUiHelpers.registerEmptyObserver(composerImpl)
            ComposeUiHelpers.setComposerValue(composerImpl, rm1.i, materialized)
            ej2.b(se0.y(R.drawable.ic_unattended_installer, 0, composerImpl), null, null, ef0.i, composerImpl, 3128, 4)
            composerImpl.q(true)
        } else {
            composerImpl.Y()
        }
        // u can return null, so the restart callback is attached only when a scope exists; it
        // carries the original changed flags so a rerun uses the same inputs.
        val restartScope = composerImpl.u()
        if (restartScope != null) {
            restartScope.d = gl0(10.toByte(), changed)
        }
    }

    /**
     * Encodes [input] as a lowercase hex string.
     */
    @JvmStatic
    fun bytesToHex(input: ByteArray): String {
        // Each byte becomes exactly two characters, so the builder is sized to twice the input
        // length, and an empty array yields an empty string.
        val demoLen = input.size * 2
        val hexArray = "0123456789abcdef"
        val sb = StringBuilder(demoLen)
        for (x in input.indices) {
            // Masking with 0xff maps negative bytes to 128..255; for example, byte -1 becomes 255,
            // giving "ff", and byte 10 gives "0a".
            val current = input[x].toInt() and 0xff
            sb.append(hexArray[current / 16]).append(hexArray[current % 16])
        }
        return sb.toString()
    }


    @JvmStatic
    fun fontFamilyDialog(changed: Int, composer: zj0, onCancel: p72, onApply: r72, selectedFont: String) {
        val composerImpl = composer as a92
        composerImpl.g0(1107459462)
        // Each parameter contributes a pair of bits: 4 or 2 for selectedFont, 32 or 16 for
        // onApply, and 256 or 128 for onCancel, with the larger value chosen when f or h returns
        // true.
        val dirty = changed or (if (composerImpl.f(selectedFont)) 4 else 2) or
            (if (composerImpl.h(onApply)) 32 else 16) or
            (if (composerImpl.h(onCancel)) 256 else 128)
        // The mask 0x93 keeps bit 1 plus the lower bit of each pair. The result equals 146 only
        // when all three lower bits are set and bit 1 is clear, and that is the case passed to V
        // as false.
        if (composerImpl.V(dirty and 1, (dirty and 0x93) != 146)) {
            val fonts = listOf(
                "Arial", "Helvetica", "Times New Roman", "Courier New", "Verdana", "Georgia",
                "Tahoma", "Trebuchet MS", "Roboto", "Sans Serif"
            )
            // The selection is created from selectedFont only while the slot still holds
            // Composer.Empty, so later values of selectedFont do not replace a selection already
            // remembered.
            var selection = composerImpl.Q()
            val empty = Composer.Empty
            if (selection == empty) {
                selection = mutableStateOf(selectedFont)
                composerImpl.o0(selection)
            }
            val selectedState = selection as fs3
            val title = ComposeUpdater.stringResource(composerImpl, R.string.notes_dialog_font_family)
            val icon = uf0.w()
            val confirmText = ComposeUpdater.stringResource(composerImpl, R.string.notes_dialog_apply)
            val dismissText = ComposeUpdater.stringResource(composerImpl, R.string.common_cancel)
            // The expression masks the onApply pair; it equals 32 only when h reported onApply
            // with the higher bit, and in that case the confirm callback is rebuilt even though
            // one is already stored.
            val applyChanged = (dirty and 0x70) == 32
            var onConfirm = composerImpl.Q()
            if (applyChanged || onConfirm == empty) {
                onConfirm = z32(onApply, selectedState, 0.toByte())
                composerImpl.o0(onConfirm)
            }
            // onCancel is passed twice, so its bits (7 to 9) are shifted twice in the flags
            // argument, landing in bits 16 to 18 and 19 to 21.
            zw7.b(
                title, confirmText, onConfirm as p72, dismissText, onCancel, onCancel, icon, false,
                UiHelpers.rememberComposableLambda(726528312, a42(fonts, selectedState, 0.toByte()), composerImpl), composerImpl,
                ((dirty shl 12) and 0x380000) or (((dirty shl 9) and 0x70000) or 6), 768
            )
        } else {
            composerImpl.Y()
        }
        val restartScope = composerImpl.u()
        if (restartScope != null) {
            // The restart object captures every argument, so a rerun reproduces this call exactly.
            restartScope.d = FontFamilyRestart(selectedFont, onApply, onCancel, changed, 2.toByte())
        }
    }
}

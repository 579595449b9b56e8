/*
 * Keeps two companion helpers. rememberMonitorLayout builds restorable monitor-layout state from
 * three remembered values: a save action, a restore action and a factory. createLoaderFactory
 * picks a loader factory from the active registry. The remember calls read composer slots by
 * position, so their order must stay fixed.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor
import java.io.EOFException
import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Arrays
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ComposerDefaults as ComposerState

/**
 * Members of [SessionUtils]'s companion that only files still on the staging list call, whose
 * types are not written yet: rememberMonitorLayout (the feedback sheet's saved form state:
 * FeedbackSheetKt, FeedbackSheetContentKt) and createLoaderFactory
 * (LazyConditionalAction). Kept here, lines unchanged, out of the build, so that SessionUtils can
 * compile; they go back into the companion when their callers and types are written.
 */
object SessionUtilsParkedMembers {
        /**
         * Returns state that is restored through the saver when that is possible, and otherwise
         * made by the factory. The key array holds monitors, selected, excluded and
         * multiCaptureSupport; soundSupport reaches only the factory.
         */
        @JvmStatic
        fun rememberMonitorLayout(
            monitors: LinkedHashMap<*, *>,
            selected: Int,
            excluded: Set<*>,
            multiCaptureSupport: Boolean,
            soundSupport: Boolean,
            a: UiComposerImpl,
            changed: Int,
        ): MonitorLayoutState {
            // The key array lists four of the arguments, and soundSupport is not among them.
            val keys = arrayOf<Any?>(monitors, selected, excluded, multiCaptureSupport)
            var o = a.rememberedValue()
            val empty = ComposerState.empty
            // The save action is created only when the slot is empty and is never replaced
            // afterwards.
            if (o === empty) {
                o = MonitorLayoutSave(28.toByte())
                a.updateRememberedValue(o)
            }
            val save = o as Action2
            // The slot-1 bits of changed decide whether selected is compared. If they are reported
            // different (32), selected counts as changed at once. If they are reported same or
            // static, it does not. Only uncertain bits make a.changedInt compare it. For example,
            // changed 0x20 sets restoreChanged without any comparison.
            val selectedDirty = changed and 0x70 xor 0x30
            val restoreChanged = a.changedInstance(monitors) or
                (selectedDirty > 32 && a.changedInt(selected) || (changed and 0x30) == 32) or
                a.changedInstance(excluded)
            val captureDirty = changed and 0x1c00 xor 0xc00
            // multiCaptureSupport uses its slot-3 bits the same way: 2048 means reported
            // different. Because the checks are joined with "or" and not "||", every
            // changedInstance check runs.
            val restoreKeysChanged = restoreChanged or
                (captureDirty > 2048 && a.changedBoolean(multiCaptureSupport) || (changed and 0xc00) == 2048)
            var o1 = a.rememberedValue()
            // The restore action is rebuilt whenever any of its four inputs is found changed, and
            // also on an empty slot.
            if (restoreKeysChanged || o1 === empty) {
                o1 = MonitorLayoutRestore(monitors, selected, excluded, multiCaptureSupport)
                a.updateRememberedValue(o1)
            }
            val saver = Savers.saver(save, o1 as Action1)
            // The factory's test repeats the restore checks and adds the slot-4 bits of
            // soundSupport, so the factory is rebuilt when any of the five arguments changes.
            val factoryChanged = a.changedInstance(monitors) or
                (selectedDirty > 32 && a.changedInt(selected) || (changed and 0x30) == 32) or
                a.changedInstance(excluded) or
                (captureDirty > 2048 && a.changedBoolean(multiCaptureSupport) || (changed and 0xc00) == 2048) or
                ((0xe000 and changed xor 0x6000) > 16384 && a.changedBoolean(soundSupport) || (changed and 0x6000) == 16384)
            var o2 = a.rememberedValue()
            if (factoryChanged || o2 === empty) {
                val factory = MonitorLayoutFactory(monitors, selected, excluded, multiCaptureSupport, soundSupport)
                a.updateRememberedValue(factory)
                o2 = factory
            }
            // The restorable state receives the key array, the saver built from the save and
            // restore actions, and the factory, with flags 0.
            return SharedState.rememberRestorable(keys, saver, o2 as Action0, a, 0) as MonitorLayoutState
        }

        /**
         * Returns a RegistryLoader for path when SharedState has an active registry. Otherwise it
         * returns SharedState.fallbackFactory, which does not receive the path.
         */
        @JvmStatic
        fun createLoaderFactory(path: String): Action0 {
            val registry = SharedState.activeRegistry
            if (registry != null) {
                return RegistryLoader(registry, path, 8.toByte())
            }
            return SharedState.fallbackFactory
        }
}

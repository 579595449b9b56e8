package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellableContinuation
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Helpers that the shrinker outlined from inlined Compose code, called from decompiled Java.
 * Each hands the work to the Compose library; Java cannot call the library's mangled
 * inline-class members (Updater.set) or its synthetic default-argument forms directly.
 */
object ComposeUiHelpers {
    /** TextSelectionColors(handleColor, backgroundColor), the colours as packed values. */
    @JvmStatic
    fun textSelectionColors(handleColor: Long, backgroundColor: Long): androidx.compose.foundation.text.selection.TextSelectionColors =
        androidx.compose.foundation.text.selection.TextSelectionColors(
            androidx.compose.ui.graphics.Color(handleColor.toULong()), androidx.compose.ui.graphics.Color(backgroundColor.toULong()))

    /** The text range [start, end) (Compose packs it into one Long). */
    @JvmStatic
    fun packTextRange(start: Int, end: Int): androidx.compose.ui.text.TextRange =
        androidx.compose.ui.text.TextRange(start, end)


    /** stringResource(id) at the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getStringResource(composer: Composer, id: Int): String {
        val read: @androidx.compose.runtime.Composable () -> String = { androidx.compose.ui.res.stringResource(id) }
        return (read as Function2<Composer, Int, String>).invoke(composer, 0)
    }

    /** stringResource(id, *formatArgs) at the caller's composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getFormattedStringResource(id: Int, formatArgs: Array<Any>, composer: Composer): String {
        val read: @androidx.compose.runtime.Composable () -> String = { androidx.compose.ui.res.stringResource(id, *formatArgs) }
        return (read as Function2<Composer, Int, String>).invoke(composer, 0)
    }

    /** The same, as the network statistics sheet's header (ComposableLambda3) calls it. */
    @JvmStatic
    fun getFormattedString(id: Int, formatArgs: Array<Any>, composer: Composer): String =
        getFormattedStringResource(id, formatArgs, composer)

    /** Updater.set: applies [value] to the current node through [setter] when it changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setComposerValue(composer: Composer, setter: Function2<*, *, *>, value: Any?) {
        Updater<Any?>(composer).set(value, setter as Function2<Any?, Any?, Unit>)
    }

    /**
     * The step the newer Layout inline runs between the key hash and the modifier (a check on
     * deactivated nodes). The Compose 1.9 Layout this build links has no such step, so nothing is done.
     */
    @JvmStatic
    fun registerEmptyObserver(composer: Composer) {
    }

    /** The same step under the name the deploy e-mail form (ComposeHelpers3) calls it by. */
    @JvmStatic
    fun updateKeyHash(composer: Composer) = registerEmptyObserver(composer)

    /** The same step under the name ContactUsComposable calls it by. */
    @JvmStatic
    fun flushPendingUpdates(composer: Composer) = registerEmptyObserver(composer)

    /**
     * The decompiled call order (flags first) of the runtime's Composer.shouldExecute, which
     * decides whether the body runs (a parameter changed, or the composer is not skipping) and
     * uses [flags] (bit 0, forced) for pausable composition.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun shouldExecute(composer: Composer, flags: Int, parametersChanged: Boolean): Boolean =
        composer.shouldExecute(parametersChanged, flags)

    /** mutableStateOf(value) with the default policy. */
    @JvmStatic
    fun <T> createStateHolder(value: T): MutableState<T> = mutableStateOf(value)

    /** resumeOnce for the Java sign-in callbacks; a [ResultChecker] is resumed as its kotlin.Result. */
    @JvmStatic
    fun resumeOnce(cont: CancellableContinuation<Any?>, value: Any?, onCancellation: (Throwable) -> Unit) =
        unnamed.resumeOnce(cont, if (value is ResultChecker) value.toResult() else value, onCancellation)

    /**
     * One item of the live session's toolbar (SessionToolbarContent): its icon over its label,
     * clickable; a locked ([disabled]) item is drawn dimmed and its click asks for the upgrade.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderBadge(label: String, icon: Int, disabled: Boolean, onClick: () -> Unit) {
        val tint = if (disabled) androidx.compose.ui.graphics.Color.Gray else androidx.compose.ui.graphics.Color.White
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier.clickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            androidx.compose.material3.Icon(
                androidx.compose.ui.res.painterResource(icon), contentDescription = null, tint = tint,
                modifier = androidx.compose.ui.Modifier.size(24.dp),
            )
            androidx.compose.material3.Text(label, color = tint, fontSize = 11.sp)
        }
    }
}

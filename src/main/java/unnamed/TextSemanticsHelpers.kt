package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.zoho.assist.R

/*
 * Text, semantics, dialog and scaffold steps of AssistUtilsKt.kt's composables under their shrunk
 * names; each hands the work to Compose.
 */

/** An AnnotatedString. */
typealias yj = AnnotatedString

/** An AnnotatedString.Builder. */
typealias wj = AnnotatedString.Builder

/** append(text). */
fun AnnotatedString.Builder.c(text: String) = append(text)

/** pushStyle(style); returns the index pop takes. */
fun AnnotatedString.Builder.e(style: eu5): Int = pushStyle(style.style)

/** pop(index). */
fun AnnotatedString.Builder.d(index: Int) = pop(index)

/** toAnnotatedString(). */
fun AnnotatedString.Builder.f(): AnnotatedString = toAnnotatedString()

/**
 * A SpanStyle in the call form of its default-argument constructor: only the colour (a packed
 * Color) is ever given, the other slots stay at their defaults.
 */
class eu5(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: Any?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
) {
    @JvmField
    val style: SpanStyle = SpanStyle(color = if ((mask and 1) == 0) Color(color.toULong()) else Color.Unspecified)
}

object cd5 {
    /** Modifier.semantics(mergeDescendants, properties). */
    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): Modifier =
        modifier.semantics(mergeDescendants) { properties.invoke(this) }
}

/** ErrorText's semantics (kind 20): announced politely as it appears. */
class t40(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        when (kind.toInt()) {
            20 -> (receiver as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
            else -> throw IllegalStateException("t40 kind $kind is not written yet")
        }
        return Unit
    }
}

/** FieldLabel's semantics (kind 0): the label, and for a required field the required text after it. */
class bo0(
    private val kind: Byte, private val label: String, private val requiredText: String, private val required: Boolean,
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        when (kind.toInt()) {
            0 -> (receiver as SemanticsPropertyReceiver).contentDescription =
                if (required) "$label, $requiredText" else label
            else -> throw IllegalStateException("bo0 kind $kind is not written yet")
        }
        return Unit
    }
}

/**
 * Sets a remembered state: kind 3 closes a dialog (false), kind 11 selects the "all" chip (null),
 * kind 13 clears a search query ("").
 */
class wf(private val state: Any?, private val kind: Byte) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val target = state as MutableState<Any?>
        when (kind.toInt()) {
            3 -> target.value = false
            11 -> target.value = null
            13 -> target.value = ""
            else -> throw IllegalStateException("wf kind $kind is not written yet")
        }
        return Unit
    }
}

object MessageDialogKt {
    /**
     * A message (a string, or a string resource id) with an OK button: OK calls onConfirm, a tap
     * outside or back calls onDismiss. A null title shows none.
     */
    @JvmStatic
    fun MessageDialog(
        onDismiss: Function0<Any?>, onConfirm: Function1<Any?, Any?>, text: Any?, title: String?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = ComposeContentRunner.invoke(composer) {
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = { TextButton(onClick = { onConfirm.invoke(null) }) { Text(stringResource(R.string.common_ok)) } },
            title = if (title != null) ({ Text(title) }) else null,
            text = { Text(if (text is Int) stringResource(text) else text.toString()) },
        )
    }
}

object ScaffoldForms {
    private fun given(mask: Int, bit: Int) = (mask ushr bit) and 1 == 0

    /**
     * material3 Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
     * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content);
     * bit k of mask set leaves the k-th parameter at the library's default. Colours are packed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        fabPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        val none: @Composable () -> Unit = {}
        // A composable lambda fails Kotlin's arity check for (PaddingValues) -> Unit: call it as one.
        val body: @Composable (PaddingValues) -> Unit = if (content is ComposableLambda) { p -> content.invoke(p, currentComposer, 0) }
            else content as @Composable (PaddingValues) -> Unit
        val container = if (given(mask, 6)) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
        Scaffold(
            modifier = if (given(mask, 0)) modifier ?: Modifier else Modifier,
            topBar = if (given(mask, 1) && topBar != null) topBar as @Composable () -> Unit else none,
            bottomBar = if (given(mask, 2) && bottomBar != null) bottomBar as @Composable () -> Unit else none,
            snackbarHost = if (given(mask, 3) && snackbarHost != null) snackbarHost as @Composable () -> Unit else none,
            floatingActionButton = if (given(mask, 4) && floatingActionButton != null)
                floatingActionButton as @Composable () -> Unit else none,
            floatingActionButtonPosition = if (!given(mask, 5)) FabPosition.End
            else when (fabPosition) { 0 -> FabPosition.Start; 1 -> FabPosition.Center; 3 -> FabPosition.EndOverlay; else -> FabPosition.End },
            containerColor = container,
            contentColor = if (given(mask, 7)) Color(contentColor.toULong()) else contentColorFor(container),
            contentWindowInsets = if (given(mask, 8) && contentWindowInsets is WindowInsets) contentWindowInsets
            else ScaffoldDefaults.contentWindowInsets,
            content = body,
        )
    }
}

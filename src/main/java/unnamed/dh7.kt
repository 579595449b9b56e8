package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/** material3 card defaults as the shrunk code calls them (see zv7). */
object dh7 {
    /** CardDefaults.cardColors(containerColor = color). */
    @JvmStatic
    fun l(color: Color, composer: Composer): CardColors {
        val block: @Composable () -> CardColors = { CardDefaults.cardColors(containerColor = color) }
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Composer, Int, CardColors>).invoke(composer, 0)
    }

    /** CardDefaults.cardColors(containerColor = color); the colour as its packed value. */
    @JvmStatic
    fun l(color: Long, composer: Composer): CardColors = l(Color(color.toULong()), composer)

    /**
     * CardDefaults.cardElevation(defaultElevation) with the other elevations at their defaults (mask
     * 62): kept as the default elevation in dp, which zv7.f hands to cardElevation.
     */
    @JvmStatic
    fun m(defaultElevation: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Float = defaultElevation

    private fun given(mask: Int, bit: Int) = (mask ushr bit) and 1 == 0

    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any): T = value as T

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content)
     * with an explicit composer; bit k of mask set leaves the k-th parameter of the library's Button
     * at its default (interactionSource, bit 8, always is).
     */
    @JvmStatic
    fun d(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        border: Any?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        // Not an `as` cast: Kotlin's function-type cast takes a ComposableLambdaImpl for a Function2.
        val body: @Composable RowScope.() -> Unit = uncheckedCast(content)
        Button(
            onClick = { onClick.invoke() },
            modifier = if (given(mask, 1)) modifier ?: Modifier else Modifier,
            enabled = if (given(mask, 2)) enabled else true,
            shape = if (given(mask, 3) && shape != null) shape else ButtonDefaults.shape,
            colors = if (given(mask, 4) && colors != null) colors else ButtonDefaults.buttonColors(),
            elevation = if (given(mask, 5)) elevation as ButtonElevation? else ButtonDefaults.buttonElevation(),
            border = if (given(mask, 6)) border as BorderStroke? else null,
            contentPadding = if (given(mask, 7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
            content = body,
        )
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) with an explicit
     * composer; bit k of mask set leaves the k-th parameter of the library's TextButton at its
     * default (elevation, border and interactionSource always are).
     */
    @JvmStatic
    fun j(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        // Not an `as` cast: Kotlin's function-type cast takes a ComposableLambdaImpl for a Function2.
        val body: @Composable RowScope.() -> Unit = uncheckedCast(content)
        TextButton(
            onClick = { onClick.invoke() },
            modifier = if (given(mask, 1)) modifier ?: Modifier else Modifier,
            enabled = if (given(mask, 2)) enabled else true,
            shape = if (given(mask, 3) && shape != null) shape else ButtonDefaults.textShape,
            colors = if (given(mask, 4) && colors != null) colors else ButtonDefaults.textButtonColors(),
            contentPadding = if (given(mask, 7) && contentPadding != null) contentPadding else ButtonDefaults.TextButtonContentPadding,
            content = body,
        )
    }

    /**
     * OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content)
     * with an explicit composer; bit k of mask set leaves the k-th parameter at its default (the
     * callers leave border and contentPadding at theirs).
     */
    @JvmStatic
    fun h(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        @Suppress("UNUSED_PARAMETER") border: Any?, @Suppress("UNUSED_PARAMETER") contentPadding: PaddingValues?,
        content: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        val body: @Composable RowScope.() -> Unit = uncheckedCast(content)
        OutlinedButton(
            onClick = { onClick.invoke() },
            modifier = if (given(mask, 1)) modifier ?: Modifier else Modifier,
            enabled = if (given(mask, 2)) enabled else true,
            shape = if (given(mask, 3) && shape != null) shape else ButtonDefaults.outlinedShape,
            colors = if (given(mask, 4) && colors != null) colors else ButtonDefaults.outlinedButtonColors(),
            content = body,
        )
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, properties) with an explicit composer; bit k of mask set
     * leaves the k-th parameter at its default (the tonal elevation, bit 12, always is).
     */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?,
        text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        properties: DialogProperties?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int, mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        fun content(block: Any?, bit: Int): (@Composable () -> Unit)? = if (given(mask, bit) && block != null) uncheckedCast(block) else null
        fun color(value: Long, bit: Int, default: Color) = if (given(mask, bit)) Color(value.toULong()) else default
        AlertDialog(
            onDismissRequest = { onDismissRequest.invoke() },
            confirmButton = uncheckedCast(confirmButton),
            modifier = if (given(mask, 2)) modifier ?: Modifier else Modifier,
            dismissButton = content(dismissButton, 3),
            icon = content(icon, 4),
            title = content(title, 5),
            text = content(text, 6),
            shape = if (given(mask, 7) && shape != null) shape else AlertDialogDefaults.shape,
            containerColor = color(containerColor, 8, AlertDialogDefaults.containerColor),
            iconContentColor = color(iconContentColor, 9, AlertDialogDefaults.iconContentColor),
            titleContentColor = color(titleContentColor, 10, AlertDialogDefaults.titleContentColor),
            textContentColor = color(textContentColor, 11, AlertDialogDefaults.textContentColor),
            properties = if (given(mask, 13) && properties != null) properties else DialogProperties(),
        )
    }
}

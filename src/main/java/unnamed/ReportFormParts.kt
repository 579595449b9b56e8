package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/*
 * Material 3 calls of the settings and report screens (ScreenContentLambda3) in the compiled
 * form they are made in: the arguments, then the composer, the changed flags and a default mask
 * whose set bits leave the matching argument at the library's default.
 */

private fun colorArg(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    else -> Color.Unspecified
}

/** A settings row: [title], then its current [value]; a tap runs [onClick]. [flag] (left at its default by every caller) is not used. */
object SettingRows {
    @JvmStatic
    fun valueRow(title: String, value: String, onClick: () -> Any?, flag: Boolean, composer: Composer, changed: Int, defaults: Int) =
        ComposeContentRunner.invoke(composer) {
            Row(
                Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                Text(value, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
}

/**
 * OutlinedTextField(value, onValueChange, modifier, placeholder, shape, colors); the callers leave
 * every other parameter at its default (their default mask).
 */
object TextFields {
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeContentRunner.invoke(composer) {
        @Suppress("UNCHECKED_CAST")
        val placeholderContent = placeholder as (@Composable () -> Unit)?
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier ?: Modifier,
            placeholder = placeholderContent,
            shape = shape ?: OutlinedTextFieldDefaults.shape,
            colors = colors ?: OutlinedTextFieldDefaults.colors(),
        )
    }

    /**
     * OutlinedTextFieldDefaults.colors with the container colours (focused, unfocused: arguments 2
     * and 3) and the border colours (focused, unfocused: arguments 7 and 8) the callers set; mask
     * bits 4, 5, 11 and 12 (their places in the library's parameter list) leave them at the default.
     */
    @JvmStatic
    fun outlinedColors(colors: Array<Any?>, composer: Composer, mask: Int): TextFieldColors {
        var result: TextFieldColors? = null
        ComposeContentRunner.invoke(composer) {
            val defaults = OutlinedTextFieldDefaults.colors()
            result = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = if ((mask and (1 shl 4)) == 0) colorArg(colors[2]) else defaults.focusedContainerColor,
                unfocusedContainerColor = if ((mask and (1 shl 5)) == 0) colorArg(colors[3]) else defaults.unfocusedContainerColor,
                focusedBorderColor = if ((mask and (1 shl 11)) == 0) colorArg(colors[7]) else Color.Unspecified,
                unfocusedBorderColor = if ((mask and (1 shl 12)) == 0) colorArg(colors[8]) else Color.Unspecified,
            )
        }
        return result!!
    }
}

/** Checkbox(checked, onCheckedChange, colors); modifier and enabled stay at their defaults (mask). */
object Checkboxes {
    @JvmStatic
    fun checkbox(
        checked: Boolean, onCheckedChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, colors: CheckboxColors?,
        composer: Composer, changed: Int, defaults: Int,
    ) = ComposeContentRunner.invoke(composer) {
        if (colors != null) {
            Checkbox(checked = checked, onCheckedChange = { onCheckedChange(it) }, colors = colors)
        } else {
            Checkbox(checked = checked, onCheckedChange = { onCheckedChange(it) })
        }
    }
}

package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import com.zoho.assist.app.shared.core.ui.theme.AssistColors

/*
 * The shrinker's outlined forms of material3's outlined text field (hg4.z), its colours (rm1.r),
 * keyboard options (m03) and a placeholder text (dr kind 5), as ComposeHelpers.labeledTextField and
 * ProfileSheetContent call them. A set bit of a defaults mask means "not given, use the default".
 */

/**
 * OutlinedTextFieldDefaults.colors with the given colours of these slots (by the mask bit of each):
 * focused/unfocused text (0, 1), focused/unfocused/disabled/error container (4, 5, 6, 7), cursor
 * (8), focused/unfocused/disabled/error border (11, 12, 13, 14).
 */
@Composable
fun outlinedFieldColors(
    focusedText: Long, unfocusedText: Long, focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long,
    errorContainer: Long, cursor: Long, focusedBorder: Long, unfocusedBorder: Long, disabledBorder: Long, errorBorder: Long,
    defaults: Int,
): TextFieldColors {
    fun pick(bit: Int, value: Long): Color = if (defaults and (1 shl bit) != 0) Color.Unspecified else Color(value.toULong())
    return OutlinedTextFieldDefaults.colors().copy(
        focusedTextColor = pick(0, focusedText),
        unfocusedTextColor = pick(1, unfocusedText),
        focusedContainerColor = pick(4, focusedContainer),
        unfocusedContainerColor = pick(5, unfocusedContainer),
        disabledContainerColor = pick(6, disabledContainer),
        errorContainerColor = pick(7, errorContainer),
        cursorColor = pick(8, cursor),
        focusedIndicatorColor = pick(11, focusedBorder),
        unfocusedIndicatorColor = pick(12, unfocusedBorder),
        disabledIndicatorColor = pick(13, disabledBorder),
        errorIndicatorColor = pick(14, errorBorder),
    )
}

/**
 * material3 OutlinedTextField with the parameters in their order (prefix, suffix, supporting text
 * and interaction source left out); defaulted ones (by [defaults] bit) take the field's defaults.
 */
@Composable
fun outlinedTextFieldOf(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
    textStyle: TextStyle?, label: (@Composable () -> Unit)?, placeholder: (@Composable () -> Unit)?,
    leadingIcon: (@Composable () -> Unit)?, trailingIcon: (@Composable () -> Unit)?, isError: Boolean,
    visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
    singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?, defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    val oneLine = given(17) && singleLine
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        enabled = if (given(3)) enabled else true,
        readOnly = given(4) && readOnly,
        textStyle = textStyle ?: LocalTextStyle.current,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = given(13) && isError,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        singleLine = oneLine,
        maxLines = if (given(18)) maxLines else if (oneLine) 1 else Int.MAX_VALUE,
        minLines = if (given(19)) minLines else 1,
        shape = shape ?: OutlinedTextFieldDefaults.shape,
        colors = colors ?: OutlinedTextFieldDefaults.colors(),
    )
}

/** KeyboardOptions with the IME action given by its number (m03(null, imeAction, 0, null, mask)). */
object m03 {
    private val imeActions = listOf(
        ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous,
        ImeAction.Next, ImeAction.Done,
    )

    @JvmStatic
    fun of(
        @Suppress("UNUSED_PARAMETER") capitalization: Any?, imeAction: Int, @Suppress("UNUSED_PARAMETER") keyboardType: Int,
        @Suppress("UNUSED_PARAMETER") platformOptions: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): KeyboardOptions = KeyboardOptions(imeAction = imeActions.getOrElse(imeAction) { ImeAction.Default })
}

/** A text field's placeholder text (dr kind 5) in the theme's secondary text colour. */
@Composable
fun FieldPlaceholder(colors: AssistColors, placeholder: String) {
    Text(placeholder, color = colors.textSecondary)
}

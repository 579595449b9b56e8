package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.zoho.assist.R

/**
 * KeyboardOptions in the compiled (…, mask) constructor form the deploy e-mail form builds
 * (ComposeHelpers3.deployEmailSection): only the keyboard type is given (6 = Email); the rest keep
 * their defaults.
 */
class KeyboardConfig(
    @Suppress("UNUSED_PARAMETER") capitalization: Any?,
    keyboardType: Int,
    @Suppress("UNUSED_PARAMETER") imeAction: Int,
    @Suppress("UNUSED_PARAMETER") platformImeOptions: Any?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    @JvmField
    val options: KeyboardOptions =
        KeyboardOptions(keyboardType = if (keyboardType == 6) KeyboardType.Email else KeyboardType.Text)
}

object MaterialHelpers {
    /**
     * material3 OutlinedTextField as the deploy e-mail form calls it: value, onValueChange, modifier,
     * the placeholder, the supporting text (shown while invalid), isError, the keyboard options and
     * singleLine are given; every other parameter keeps its default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun outlinedTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: KeyboardConfig?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            modifier = modifier ?: Modifier,
            placeholder = placeholder?.let { { UiSupport.composeSlot(it) } },
            supportingText = supportingText?.let { { UiSupport.composeSlot(it) } },
            isError = isError,
            keyboardOptions = keyboardOptions?.options ?: KeyboardOptions.Default,
            singleLine = singleLine,
        )
    }
}

object ButtonStyles {
    /**
     * ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor,
     * disabledContentColor) (packed colours); bits 2 and 3 of [mask] leave the disabled colours at
     * their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun colors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
               composer: Composer, mask: Int): ButtonColors {
        val read: @Composable () -> ButtonColors = {
            val defaults = ButtonDefaults.buttonColors()
            ButtonDefaults.buttonColors(
                containerColor = Color(containerColor.toULong()),
                contentColor = Color(contentColor.toULong()),
                disabledContainerColor = if (mask and 4 != 0) defaults.disabledContainerColor else Color(disabledContainerColor.toULong()),
                disabledContentColor = if (mask and 8 != 0) defaults.disabledContentColor else Color(disabledContentColor.toULong()),
            )
        }
        return (read as Function2<Composer, Int, ButtonColors>).invoke(composer, 0)
    }
}

/** The deploy e-mail field's placeholder (ComposeRunner.emailPlaceholder). */
object EmailSectionSlots {
    @JvmField
    val emailPlaceholder: ComposableLambda = composableLambdaInstance(-1820397185, false) { composer: Composer, _: Int ->
        ComposeContentRunner.invoke(composer) { Text(stringResource(R.string.invite_mail_email_hint)) }
    }
}

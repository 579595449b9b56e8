package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import kotlinx.coroutines.CoroutineScope

/*
 * Pieces of ComposeHelpers.RenameDeviceDialog and ComposeHelpers.DeviceActionsConfirmDialog that
 * the shrinker had split into lambda classes (zg6, m9, tc1, pq kind 2, d61).
 */

/** The rename field's first value: the text with the selection given as a packed TextRange. */
object zg6 {
    @JvmStatic
    fun of(@Suppress("UNUSED_PARAMETER") defaults: Int, text: String, selection: Long): TextFieldValue =
        TextFieldValue(text, TextRange((selection ushr 32).toInt(), (selection and 0xFFFFFFFFL).toInt()))
}

/** Kind 3: the rename dialog's effect that puts the focus in its field once it is shown. */
class m9(
    @Suppress("unused") private val kind: Byte,
    private val focusRequester: FocusRequester,
    @Suppress("unused") private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}

/** Kind 1: the rename dialog's save button: hands the trimmed name to onSave and closes the dialog. */
class tc1(
    private val onSave: (Any?) -> Any?,
    private val onDismiss: () -> Any?,
    private val fieldValue: MutableState<*>,
    @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onSave((fieldValue.value as TextFieldValue).text.trim())
        onDismiss()
    }
}

/** The rename dialog's field (pq kind 2): focused on show, in error at 200 characters or more. */
@Composable
fun RenameFieldContent(tooLong: Boolean, focusRequester: FocusRequester, colors: AssistColors, fieldValue: MutableState<Any?>) {
    OutlinedTextField(
        value = fieldValue.value as TextFieldValue,
        onValueChange = { fieldValue.value = it },
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
        singleLine = true,
        isError = tooLong,
        supportingText = if (tooLong) ({ Text(stringResource(R.string.device_rename_too_long), color = colors.error) }) else null,
    )
}

/** A power action offered in the device actions sheet and waiting for its confirmation. */
class DeviceAction(@JvmField val key: String, @JvmField val title: String, @JvmField val iconRes: Int)

/**
 * The confirmation dialog's buttons of a pending [DeviceAction]: kind 2 confirm, 3 cancel. Each
 * hands the action's key to its callback and clears the pending action, closing the dialog.
 */
class d61(
    private val callback: ((Any?) -> Any?)?,
    private val action: DeviceAction,
    private val pendingAction: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        callback?.invoke(action.key)
        pendingAction.value = null
    }
}

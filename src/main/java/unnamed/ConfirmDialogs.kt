package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** The look of a confirm dialog; destructive and power actions get the error colour on their confirm button. */
enum class ActionStyle { Info, Warning, Destructive, Power }

/** The same style under the name the screen router uses. */
typealias ToolbarType = ActionStyle

/**
 * The app's confirm dialog: an icon, a title, a message, the confirm button and, when
 * [dismissText] is given, a dismiss button ([onDismissRequest]); [onDismiss] runs when the dialog
 * is dismissed from outside (back, tap outside). Its callers name every argument.
 */
@Composable
fun ConfirmDialog(
    title: String,
    style: ActionStyle,
    text: String?,
    iconRes: Int,
    confirmText: String,
    onConfirm: () -> Unit,
    dismissText: String? = null,
    onDismissRequest: () -> Unit = {},
    onDismiss: () -> Unit,
) {
    val confirmColor = when (style) {
        ActionStyle.Destructive, ActionStyle.Power -> MaterialTheme.colorScheme.error
        else -> MaterialTheme.colorScheme.primary
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { Icon(painterResource(iconRes), contentDescription = null) },
        title = { Text(title) },
        text = if (text != null) ({ Text(text) }) else null,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText, color = confirmColor) } },
        dismissButton = if (dismissText != null) ({ TextButton(onClick = onDismissRequest) { Text(dismissText) } }) else null,
    )
}

/** The same dialog with the parameter names of the screen router's prompts. */
@Composable
@JvmName("ConfirmDialogPrompt")
fun ConfirmDialog(
    type: ActionStyle,
    title: String,
    description: String?,
    icon: Int,
    okButtonText: String,
    onOkButtonClick: () -> Unit,
    currFeatureDismissButtonText: String? = null,
    onCurrFeatureClick: () -> Unit = {},
    onDismiss: () -> Unit,
) = ConfirmDialog(
    style = type, title = title, text = description, iconRes = icon, confirmText = okButtonText, onConfirm = onOkButtonClick,
    dismissText = currFeatureDismissButtonText, onDismissRequest = onCurrFeatureClick, onDismiss = onDismiss,
)

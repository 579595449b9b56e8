package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

/**
 * The app's two dialog forms in the positional shape the dialogs of ComposeHelpers call (written from
 * those callers): [ActionDialog], the confirm dialog of ConfirmDialogs.kt with an optional secondary
 * button, and [InputDialog], a dialog around an input field with save and cancel buttons.
 */
object AssistDialogs {
    /**
     * Icon, title, message, the confirm button (with [secondaryText] beside it when given) and, when
     * [dismissText] is given, a dismiss button running [onDismissRequest]. Dismissing from outside
     * runs [onDismiss], else [onDismissRequest]. [flag] is false at every call site; its role is not
     * known, so it is not used.
     */
    @JvmStatic
    @Composable
    fun ActionDialog(
        style: ActionStyle,
        title: String,
        text: String?,
        iconRes: Int,
        confirmText: String,
        onConfirm: () -> Unit,
        dismissText: String? = null,
        onDismissRequest: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        secondaryText: String? = null,
        onSecondary: (() -> Unit)? = null,
        @Suppress("UNUSED_PARAMETER") flag: Boolean = false,
    ) {
        val confirmColor = when (style) {
            ActionStyle.Destructive, ActionStyle.Power -> MaterialTheme.colorScheme.error
            else -> MaterialTheme.colorScheme.primary
        }
        AlertDialog(
            onDismissRequest = onDismiss ?: onDismissRequest ?: {},
            icon = { Icon(painterResource(iconRes), contentDescription = null) },
            title = { Text(title) },
            text = if (text != null) ({ Text(text) }) else null,
            confirmButton = {
                Row {
                    if (secondaryText != null && onSecondary != null) {
                        TextButton(onClick = onSecondary) { Text(secondaryText) }
                    }
                    TextButton(onClick = onConfirm) { Text(confirmText, color = confirmColor) }
                }
            },
            dismissButton = if (dismissText != null) ({
                TextButton(onClick = onDismissRequest ?: onDismiss ?: {}) { Text(dismissText) }
            }) else null,
        )
    }

    /** [content] (the input field) under [title], with save (enabled while [canSave]) and cancel buttons. */
    @JvmStatic
    @Composable
    fun InputDialog(
        title: String,
        saveText: String,
        onSave: () -> Unit,
        cancelText: String,
        onCancel: () -> Unit,
        onDismiss: () -> Unit,
        icon: ImageVector? = null,
        canSave: Boolean,
        content: @Composable () -> Unit,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            icon = if (icon != null) ({ Icon(icon, contentDescription = null) }) else null,
            title = { Text(title) },
            text = content,
            confirmButton = { TextButton(onClick = onSave, enabled = canSave) { Text(saveText) } },
            dismissButton = { TextButton(onClick = onCancel) { Text(cancelText) } },
        )
    }
}

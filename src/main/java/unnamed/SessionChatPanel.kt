/*
 * Renders the chat panel from a snapshot of the view model's state and sends every input back as
 * an action; one-off events arrive separately through a flow and appear as toasts.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.assist.R

/**
 * The live session's chat panel, opened by the toolbar's and the remote-control panel's Chat:
 * drawn from [chat]'s state (the customer's messages and this technician's own), its input, Send,
 * and, with AI assist on, Rephrase and Suggest reply (ScreenNavigationAction modes 1 and 0).
 */
@Composable
fun SessionChatPanel(chat: AiAssistViewModel, onClose: () -> Unit, modifier: Modifier = Modifier) {
    // collectAsState subscribes during composition, so each new state emitted by the view model
    // recomposes the panel with fresh messages, input and flags.
    val state = chat.state.collectAsState().value
    val context = LocalContext.current
    // Keyed on chat, the collector restarts only when a different view model is passed; events
    // other than ShowMessage are dropped.
    LaunchedEffect(chat) {
        chat.events.collect { event ->
            if (event is AiAssistEvent.ShowMessage) Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
        }
    }
    Surface(modifier = modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.surface) {
        Column(Modifier.padding(16.dp)) {
            Row {
                Text(stringResource(R.string.stream_toolbar_chat), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                TextButton(onClick = onClose) { Text(stringResource(R.string.common_close)) }
            }
            // weight(1f, false) lets the message list use leftover height without being forced to
            // fill it, so the input and buttons below stay visible while a long history scrolls.
            Column(Modifier.weight(1f, false).verticalScroll(rememberScrollState())) {
                for (message in state.messages) {
                    // Each entry shows its id as a small header line above the message text.
                    Text(message.id, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Text(message.text, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(bottom = 8.dp))
                }
            }
            // The field is controlled: it shows state.inputText, so a keystroke only appears once
            // the InputChanged action has updated the state.
            OutlinedTextField(
                value = state.inputText, onValueChange = { chat.onAction(InputChanged(it)) },
                placeholder = { Text(stringResource(R.string.session_chat_hint)) }, modifier = Modifier.fillMaxWidth(),
            )
            Row {
                // Rephrase and Suggest reply exist only with the feature on and are disabled while
                // isLoading; Send depends only on isSending, so it stays usable during a
                // suggestion.
                if (state.isFeatureEnabled) {
                    TextButton(onClick = { ScreenNavigationAction(chat, 1).invoke() }, enabled = !state.isLoading) {
                        Text(stringResource(R.string.session_chat_rephrase))
                    }
                    TextButton(onClick = { ScreenNavigationAction(chat, 0).invoke() }, enabled = !state.isLoading) {
                        Text(stringResource(R.string.session_chat_suggest_reply))
                    }
                }
                TextButton(onClick = { ScreenNavigationAction(chat, 2).invoke() }, enabled = !state.isSending) {
                    Text(stringResource(R.string.session_chat_send))
                }
            }
        }
    }
}

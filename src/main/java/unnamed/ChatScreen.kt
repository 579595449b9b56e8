package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.zoho.assistlens.shared.kbbot.KbBotError
import com.zoho.assistlens.shared.kbbot.KbBotProfile

/**
 * The KB bot chat (KbBot.Chat and, inside a bottom sheet, KbBot.ChatSheet): the conversation of
 * [ChatBot.repository], each answer with its document links, and an input that sends the typed
 * query. Called from Java in the compiled form (arguments, modifier, composer, changed flags).
 */
object ChatScreen {

    /** KbBot.Chat's body: the chat filling [modifier], [onClose] from its close action. */
    @JvmStatic
    fun render(bot: ChatBot, onClose: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        composeChatOn(composer) { ChatContent(bot, { onClose.invoke() }, modifier ?: Modifier) }
    }

    /** KbBot.ChatSheet's body: the chat in a modal bottom sheet that [onDismiss] closes. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun sheet(bot: ChatBot, onDismiss: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) {
        composeChatOn(composer) {
            ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }, modifier = modifier ?: Modifier) {
                ChatContent(bot, { onDismiss.invoke() }, Modifier.fillMaxWidth())
            }
        }
    }
}

/** Runs [body] on the composer the Java caller passes (the compiled form of a composable call). */
private fun composeChatOn(composer: Composer, body: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
private fun ChatContent(bot: ChatBot, onClose: () -> Unit, modifier: Modifier) {
    val messages by bot.repository.stateHolder.flow.collectAsState()
    var query by remember { mutableStateOf("") }
    val profile = bot.profileProvider.invoke() as KbBotProfile?
    // A missing profile leaves the bot unconfigured: the input is not offered.
    val canAsk = profile != null && profile.isConfigured && profile.isActive
    MaterialTheme(colorScheme = bot.theme.colors) {
        Surface(modifier = modifier) {
            Column(modifier = Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = profile?.name ?: "",
                        style = TextStyle(fontFamily = bot.theme.fontFamily),
                        modifier = Modifier.weight(1f),
                    )
                    TextButton(onClick = onClose) { Text("✕") }
                }
                LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (messages.isEmpty() && !profile?.welcomeMessage.isNullOrBlank()) {
                        item { Text(profile?.welcomeMessage ?: "") }
                    }
                    items(messages, key = { it.id }) { message -> ChatEntry(bot, message) }
                }
                if (canAsk) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OutlinedTextField(
                            value = query,
                            // Input longer than the limit is cut, not rejected.
                            onValueChange = { query = it.take(bot.maxQueryLength) },
                            modifier = Modifier.weight(1f),
                        )
                        TextButton(
                            enabled = query.isNotBlank(),
                            onClick = {
                                val text = query
                                query = ""
                                bot.trackEvent("kbbot_query_sent", mapOf("query_length" to text.trim().length.toString()))
                                bot.repository.submitQuery(QueryRequest(text, QueryOrigin.USER, null))
                            },
                        ) { Text("➤") }
                    }
                }
            }
        }
    }
}

@Composable
private fun ChatEntry(bot: ChatBot, message: MessageModel) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = message.question, color = MaterialTheme.colorScheme.primary)
        when (message.status) {
            RequestStatus.LOADING -> Text("…")
            RequestStatus.SUCCESS -> {
                Text(message.answer ?: "")
                for (link in message.links) {
                    val document = link as DocumentLink
                    Text(
                        text = document.title.ifBlank { document.url },
                        color = MaterialTheme.colorScheme.secondary,
                        // The host opens the document when it takes it; nothing else opens it here.
                        modifier = Modifier.clickable { bot.hostDocumentHandler(document.url, document.title) },
                    )
                }
            }
            else -> Text(text = errorText(message.error), color = MaterialTheme.colorScheme.error)
        }
    }
}

private fun errorText(error: KbBotError?): String = when (error) {
    null -> ""
    is KbBotError.Inference -> error.message ?: error.toString()
    is KbBotError.Http -> "HTTP ${error.code}"
    else -> error.toString()
}

package unnamed

import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
import androidx.compose.ui.viewinterop.AndroidView
import com.zoho.pdfsdk.ZPDFDocument
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zoho.assistlens.shared.kbbot.KbBotError

/**
 * The KB bot chat (KbBot.Chat and, inside a bottom sheet, KbBot.ChatSheet), drawn from
 * KbBotViewModel's state: the conversation, each answer with its document links and feedback, the
 * open document, screen analysis and the query input; each action is a QueryEvent to the view
 * model. Called from Java in the compiled form (arguments, modifier, composer, changed flags).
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
    // One KbBotViewModel per chat host (the activity, or the navigation entry that shows the chat).
    val viewModel = viewModel(key = "kbbot-" + System.identityHashCode(bot)) { KbBotViewModel(bot) }
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect -> if (effect == QueryEffect.Close) onClose() }
    }
    MaterialTheme(colorScheme = bot.theme.colors) {
        Surface(modifier = modifier) {
            Column(modifier = Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = state.botName,
                        style = TextStyle(fontFamily = bot.theme.fontFamily),
                        modifier = Modifier.weight(1f),
                    )
                    TextButton(onClick = { viewModel.dispatch(QueryEvent.QueryClear) }) { Text("✕") }
                }
                DocumentPane(state, viewModel)
                LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    if (state.messages.isEmpty() && state.welcomeMessage.isNotBlank()) {
                        item { Text(state.welcomeMessage) }
                    }
                    items(state.messages, key = { it.id }) { message -> ChatEntry(viewModel, message) }
                }
                ScreenAnalysisPane(state, viewModel)
                // An unconfigured or inactive bot is not offered the input.
                if (state.configured && state.active) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OutlinedTextField(
                            value = state.query,
                            onValueChange = { viewModel.dispatch(QueryChangedEvent(it)) },
                            modifier = Modifier.weight(1f),
                        )
                        TextButton(
                            enabled = state.query.isNotBlank(),
                            onClick = { viewModel.dispatch(QueryEvent.QuerySubmitEvent) },
                        ) { Text("➤") }
                    }
                }
            }
        }
    }
}

/** The open document over the chat: its title and where it comes from, with a close action. */
@Composable
private fun DocumentPane(state: KbBotUiState, viewModel: KbBotViewModel) {
    if (state.documentLoading) Text("…")
    val (title, source) = when (val result = state.result) {
        KbBotUiResult.Idle -> return
        is KbBotUiResult.ResultWithoutText -> result.text to result.handle
        is KbBotUiResult.DocumentResultWithId -> result.contextId to result.answer
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = MaterialTheme.colorScheme.secondary)
            Text(text = source)
        }
        TextButton(onClick = { viewModel.dispatch(QueryEvent.QueryClearEvent) }) { Text("✕") }
    }
    when (val result = state.result) {
        is KbBotUiResult.ResultWithoutText -> PdfPages(result.handle)
        is KbBotUiResult.DocumentResultWithId -> DocumentWebView(viewModel.chatBot, result.answer, result.sources)
        KbBotUiResult.Idle -> {}
    }
}

/** A downloaded PDF ([path]) opened through the PDF SDK (ZPDFDocument): each page a sheet of its size, numbered. */
@Composable
private fun PdfPages(path: String) {
    val pages by produceState<List<PageSize>>(emptyList(), path) {
        value = withContext(Dispatchers.IO) {
            runCatching {
                val document = ZPDFDocument.opener.openDocument(File(path).readBytes()) as ZPDFDocument
                try { List(document.pageCount()) { document.getPageSize(it) } } finally { document.close() }
            }.getOrDefault(emptyList())
        }
    }
    LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 320.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(pages.size) { index ->
            val page = pages[index]
            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
                Image(defaultPagePainter, null, Modifier.fillMaxWidth(0.6f).aspectRatio(page.width / page.height))
                Text("${index + 1} / ${pages.size}")
            }
        }
    }
}

/**
 * A document opened from its URL in a web view: through the host's loader (ChatBot.webViewLoader, the
 * signed-in user's web session) when it has one that starts, else loaded with the document's request headers.
 */
@Composable
private fun DocumentWebView(bot: ChatBot, url: String, headers: Map<String, String>) {
    AndroidView(
        factory = { context ->
            WebView(context).also { view ->
                if (bot.webViewLoader?.load(view, url) != true) view.loadUrl(url, headers)
            }
        },
        modifier = Modifier.fillMaxWidth().height(320.dp),
    )
}

/** The screen-analysis action, or the quick prompts of an analysed screen. */
@Composable
private fun ScreenAnalysisPane(state: KbBotUiState, viewModel: KbBotViewModel) {
    if (!state.screenAnalysisAvailable) return
    when (val step = state.screenAnalysis) {
        KbBotUiState.ErrorNone -> TextButton(onClick = { viewModel.dispatch(QueryEvent.QueryToggleEvent) }) { Text("⌖") }
        KbBotUiState.ToggleNone -> Text("…")
        is KbBotUiState.PendingAction -> Row {
            for (prompt in step.prompts) {
                TextButton(onClick = { viewModel.dispatch(QueryEvent.QueryRenderEvent(prompt)) }) { Text(prompt) }
            }
            TextButton(onClick = { viewModel.dispatch(QueryEvent.QueryDismissEvent) }) { Text("✕") }
        }
    }
}

@Composable
private fun ChatEntry(viewModel: KbBotViewModel, message: MessageModel) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = message.question, color = MaterialTheme.colorScheme.primary)
        when (message.status) {
            RequestStatus.LOADING -> Text("…")
            RequestStatus.SUCCESS -> {
                Text(message.answer ?: "")
                for (link in message.links) {
                    val document = link as Document
                    Text(
                        text = document.title.ifBlank { document.url },
                        color = MaterialTheme.colorScheme.secondary,
                        modifier = Modifier.clickable { viewModel.dispatch(DocumentClick(document)) },
                    )
                }
                Row {
                    TextButton(onClick = { viewModel.dispatch(QueryEvent.QueryTappedEvent(message.id, true)) }) { Text("👍") }
                    TextButton(onClick = { viewModel.dispatch(QueryEvent.QueryTappedEvent(message.id, false)) }) { Text("👎") }
                }
            }
            else -> Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = errorText(message.error), color = MaterialTheme.colorScheme.error, modifier = Modifier.weight(1f))
                TextButton(onClick = { viewModel.dispatch(QueryEvent.QueryRetryEvent(message.id)) }) { Text("↻") }
            }
        }
    }
}

private fun errorText(error: KbBotError?): String = when (error) {
    null -> ""
    is KbBotError.Inference -> error.message ?: error.toString()
    is KbBotError.Http -> "HTTP ${error.code}"
    else -> error.toString()
}

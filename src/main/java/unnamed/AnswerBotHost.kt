package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zoho.assist.R
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import com.zoho.assistlens.shared.kbbot.KbBot
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.Locale

/**
 * The live session's answer bot. The session's props (GET api/v2/session_props, SessionRequest2)
 * give the bot's status for this session (viewer_props), kept in [SettingsState2.answerBotStatus]:
 * the toolbar offers its answer-bot item when the knowledge base is enabled, and AnswerBotStarter
 * starts the KB bot session while the session is shown. The toolbar's item (StreamToolbarActions
 * kind 13) sets [SettingsState2.answerBotOpen], which shows the bot's chat sheet (KbBot.ChatSheet),
 * or, with the bot not configured or not active, [SettingsState2.answerBotUnavailableOpen], which
 * says so.
 */
@Composable
fun AnswerBotHost(activity: ZAssistStreamActivity, viewModel: SettingsState2, session: SessionConnectParams) {
    val context = LocalContext.current
    val koin = activity.getKoin()
    LaunchedEffect(session) {
        viewModel.answerBotStatus.value = fetchAnswerBotStatus(koin.get<CloudUploader>(), session)
    }
    DisposableEffect(viewModel) {
        viewModel.isVisible.value = true
        onDispose { viewModel.isVisible.value = false }
    }
    val starter = AnswerBotStarter(
        viewModel, koin.get<AnalyticsTracker>() as AnswerBotConfig, context, session, koin.get<Logger2>(),
        { _: Any? -> }, koin.get<ClientInfo>(), null,
    )
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel.isVisible.value, viewModel.answerBotStatus.value, block = starter as suspend CoroutineScope.() -> Unit)
    KbBot.INSTANCE.ChatSheet(viewModel.answerBotOpen.value, { viewModel.answerBotOpen.value = false }, Modifier, currentComposer, 0, 0)
    // The toolbar's item with the bot not configured or not active: the bot can't be opened.
    if (viewModel.answerBotUnavailableOpen.value) {
        AlertDialog(
            onDismissRequest = { viewModel.answerBotUnavailableOpen.value = false },
            text = { Text(stringResource(R.string.answer_bot_unavailable)) },
            confirmButton = {
                TextButton(onClick = { viewModel.answerBotUnavailableOpen.value = false }) { Text(stringResource(R.string.common_ok)) }
            },
        )
    }
}

/**
 * The session's props (GET api/v2/session_props, SessionRequest2) as this viewer asks for them, its
 * src by the session's connection mode; null without the session's or this client's token. A failed
 * request throws.
 */
internal suspend fun fetchSessionProps(client: CloudUploader, session: SessionConnectParams): String? {
    val sessionToken = session.sessionToken
    val clientToken = session.clientToken
    if (sessionToken.isNullOrBlank() || clientToken.isNullOrBlank()) return null
    val src = when (session.connectionMode.orEmpty().uppercase(Locale.ROOT)) {
        "UNATTENDED", "UNATTENDED_ACCESS", "UA", "URS" -> "android_tech_urs"
        else -> "android_tech_rs"
    }
    return SessionRequest2(client, sessionToken, clientToken, src, 0).execute()
}

/**
 * The answer bot's status from the session's props: viewer_props' is_knowledge_base_enabled (off
 * when absent) and its bot_config_details (configured and active unless they say otherwise; blank
 * texts count as none). Props that can't be had, or carry no viewer_props, leave the bot enabled;
 * a body that isn't JSON gives null. Without the session's or this client's token nothing is asked.
 */
private suspend fun fetchAnswerBotStatus(client: CloudUploader, session: SessionConnectParams): AnswerBotServerConfig? {
    val enabled = AnswerBotServerConfig(null, null, true, true, true)
    val body = try {
        fetchSessionProps(client, session) ?: return null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return enabled
    }
    return runCatching {
        val root = JSONObject(body.trim())
        val viewerProps = (root.optJSONObject("representation") ?: root).optJSONObject("viewer_props")
            ?: return@runCatching enabled
        val bot = viewerProps.optJSONObject("bot_config_details")
        AnswerBotServerConfig(
            bot?.optString("welcome_message")?.takeIf { it.isNotBlank() },
            bot?.optString("agent_id")?.takeIf { it.isNotBlank() },
            viewerProps.optBoolean("is_knowledge_base_enabled", false),
            bot?.optBoolean("is_configured", true) ?: true,
            bot?.optBoolean("is_active", true) ?: true,
        )
    }.getOrNull()
}

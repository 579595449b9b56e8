package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import java.net.URLDecoder
import kotlinx.coroutines.flow.MutableStateFlow

/** A technician's role in the session (participant_role / the viewer's client role). */
enum class UserRole {
    PRIMARY,
    SECONDARY,
    EXTERNAL,
    UNKNOWN,
}

/** One row of the session info panel's device section. */
class InfoRow(@JvmField val label: String, @JvmField val value: String)

/** An action a participant row offers: its label, what it runs, and whether it removes (error colour). */
class ParticipantAction(@JvmField val labelRes: Int, @JvmField val onClick: () -> Any?, @JvmField val destructive: Boolean)

/** What the panel asks the user to confirm for a participant. */
enum class ActionKind {
    GRANT,
    REVOKE,
    REMOVE,
}

/** A participant action waiting for the user's confirmation in the panel's dialog. */
class ControlRequest(@JvmField val action: ActionKind, @JvmField val participant: ParticipantInfo) {
    /** SessionActionHandler's names: the action and the participant's client id. */
    val type: ActionKind get() = action
    val domainId: String get() = participant.id
}

/** The session's custom title (flow; null: the default title) and whether it may be edited (enabledFlow). */
class StateFlowHolder {
    @JvmField
    val flow: MutableStateFlow<String?> = MutableStateFlow(null)

    @JvmField
    val enabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
}

/** When the live session started (ms since the epoch, 0 before). */
class SessionClock {
    @Volatile
    @JvmField
    var startedAt: Long = 0L

    fun getElapsedSeconds(): Long = if (startedAt <= 0L) 0L else (System.currentTimeMillis() - startedAt) / 1000L
}

/** Names, titles and keys as the session shows them: the gateway sends them URL-encoded. */
object DisplayText {
    @JvmStatic
    fun format(text: String?): String? {
        if (text == null) return null
        return try {
            URLDecoder.decode(text, "UTF-8")
        } catch (e: IllegalArgumentException) {
            text
        }
    }
}

/** The session info panel's text rows, called from ParticipantListContent. */
object SessionText {
    /** A notice above the participants (e.g. remote control unavailable). */
    @JvmStatic
    fun notice(text: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        ComposeContentRunner.invoke(composer) {
            Text(text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.error)
        }
    }

    /** A labelled value (a participant: role and name), bold for this viewer, with the row's actions. */
    @JvmStatic
    fun infoRow(
        label: String,
        value: String,
        isSelf: Boolean,
        actions: List<*>,
        highlighted: Boolean,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        ComposeContentRunner.invoke(composer) {
            Column(Modifier.fillMaxWidth()) {
                Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(
                    value,
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = if (isSelf) FontWeight.Bold else null,
                    color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                )
                if (actions.isNotEmpty()) {
                    Row {
                        for (action in actions) {
                            action as ParticipantAction
                            TextButton(onClick = { action.onClick() }) {
                                Text(
                                    stringResource(action.labelRes),
                                    color = if (action.destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

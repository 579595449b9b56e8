package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The home screen's header (kind 1), for HomeSlots.headerContent: the signed-in user's name and,
 * below it, the organisation, each left out while unknown.
 */
fun SessionLambda(kind: Byte, session: AssistUserSession): @Composable () -> Unit = {
    HomeHeader(session)
}

@Composable
private fun HomeHeader(session: AssistUserSession) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        val name = session.getUserName()
        if (name.isNotBlank()) {
            Text(name, style = MaterialTheme.typography.titleMedium)
        }
        val org = session.getOrgName()
        if (!org.isNullOrBlank()) {
            Text(org, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.assist.R

/**
 * The splash screen (body of ZAssistScreenKey$SplashScreen): the app's name, with a progress
 * indicator while the view model's start-up checks and prefetch run. The dismiss callbacks are
 * for the org-info, user-status and action dialogs of this screen; the splash state carries no
 * such status yet, so none of them is shown.
 */
@Composable
fun SessionStatusDialogs(
    splashViewModel: SplashViewModel,
    onDismissActionPerform: () -> Unit,
    onDismissOrgInfo: () -> Unit,
    onDismissUserStatus: () -> Unit,
    modifier: Modifier?,
) {
    val state by splashViewModel.stateFlow.collectAsState()
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        if (state.isLoading) {
            Spacer(Modifier.height(24.dp))
            CircularProgressIndicator()
        }
    }
}

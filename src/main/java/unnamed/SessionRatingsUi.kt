/*
 * Draws the post-session rating screen from a FeedbackViewModel. State is read from stateFlow,
 * user input goes back through handle as RatingSelected, CommentsChanged and SubmitClicked, and
 * one-shot results arrive on eventFlow. A SuccessEffect calls onFinish, and an ErrorMessage is
 * kept in local state and shown above the submit area. While state.isLoading is true, a spinner
 * replaces the submit button.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.assist.R

object SessionRatingsUi {
    /**
     * The rating asked after a session (body of ZAssistScreenKey$SessionRatingsScreen): the three
     * ratings, the comments, and submit; [onBack] closes the screen, [onHome] shows the dashboard,
     * and [onFinish] runs once the feedback was sent. A failed submit's message is shown above the
     * button.
     */
    @JvmStatic
    @Composable
    fun sessionRatingsScreen(
        viewModel: FeedbackViewModel,
        onBack: () -> Unit,
        onHome: () -> Unit,
        onFinish: () -> Unit,
        modifier: Modifier?,
    ) {
        // collectAsState recomposes the screen each time stateFlow emits a new state.
        val state by viewModel.stateFlow.collectAsState()
        // Holds the text of the last ErrorMessage and survives recomposition; while it is null, no
        // error line is drawn.
        var error by remember { mutableStateOf<String?>(null) }
        // Keyed on viewModel, so the collector restarts only when a different view model is
        // passed, and it is cancelled when the screen leaves composition.
        LaunchedEffect(viewModel) {
            viewModel.eventFlow.collect { effect ->
                when (effect) {
                    is SuccessEffect -> onFinish()
                    is ErrorMessage -> error = effect.message
                }
            }
        }
        Column(
            modifier = (modifier ?: Modifier).fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = onBack) { Text(stringResource(R.string.common_back)) }
                TextButton(onClick = onHome) { Text(stringResource(R.string.common_cancel)) }
            }
            Text(stringResource(R.string.feedback_notification_title), style = MaterialTheme.typography.titleLarge)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Draws one chip per RatingLevel constant in declaration order, labelled with the
                // enum name; only the chip equal to state.rating shows as selected.
                RatingLevel.values().forEach { level ->
                    FilterChip(
                        selected = state.rating == level,
                        onClick = { viewModel.handle(RatingSelected(level)) },
                        label = { Text(level.name) },
                    )
                }
            }
            // The field shows whatever state.comments holds, and each edit goes back through
            // CommentsChanged.
            OutlinedTextField(
                value = state.comments,
                onValueChange = { viewModel.handle(CommentsChanged(it)) },
                isError = state.showEmptyCommentError,
                modifier = Modifier.fillMaxWidth(),
            )
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Spacer(Modifier.height(8.dp))
            if (state.isLoading) {
                CircularProgressIndicator()
            } else {
                // Whether submit can be pressed comes from state.isEnabled.
                Button(onClick = { viewModel.handle(SubmitClicked) }, enabled = state.isEnabled) {
                    Text(stringResource(R.string.common_submit))
                }
            }
        }
    }
}

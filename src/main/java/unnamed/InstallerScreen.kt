package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey

/*
 * The unattended installer entry of the nav host (ScreenContentLambda3 kind 19): its state is the
 * device list's (DeviceViewModel in the shared session state), whose installer link is the
 * deploy link the view model loads.
 */

/** The installer link is being fetched. */
val DeviceListState.isPending: Boolean
    get() = isDeployLinkLoading

/** The installer link, once fetched. */
val DeviceListState.pairingCode: String?
    get() = deployLink

/** The installer link is being sent by e-mail. */
val DeviceListState.isInstalling: Boolean
    get() = isSendingDeployLink

/**
 * "Set up": fetches the installer link through the device list's view model in [state] (when it
 * is not loaded yet) and opens the unattended share sheet, which copies, shares or mails it.
 * [repository] is the deploy-link source the entry resolves from Koin.
 */
class InstallerStartLambda(
    private val state: MutableState<Any?>,
    @Suppress("unused") private val repository: SortPreferenceParser,
    private val navigator: Navigator,
) : () -> Any? {
    override fun invoke(): Any? {
        val viewModel = state.value as DeviceViewModel?
        if (viewModel?.stateFlow?.value?.deployLink == null) viewModel?.dispatch(LoadDeployLink)
        navigator.navigate(ZAssistScreenKey.UnattendedShareScreen)
        return Unit
    }
}

/**
 * "Share": hands the installer link ([link] when given, else the one the device list's view model
 * in [state] holds) to the system share sheet; with no link yet, asks the view model for it.
 * [source] is what the nav host passes for this entry.
 */
class InstallerShareLambda(
    private val state: MutableState<Any?>,
    @Suppress("unused") private val source: ScreenRegistry,
    private val context: Context,
) : (Any?) -> Any? {
    override fun invoke(link: Any?): Any? {
        val viewModel = state.value as DeviceViewModel?
        val text = link as String? ?: viewModel?.stateFlow?.value?.deployLink
        if (text == null) {
            viewModel?.dispatch(LoadDeployLink)
            return Unit
        }
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.deploy_share_subject))
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(
            Intent.createChooser(intent, context.getString(R.string.deploy_share_via_title))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return Unit
    }
}

/** The installer screen's body, in the compiled call form ScreenContentLambda3 calls it in. */
object ScreenParts {
    @JvmStatic
    fun installerScreen(
        onBack: () -> Any?,
        onStart: () -> Any?,
        onShare: (Any?) -> Any?,
        installing: Boolean,
        codeMissing: Boolean,
        modifier: Modifier?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = ComposeContentRunner.invoke(composer) {
        InstallerContent(onBack, onStart, onShare, installing, codeMissing, modifier ?: Modifier)
    }
}

/**
 * The illustration, a title and a line of text, then "set up" ([onStart], off while [installing])
 * and "share link" ([onShare]); a spinner while the link is awaited ([codeMissing]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun InstallerContent(
    onBack: () -> Any?,
    onStart: () -> Any?,
    onShare: (Any?) -> Any?,
    installing: Boolean,
    codeMissing: Boolean,
    modifier: Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.deploy_title)) },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) {
                        Icon(painterResource(R.drawable.ic_nav_back), stringResource(R.string.common_back))
                    }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painterResource(R.drawable.ic_unattended_installer), null, Modifier.size(160.dp))
            Text(stringResource(R.string.installer_title), style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
            Text(stringResource(R.string.installer_message), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            if (codeMissing) CircularProgressIndicator()
            Button(onClick = { onStart() }, enabled = !installing, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.installer_start))
            }
            OutlinedButton(onClick = { onShare(null) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.deploy_share))
            }
        }
    }
}

/*
 * Screen bodies for the router's sheets and settings: the device note at full size, session notes,
 * the session invite, app logs, the language list, session preferences, picture-in-picture,
 * contact us and the upgrade prompt. Several of them read a view model's stateFlow with
 * collectAsState and send taps back through dispatch or the caller's callbacks. Loading and saving
 * run in LaunchedEffect or produceState, keyed so that they restart when their inputs change. The
 * two sheet bodies close by starting to hide their SheetHandle and then dismissing the key from
 * the Navigator. TitleRow and LanguageList are shared by several screens.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.LocaleListCompat
import androidx.core.text.HtmlCompat
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SessionInviteScreen
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SessionNotesScreen
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/*
 * Screen bodies the screen router (ScreenRouter.Content) calls. The router reaches three of them
 * through file-local import aliases: SystemLogsUi as ComposeRemember, PictureInPictureUi as
 * ContentContainer and UpgradePromptUi as ComposeHelpers (the Java ComposeHelpers takes no named
 * arguments).
 */

/** A screen's title row: back/close text button and the title. */
@Composable
private fun TitleRow(title: String, onBack: () -> Unit) {
    // The back button comes first and the title follows it in one row; callers pass their own back
    // or close handler.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.common_back)) }
        Text(title, style = MaterialTheme.typography.titleLarge)
    }
}

object DeviceNotesUi {
    /**
     * The device note shown full size (body of ZAssistScreenKey$DeviceNotesBigSizeScreen): the
     * note editor's content as text, and a close button. Without [viewModel] the note editor view
     * model of the current owner is used.
     */
    @Composable
    fun bigSizeNotes(dismiss: () -> Unit, viewModel: NoteEditorViewModel?, modifier: Modifier?) {
        // A view model passed in wins; otherwise koinViewModel supplies the one scoped to the
        // current ViewModelStoreOwner.
        val vm = viewModel ?: koinViewModel<NoteEditorViewModel>()
        val state by vm.stateFlow.collectAsState()
        // The editor's content wins over the saved note, and an empty string is used when both are
        // null. For example, with editorContent null and noteContent "<p>a</p>", the screen shows
        // "a".
        val html = state.editorContent ?: state.noteContent ?: ""
        Column(modifier = (modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.device_detail_action_notes), style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                TextButton(onClick = dismiss) { Text(stringResource(R.string.common_close)) }
            }
            Spacer(Modifier.height(12.dp))
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            } else {
                // The HTML becomes a Spanned and then a plain String, so styling such as bold is
                // dropped and only the text remains; in compact mode, block elements are separated
                // by single line breaks.
                Text(
                    HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()),
                )
            }
        }
    }
}

/**
 * The notes of a finished session (body of ZAssistScreenKey$SessionNotesScreen, inside the router's
 * surface): title, the signed-in technician, the session's saved title and notes (loaded by its
 * number, editable once loaded; each edit is saved by SessionNotesUpdateTask once typing has paused),
 * and a close button that settles the sheet before the key is dismissed.
 */
@Composable
fun SessionNotesContent(key: SessionNotesScreen, userName: String, navigator: Navigator, sheetState: SheetHandle) {
    val context = LocalContext.current
    val uploader = koinInject<CloudUploader>()
    val userEmail = koinInject<AssistUserSession>().getUserEmail()
    // These states are MutableState<Any?> and are shared by reference with SessionNotesUpdateTask;
    // the UI casts them back to String or Boolean when reading them. canEdit stays false, and the
    // fields stay disabled, until loading succeeds.
    val canEdit = remember { mutableStateOf<Any?>(false) }
    val notes = remember { mutableStateOf<Any?>("") }
    val originalNotes = remember { mutableStateOf<Any?>("") }
    val title = remember { mutableStateOf<Any?>("") }
    val originalTitle = remember { mutableStateOf<Any?>("") }
    val isSaving = remember { mutableStateOf<Any?>(false) }
    val errorMessage = remember { mutableStateOf<Any?>(null) }
    val savedSession = remember { mutableStateOf<Any?>(null) }
    val sessionTitle = remember { mutableStateOf<Any?>(null) }
    val notesSaved = remember { mutableStateOf<Any?>(null) }
    val titleSaved = remember { mutableStateOf<Any?>(null) }
    // Keyed on sysId, so the notes load again if the key's session number changes.
    LaunchedEffect(key.sysId) {
        val saved = ReportIssueUtils.loadSessionNotes(uploader, key.sysId)
        // A failed load leaves the fields disabled and shows the error text in the status line.
        if (saved == null) {
            errorMessage.value = context.getString(R.string.session_notes_load_failed)
        } else {
            // orEmpty turns a null title or note into "".
            title.value = saved.first.orEmpty()
            // The loaded values are kept beside the editable ones, and both are handed to the save
            // task.
            originalTitle.value = title.value
            notes.value = saved.second.orEmpty()
            originalNotes.value = notes.value
            canEdit.value = true
        }
    }
    // A new edit cancels the task still waiting, so only the last edit of a pause is saved. The
    // limit is the legacy notes screen's (StreamApplication.sessionNotesCharacterLimit).
    LaunchedEffect(title.value, notes.value, canEdit.value) {
        // The effect restarts on a change of canEdit as well as on edits, for example when a
        // successful load turns editing on.
        SessionNotesUpdateTask(
            2000, key.sysId.toString(), context, canEdit, notes, originalNotes, title, originalTitle, isSaving,
            errorMessage, savedSession, sessionTitle, "", key.sysId, uploader, userName, userEmail, notesSaved, titleSaved,
        ).run()
    }
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(R.string.session_notes_title), style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(8.dp))
        // The session number is placed into the label as its format argument.
        Text(stringResource(R.string.session_notes_session_id, key.sysId), style = MaterialTheme.typography.bodyMedium)
        Text(userName, style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.height(16.dp))
        // Each edit writes straight into the shared state, which restarts the save effect above.
        OutlinedTextField(
            value = title.value as String,
            onValueChange = { title.value = it },
            enabled = canEdit.value as Boolean,
            label = { Text(stringResource(R.string.session_notes_title_hint)) },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = notes.value as String,
            onValueChange = { notes.value = it },
            enabled = canEdit.value as Boolean,
            label = { Text(stringResource(R.string.session_notes_hint)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // Saving takes precedence over an error, and an error over the saved notice. For example,
        // if an error and a saved session are both set, the error is shown.
        val status = when {
            isSaving.value as Boolean -> stringResource(R.string.session_notes_saving)
            errorMessage.value != null -> errorMessage.value as String
            savedSession.value != null -> stringResource(R.string.session_notes_saved)
            else -> null
        }
        if (status != null) Text(status, style = MaterialTheme.typography.bodySmall)
        // The sheet starts hiding first; because close only launches the hide, the key is
        // dismissed without waiting for the animation.
        TextButton(
            onClick = {
                sheetState.close()
                navigator.dismiss()
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.common_close))
        }
    }
}

/**
 * The invite sheet of a started session (body of ZAssistScreenKey$SessionInviteScreen): the invite
 * link with copy and share buttons, and close.
 */
@Composable
fun SessionInvitePrompt(key: SessionInviteScreen, navigator: Navigator, sheetState: SheetHandle, context: Context) {
    // This uses the same order as the notes sheet: start hiding the sheet, then dismiss the key.
    val close = {
        sheetState.close()
        navigator.dismiss()
    }
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(R.string.session_invite_title), style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.session_invite_subtitle), style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(12.dp))
        // The link is shown as it came in the key.
        Text(key.inviteLink, style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.height(16.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
            OutlinedButton(
                onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("invite_link", key.inviteLink))
                },
                modifier = Modifier.weight(1f),
            ) {
                Text(stringResource(R.string.session_invite_copy))
            }
            Button(
                onClick = {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, key.inviteLink)
                    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                },
                modifier = Modifier.weight(1f),
            ) {
                Text(stringResource(R.string.session_invite_share))
            }
        }
        TextButton(onClick = close, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.common_close))
        }
    }
}

/** The router reads it as ComposeRemember (import alias in ScreenRouter.kt). */
object SystemLogsUi {
    /**
     * The app logs screen (body of ZAssistScreenKey$SystemLogsScreen): the log file the view model's
     * FileLogger writes, read off the main thread, with share (as text) and clear buttons, and back.
     */
    @Composable
    fun systemLogsScreen(logsVM: LogSettingsViewModel, navigateBack: () -> Unit, modifier: Modifier?) {
        // Raising generation after a clear changes produceState's keys, so the file is read again.
        var generation by remember { mutableStateOf(0) }
        // The value starts as null, which shows the spinner. The file is read on Dispatchers.IO,
        // and it is read again when logsVM or generation changes. The old text stays shown until
        // the new read returns.
        val logText by produceState<String?>(null, logsVM, generation) {
            value = withContext(Dispatchers.IO) { logsVM.fileLogger.readAll() }
        }
        val scope = rememberCoroutineScope()
        Column(modifier = (modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
            TitleRow(stringResource(R.string.apptics_settings_logs_title), navigateBack)
            Text(stringResource(R.string.apptics_settings_logs_desc), style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.height(12.dp))
            // A local copy is needed so that the delegated value can be smart-cast in the checks
            // below.
            val text = logText
            // null shows the spinner, "" shows the empty message, and any other text is shown in a
            // scrollable area.
            when {
                text == null -> CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
                text.isEmpty() -> Text(stringResource(R.string.logs_empty), modifier = Modifier.weight(1f))
                else -> Text(
                    text,
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()),
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
                OutlinedButton(
                    onClick = {
                        scope.launch {
                            // The clear runs on the IO dispatcher. Only after it returns is
                            // generation raised, on the scope's dispatcher, so the reread sees the
                            // cleared file.
                            withContext(Dispatchers.IO) { logsVM.fileLogger.clear() }
                            generation++
                        }
                    },
                    enabled = !text.isNullOrEmpty(),
                    modifier = Modifier.weight(1f),
                ) {
                    Text(stringResource(R.string.logs_clear))
                }
                Button(
                    onClick = {
                        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                        logsVM.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    },
                    enabled = !text.isNullOrEmpty(),
                    modifier = Modifier.weight(1f),
                ) {
                    Text(stringResource(R.string.session_invite_share))
                }
            }
        }
    }
}

object InAppLanguageUi {
    /** The in-app language screen (body of ZAssistScreenKey$InAppLanguageScreen): the language list. */
    @Composable
    fun inAppLanguageScreen(languageVM: LanguageSettingsViewModel, navigateBack: () -> Unit, modifier: Modifier?) {
        LanguageList(languageVM, navigateBack, modifier)
    }
}

/**
 * The languages of LanguageNames with the app's current one marked; picking one sets it as the
 * app's language (AppCompatDelegate per-app locales, which recreates the activity).
 */
@Composable
internal fun LanguageList(languageVM: LanguageSettingsViewModel, onBack: () -> Unit, modifier: Modifier?) {
    var selected by remember {
        // The first app locale's language is the starting choice; with no per-app locale, get(0)
        // is null and the system default's language is used instead.
        mutableStateOf(AppCompatDelegate.getApplicationLocales()[0]?.language ?: Locale.getDefault().language)
    }
    @Suppress("UNCHECKED_CAST")
    val languages = (LanguageNames.languages as Map<String, String>).entries.toList()
    Column(modifier = (modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
        TitleRow(stringResource(R.string.settings_language_title), onBack)
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // Each Map.Entry is destructured into its language code and its shown label.
            items(languages) { (code, label) ->
                val pick = {
                    selected = code
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code))
                }
                // The whole row and its radio button run the same pick: selected is updated first,
                // so the mark moves at once, and then the code is applied as the app's locale
                // list.
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = pick),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = selected == code, onClick = pick)
                    Text(label)
                }
            }
        }
    }
}

/**
 * The session preferences (body of ZAssistScreenKey$SessionPreferenceScreen): whether the screen
 * stays awake during a session, from the settings view model.
 */
@Composable
fun GestureItem(settingsStore: SettingsViewModel, navigateBack: () -> Unit, modifier: Modifier?) {
    // The switch's checked value follows the state flow, so the switch moves only once the view
    // model publishes the new keepScreenAwake value.
    val state by settingsStore.stateFlow.collectAsState()
    Column(modifier = (modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
        TitleRow(stringResource(R.string.settings_session_preference), navigateBack)
        Spacer(Modifier.height(8.dp))
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.settings_keep_screen_awake), modifier = Modifier.weight(1f))
            Switch(checked = state.keepScreenAwake, onCheckedChange = { settingsStore.dispatch(KeepAwakeChanged(it)) })
        }
    }
}

/** The router reads it as ContentContainer (import alias in ScreenRouter.kt). */
object PictureInPictureUi {
    /**
     * The picture-in-picture settings (body of ZAssistScreenKey$PictureInPicture): the PiP switch,
     * a note when the OS permission is missing, and the error the view model reports.
     */
    @Composable
    fun pictureInPictureScreen(viewModel: SettingsViewModel, navigatorUp: () -> Unit, modifier: Modifier?) {
        val state by viewModel.stateFlow.collectAsState()
        var error by remember { mutableStateOf<String?>(null) }
        // On entry, and again whenever the view model changes, the permission is refreshed first
        // and then the effects are collected; only ShowPipError is acted on, and any other effect
        // is ignored.
        LaunchedEffect(viewModel) {
            viewModel.dispatch(PipPermissionRefreshed)
            viewModel.eventFlow.collect { effect ->
                if (effect is ShowPipError) error = effect.message
            }
        }
        Column(modifier = (modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
            TitleRow(stringResource(R.string.settings_pip_hero_title), navigatorUp)
            Text(stringResource(R.string.settings_pip_hero_subtitle), style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.settings_pip_toggle_title), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.settings_pip_toggle_subtitle), style = MaterialTheme.typography.bodySmall)
                }
                // The switch shows on only when PiP is both enabled and permitted. For example, if
                // it is enabled but the OS permission was revoked, it shows off, and the note
                // below appears.
                Switch(
                    checked = state.pipEnabled && state.pipPermitted,
                    onCheckedChange = { viewModel.dispatch(PipEnabledChanged(it)) },
                    enabled = !state.isBusy,
                )
            }
            if (!state.pipPermitted) {
                Spacer(Modifier.height(8.dp))
                Text(stringResource(R.string.settings_pip_permission_required), color = MaterialTheme.colorScheme.error)
            }
            // The error stays shown until a later ShowPipError replaces it; nothing here clears
            // it.
            error?.let {
                Spacer(Modifier.height(8.dp))
                Text(it, color = MaterialTheme.colorScheme.error)
            }
            Spacer(Modifier.height(16.dp))
            Text(stringResource(R.string.settings_pip_how_to_use), style = MaterialTheme.typography.bodySmall)
        }
    }
}

object AssistUtils {
    /** The contact-us screen (body of ZAssistScreenKey$ContactUsScreen): back and title over ContactUsTabs. */
    @Composable
    fun contactUsScreen(viewModel: ContactUsViewModel, navigateBack: () -> Unit) {
        Column(modifier = Modifier.fillMaxSize()) {
            TitleRow(stringResource(R.string.app_contactus_title), navigateBack)
            // weight(1f) gives the tabs the height below the title row. An empty lambda,
            // currentComposer and two zero flag values are passed explicitly.
            ContactUsTabs(viewModel, {}, Modifier.weight(1f), currentComposer, 0, 0)
        }
    }
}

/** The router reads it as ComposeHelpers (import alias in ScreenRouter.kt). */
object UpgradePromptUi {
    /**
     * The upgrade prompt of a paid feature (body of ZAssistScreenKey$DashboardUpgradePromptScreen):
     * a super admin is offered the upgrade with a cancel button; other users are told to ask their
     * super admin and only get OK.
     */
    @Composable
    fun upgradePrompt(
        featureName: String,
        isTrial: Boolean,
        isSA: Boolean,
        isRemoteSupportLicenced: Boolean,
        isSupportLicenced: Boolean,
        navigateBack: () -> Unit,
        onCurrFeatureClick: () -> Unit,
        onOkButtonClick: () -> Unit,
    ) {
        // A super admin gets the feature-specific description; everyone else gets the text about
        // contacting their super admin.
        val description = if (isSA) {
            stringResource(R.string.upgrade_prompt_description, featureName)
        } else {
            stringResource(R.string.super_admin_contact_desc)
        }
        // For users who are not super admins, the dismiss button text is null. Every dismissal of
        // the dialog goes to navigateBack, while the OK and current-feature buttons keep their own
        // callbacks.
        ConfirmDialog(
            ToolbarType.Warning,
            stringResource(R.string.upgrade_prompt_title, featureName),
            description,
            R.drawable.ic_card_membership,
            okButtonText = if (isSA) stringResource(R.string.remote_support_common_upgrade) else stringResource(R.string.common_ok),
            onOkButtonClick = onOkButtonClick,
            currFeatureDismissButtonText = if (isSA) stringResource(R.string.common_cancel) else null,
            onCurrFeatureClick = onCurrFeatureClick,
            onDismiss = navigateBack,
        )
    }
}

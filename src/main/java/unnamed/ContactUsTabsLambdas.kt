package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The lambda classes of AssistUtilsKt.ContactUsTabs: the effect collector, the top bar, the
 * snackbar host, the form and the success dialog's confirm action.
 */

/**
 * The success dialog's text: the form state holds none of its own, so the dialog shows the
 * sent-request message (MessageDialogKt resolves the resource id).
 */
val ContactUsFormState.dialogText: Int get() = R.string.contact_us_success_message

@Suppress("UNCHECKED_CAST")
private fun formOf(uiState: Any?): ContactUsFormState = (uiState as State<Any?>).value as ContactUsFormState

/**
 * Collects the view model's effects while the screen is shown: an error shows in the snackbar,
 * a sent request calls scrollToTopSignal and opens the success dialog.
 */
class rh(
    private val host: ContactUsHost, private val scope: CoroutineScope, @Suppress("unused") private val context: Any?,
    private val hostState: gr5, private val scrollToTopSignal: Any?, private val dialogVisible: Any?,
    @Suppress("unused") private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collectorScope: CoroutineScope) {
        host.eventFlow.collect { effect ->
            when (val action = if (effect is ActionLabel) effect.action else effect) {
                is ContactError -> scope.launch { hostState.showSnackbar(action.message) }
                ContactMessages -> {
                    (scrollToTopSignal as p72).invoke()
                    (dialogVisible as MutableState<Any?>).value = true
                }
            }
        }
    }
}

/**
 * The top bar: back (scrollToTopSignal, the caller's navigation) and Submit, enabled while the
 * form is valid and not being sent; Submit hides the keyboard and clears focus first.
 */
fun yn0(
    scrollToTopSignal: Any?, keyboardController: Any?, focusManager: Any?,
    host: ContactUsHost, isFormValid: Boolean, uiState: Any?, colors: AssistColors,
) = ContactUsTopBar(scrollToTopSignal, keyboardController, focusManager, host, isFormValid, uiState, colors)

/** The top bar content (its lost name yn0 is the PowerActionDialog restart's; see [yn0] above). */
class ContactUsTopBar(
    private val scrollToTopSignal: Any?, private val keyboardController: Any?, private val focusManager: Any?,
    private val host: ContactUsHost, private val isFormValid: Boolean, private val uiState: Any?,
    private val colors: AssistColors,
) : Function2<Composer, Int, Unit> {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        val form = formOf(uiState)
        TopAppBar(
            title = { Text(stringResource(R.string.app_contactus_title)) },
            navigationIcon = {
                IconButton(onClick = { (scrollToTopSignal as p72).invoke() }) {
                    Icon(painterResource(R.drawable.ic_nav_back), contentDescription = null)
                }
            },
            actions = {
                TextButton(
                    enabled = isFormValid && !form.isSubmitting,
                    onClick = {
                        (keyboardController as SoftwareKeyboardController?)?.hide()
                        (focusManager as FocusManager).clearFocus()
                        host.onEvent(SubmitIntent)
                    },
                ) { Text(stringResource(R.string.contact_us_submit)) }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = colors.surfaceBackground, titleContentColor = colors.onBackground,
                navigationIconContentColor = colors.onBackground, actionIconContentColor = colors.primary,
            ),
        )
    }
}

/** The screen's snackbar host (kind 0 ContactUsTabs, kind 4 the unattended-access screen). */
class do0(private val hostState: gr5, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        0, 4 -> AppSnackbarHost(hostState, null, composer, 0, 2)
        else -> throw IllegalStateException("do0 kind $kind is not written yet")
    }
}

/**
 * The form under the tabs: the request type's tabs, the account email, the message (required on
 * the Contact tab), the phone with its country code, and on the Demo tab the country. Editing a
 * required field marks it touched, so its error can show.
 */
class fo0(
    private val tabs: List<String>, private val host: ContactUsHost, private val uiState: Any?,
    private val colors: AssistColors, private val isContactTab: Boolean, private val showContactError: Boolean,
    private val isDemoTab: Boolean, private val showDemoError: Boolean, private val contactTouched: Any?,
    private val demoTouched: Any?,
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        val form = formOf(uiState)
        val types = ContactType.entries
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
            TabRow(selectedTabIndex = form.type.ordinal, containerColor = colors.surfaceBackground) {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = index == form.type.ordinal,
                        onClick = { host.onEvent(SetTypeIntent(types[index])) },
                        text = { Text(title) },
                    )
                }
            }
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                FieldLabel(stringResource(R.string.contact_us_email_label), false, currentComposer, 0, 2)
                OutlinedTextField(form.email, {}, Modifier.fillMaxWidth(), readOnly = true, singleLine = true)
                Spacer(Modifier.height(16.dp))
                FieldLabel(stringResource(R.string.contact_us_message_label), isContactTab, currentComposer, 0, 0)
                OutlinedTextField(
                    form.message,
                    {
                        (contactTouched as MutableState<Any?>).value = true
                        host.onEvent(SetMessageIntent(it))
                    },
                    Modifier.fillMaxWidth(), isError = showContactError, minLines = 4,
                )
                if (showContactError) {
                    ErrorText(stringResource(R.string.contact_us_form_required), currentComposer, 0)
                }
                Spacer(Modifier.height(16.dp))
                FieldLabel(stringResource(R.string.contact_us_phone_label), !isContactTab, currentComposer, 0, 0)
                Row(Modifier.fillMaxWidth()) {
                    OutlinedTextField(
                        form.countryCode, { host.onEvent(SetCountryCodeIntent(it)) }, Modifier.width(96.dp),
                        singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    )
                    Spacer(Modifier.width(8.dp))
                    OutlinedTextField(
                        // Only digits reach the form (InputEventMapper kind 0).
                        form.phone, InputEventMapper(host, 0) as (String) -> Unit, Modifier.weight(1f),
                        singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    )
                }
                if (isDemoTab) {
                    Spacer(Modifier.height(16.dp))
                    FieldLabel(stringResource(R.string.contact_us_country_label), true, currentComposer, 0, 0)
                    OutlinedTextField(
                        form.country, { (demoTouched as MutableState<Any?>).value = true }, Modifier.fillMaxWidth(),
                        readOnly = true, singleLine = true, isError = showDemoError,
                    )
                    if (showDemoError) {
                        ErrorText(stringResource(R.string.contact_us_form_required), currentComposer, 0)
                    }
                }
            }
        }
    }
}

/** The success dialog's OK (kind 17): closes the dialog. host only keys its rebuild. */
class u(@Suppress("unused") private val host: ContactUsHost, private val dialogVisible: Any?, private val kind: Byte) :
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(ignored: Any?): Any? {
        when (kind.toInt()) {
            17 -> (dialogVisible as MutableState<Any?>).value = false
            else -> throw IllegalStateException("u kind $kind is not written yet")
        }
        return Unit
    }
}

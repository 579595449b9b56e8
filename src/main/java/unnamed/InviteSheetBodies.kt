/*
 * Both public entry points render a single private composable, and its sms flag picks the title,
 * the field label, the keyboard type and whether the dial-code field appears. The typed address
 * lives in the view model's state flow, while the dial code lives only in this composable's
 * remembered state. While the state's sending flag is set, the fields are disabled and a progress
 * indicator replaces the Send button. Sending launches in viewModelScope, so a send keeps running
 * after the sheet leaves composition.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Bodies of the customer-invite sheets (MailInviteScreen, SmsInviteScreen), called by
 * [ComposableSwitchLambda] (kind 0 mail, other kinds SMS) with the invite state, its view model
 * and the sheet's back action. The address typed is kept in the state (emailInput / phoneInput);
 * the SMS sheet also takes the dial code (first the device country's, from [CountryCodes]).
 * Sending hands off to the view model's send tasks (InviteEmailCoroutine variant 1 for mail,
 * CoroutineTask3 kind 11 for SMS) with the invite session's key, which report through the view
 * model's action and effect flows.
 */
object InviteSheetBodies {

    /** The e-mail invite sheet. */
    @JvmStatic
    @Composable
    fun renderInvite(state: InviteState, viewModel: InviteViewModel, onBack: () -> Unit) {
        InviteSheet(state, viewModel, onBack, sms = false)
    }

    /** The SMS invite sheet. */
    @JvmStatic
    @Composable
    fun renderSmsInvite(state: InviteState, viewModel: InviteViewModel, onBack: () -> Unit) {
        InviteSheet(state, viewModel, onBack, sms = true)
    }

    /**
     * The layout runs top to bottom: title, mail subtitle, session key, expiry, dial code (SMS
     * only), address, Send or progress, Cancel.
     */
    @Composable
    private fun InviteSheet(state: InviteState, viewModel: InviteViewModel, onBack: () -> Unit, sms: Boolean) {
        val shown = state
        val input = if (sms) shown.phoneInput else shown.emailInput
        // The remembered dial code survives recomposition but resets to the device default
        // whenever the sheet re-enters composition.
        var dialCode by remember { mutableStateOf(deviceDialCode()) }
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            Text(
                stringResource(if (sms) R.string.invite_via_message else R.string.invite_mail_sheet_title),
                style = MaterialTheme.typography.titleLarge,
            )
            // Only the mail sheet shows a subtitle.
            if (!sms) {
                Spacer(Modifier.height(8.dp))
                Text(stringResource(R.string.invite_mail_sheet_subtitle))
            }
            // The session-key and expiry lines are skipped while those state values are null.
            shown.sessionKey?.let {
                Spacer(Modifier.height(8.dp))
                Text(stringResource(R.string.invite_customer_session_id, it))
            }
            shown.expiryText?.let {
                Spacer(Modifier.height(4.dp))
                Text(it, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.height(16.dp))
            if (sms) {
                OutlinedTextField(
                    value = dialCode,
                    onValueChange = { dialCode = it },
                    label = { Text(stringResource(R.string.invite_sms_dial_code)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    enabled = !shown.sending,
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(8.dp))
            }
            // Each keystroke is written into the state flow with update. The field shows the value
            // read back from that state, so the text only appears once the new state recomposes
            // the sheet.
            OutlinedTextField(
                value = input,
                onValueChange = { typed ->
                    viewModel.stateFlow.update { if (sms) it.copy(phoneInput = typed) else it.copy(emailInput = typed) }
                },
                label = { Text(stringResource(if (sms) R.string.invite_via_message else R.string.invite_mail_email_hint)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = if (sms) KeyboardType.Phone else KeyboardType.Email),
                enabled = !shown.sending,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(16.dp))
            if (shown.sending) {
                CircularProgressIndicator()
            } else {
                // Send needs non-blank input, and for SMS a non-blank dial code as well. For
                // example, an SMS sheet with input "555" and an empty dial code keeps the button
                // disabled. Both values are trimmed only when clicked.
                Button(
                    onClick = { send(viewModel, dialCode.trim(), input.trim(), shown.sessionKey, sms) },
                    enabled = input.isNotBlank() && (!sms || dialCode.isNotBlank()),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(R.string.invite_mail_send_cd))
                }
            }
            TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.common_cancel))
            }
        }
    }

    /**
     * The session key is passed through unchanged, even when it is null. The SMS path casts
     * CoroutineTask3 to a scope-receiver block so launch can run it directly.
     */
    private fun send(viewModel: InviteViewModel, dialCode: String, address: String, sessionKey: String?, sms: Boolean) {
        if (sms) {
            viewModel.viewModelScope.launch(
                block = CoroutineTask3(viewModel, dialCode, address, sessionKey, null, 11) as suspend CoroutineScope.() -> Unit,
            )
        } else {
            viewModel.viewModelScope.launch { InviteEmailCoroutine(viewModel, address, sessionKey, 1).invoke() }
        }
    }

    /** The dial code of the device's country, or "" when it is not in [CountryCodes]. */
    private fun deviceDialCode(): String {
        // The default locale's country may be "" for a locale without a region. The match ignores
        // case and takes the first country found, so a locale such as en_US compares "US" against
        // each countryCode.
        val iso = Locale.getDefault().country
        val match = CountryCodes.countries.firstOrNull { (it as Country).countryCode.equals(iso, ignoreCase = true) }
        // With no match this returns "", which keeps the SMS Send button disabled until a dial
        // code is typed.
        return (match as Country?)?.dialCode ?: ""
    }
}

/*
 * Holds the contact-us form state and turns intents into state updates or one-shot ActionLabel
 * messages. Field edits copy one field into ContactUsFormState. A submit validates the current
 * state and emits a ContactError, stopping at the first failure; if every check passes, it sets
 * isSubmitting and launches a DispatchingSuspendLambda (kind 7) with the form and a request label.
 * Every error or success message is sent from a coroutine in the scope ScopeProvider gives for
 * this view model, so handle returns before the message is delivered.
 */
package unnamed

import android.content.Context
import com.zoho.assist.R
import java.util.Objects
import java.util.regex.Pattern
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AssistUserSession as AppInfoProvider
import unnamed.ContactRepository as ContactStore
import unnamed.ErrorLogger as AnalyticsLogger
import unnamed.ScopeUtils as ScopeProvider
import unnamed.ScreenViewModel as BaseViewModel
import unnamed.UiIntent as ScreenCommand
import unnamed.ViewState2 as ScreenState

/** Under its old name for the Kotlin callers. */
typealias ContactUsHost = ContactUsViewModel

/** The contact-us view model (Koin builds it from the session, a context, the contact repository and the optional logger). */
class ContactUsViewModel(
    val repository: AppInfoProvider,
    val context: Context,
    val contactStore: ContactStore,
    val analytics: AnalyticsLogger?
) : BaseViewModel() {


    override fun handle(intent: ScreenCommand) {

        // An intent that is not a ContactIntent throws ClassCastException here, before the else
        // branch is ever reached.
        val wn = intent as ContactIntent

        when (wn) {
            is SetTypeIntent -> {
                mutableState.update { (it as ContactUsFormState).copy(type = wn.type) }
            }
            is SetMessageIntent -> {
                mutableState.update { (it as ContactUsFormState).copy(message = wn.message) }
            }
            is SetPhoneIntent -> {
                mutableState.update { (it as ContactUsFormState).copy(phone = wn.phone) }
            }

            is SetCountryCodeIntent -> {
                mutableState.update { (it as ContactUsFormState).copy(countryCode = wn.countryCode) }
            }

            is SubmitIntent -> {


                // Validation reads the state once, and this same snapshot is later handed to the
                // task, so field updates arriving afterwards are not part of this submit.
                val st = stateFlow.value as ContactUsFormState

                val type = st.type
                val phone = st.phone


                // CONTACT needs a non-blank message, and every other type needs a non-blank phone
                // instead.
                when (type) {
                    ContactType.CONTACT -> {
                        if (StringUtils.isEmptyOrBlank(st.message)) {

                            // Each error text comes from a string resource, and requireNonNull
                            // throws if getString yields null.
                            val on = ContactError(
                                Objects.requireNonNull(
                                    context.getString(
                                        R.string.contactus_error_empty_message
                                    )
                                )
                            )

                            ScopeProvider.scopeOf(this).launch {

                                val wn = on

                                send(ActionLabel(wn))
                            }

                            return
                        }
                    }

                    else -> {
                        if (StringUtils.isEmptyOrBlank(phone)) {

                            val on = ContactError(
                                Objects.requireNonNull(
                                    context.getString(
                                        R.string.contactus_error_phone_required
                                    )
                                )
                            )

                            ScopeProvider.scopeOf(this).launch {

                                val wn = on

                                send(ActionLabel(wn))
                            }

                            return
                        }
                    }
                }


                // The phone is checked whenever it is filled in, even for CONTACT, where it is
                // optional. For example, "5551234" (7 chars) passes, "abcdefgh" fails the letters
                // rule and "123456" fails the length rule. A mixed string such as "555abcd"
                // passes, since the pattern must match the whole input.
                if (!StringUtils.isEmptyOrBlank(phone)) {

                    // Letters-only input or a length outside 7..13 is rejected
                    val pattern = Pattern.compile("[a-zA-Z]+")

                    if (pattern.matcher(phone).matches() || phone.length !in 7..13) {

                        val on = ContactError(
                            Objects.requireNonNull(
                                context.getString(
                                    R.string.contactus_error_invalid_phone
                                )
                            )
                        )

                        ScopeProvider.scopeOf(this).launch {

                            val wn = on

                            send(ActionLabel(wn))
                        }

                        return
                    }
                }


                // Set only once every check above has passed.
                mutableState.update { (it as ContactUsFormState).copy(isSubmitting = true) }


                // The label follows the enum's ordinal, so reordering the ContactType constants
                // changes which label each type sends.
                val type2 = when (type.ordinal) {

                    0 -> {
                        "Contact Support"
                    }

                    1 -> {
                        "Request Call"
                    }

                    2 -> {
                        "Request Demo"
                    }

                    else -> {
                        ErrorReporter.unexpectedBranch()
                        return
                    }

                }


                // The state copy taken at validation time, not the live state, is handed to the
                // task together with the label.
                ScopeProvider.scopeOf(this).launch(block = ViewModelTasks(st, this, type2, 7))

            }


            is ShowSuccessIntent -> {
                // Sends the fixed ContactMessages action and leaves the form state unchanged.
                ScopeProvider.scopeOf(this).launch {
                    send(ActionLabel(ContactMessages))
                }
            }


            else -> {
                ErrorReporter.unexpectedBranch()

            }

        }

    }

    override fun initialState(): ScreenState {
        // Starts on CONTACT with an empty message and phone, the +1 / United States defaults and
        // the session's email.
        val state = ContactUsFormState(
            type = ContactType.CONTACT,
            message = "",
            countryCode = "+1",
            country = "United States",
            phone = "",
            email = repository.getUserEmail(),
            isSubmitting = false
        )

        return state
    }

    private companion object
}

/**
 * The submit task the view model launches: case 7 of DispatchingSuspendLambda, which posts the
 * validated form with the request label and resets isSubmitting when done.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
private fun ViewModelTasks(form: ContactUsFormState, viewModel: ContactUsViewModel, label: String, kind: Int):
    suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    DispatchingSuspendLambda(form, viewModel, label, null, kind.toByte()) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit

package unnamed

/** The kind of contact-us request, in tab order; the ordinal picks the label sent with it. */
enum class ContactType { CONTACT, CALL, DEMO }

/** State of the contact-us form (ContactUsViewModel). */
data class ContactUsFormState(
    val type: ContactType,
    val message: String,
    val countryCode: String,
    val country: String,
    val phone: String,
    val email: String,
    val isSubmitting: Boolean,
) : ViewState2 {
    companion object {
        /**
         * copy() in the $default form the submit task (DispatchingSuspendLambda kind 7) calls: a
         * position whose [mask] bit is set keeps the old value; the callers set only the last
         * position (bit 6), the submitting flag.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copyWith(state: ContactUsFormState, p0: Any?, p1: Any?, p2: Any?, p3: Any?, submitting: Boolean, mask: Int): ContactUsFormState =
            if ((mask ushr 6) and 1 == 0) state.copy(isSubmitting = submitting) else state
    }
}

/** A user action on the contact-us form. */
sealed interface ContactIntent : UiIntent

data class SetTypeIntent(val type: ContactType) : ContactIntent

data class SetMessageIntent(val message: String) : ContactIntent

data class SetPhoneIntent(val phone: String) : ContactIntent

data class SetCountryCodeIntent(val countryCode: String) : ContactIntent

object SubmitIntent : ContactIntent

/** The request went through; the screen shows its confirmation. */
object ShowSuccessIntent : ContactIntent

/** Effect payload: a validation or request error, with its text. */
data class ContactError(val message: String)

/** Effect payload: the request was sent. */
object ContactMessages

/**
 * The contact-us screen's name for the form state: AssistUtilsKt.ContactUsTabs reads the view
 * model's state under it, with the field names below.
 */
typealias ContactUsUiState = ContactUsFormState

/** The selected request type (the tab). */
val ContactUsFormState.host: ContactType get() = type

/** The text the contact tab requires: the message (the view model rejects a CONTACT request without one). */
val ContactUsFormState.contactInput: String get() = message

/** The country picked for call and demo requests. */
val ContactUsFormState.countryName: String get() = country

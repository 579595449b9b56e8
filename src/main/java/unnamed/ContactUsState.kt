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
) : ViewState2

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

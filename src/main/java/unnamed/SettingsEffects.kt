package unnamed

/* The one-off commands SettingsViewModel sends and SettingsActionHandler carries out. */

object OpenGestureGuide : BaseCommand()

object OpenGuidedTour : BaseCommand()

object OpenAppLock : BaseCommand()

object OpenSessionHistory : BaseCommand()

object OpenSessionPreference : BaseCommand()

object OpenInAppLanguage : BaseCommand()

object OpenPictureInPicture : BaseCommand()

object OpenReportSession : BaseCommand()

object OpenAppLogs : BaseCommand()

object OpenFeedback : BaseCommand()

object OpenContactUs : BaseCommand()

object OpenRateUs : BaseCommand()

object RequestNotifications : BaseCommand()

/** The OS does not allow picture-in-picture: open its settings. */
object PipPermissionBlocked : BaseCommand()

/** Shake to feedback was switched; [effect] is the new value. */
data class ShakeFeedbackEffect(val effect: Boolean) : BaseCommand()

data class ShowPipError(val message: String) : BaseCommand()

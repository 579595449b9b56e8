package unnamed

/** What a tapped event notification asks the legacy home screen to do. */
enum class NotificationAction {
    SHOW_DIALOG,
    OPEN_SESSION_TAB
}

package unnamed

/** Marker for a user action (intent) that a screen's view model handles. */
interface UiIntent

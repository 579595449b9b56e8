package unnamed

/** A destination of the app's navigation: each ZAssistScreenKey$* key implements it. */
interface ScreenKey

package unnamed

import androidx.compose.runtime.Composer

/**
 * What the host application plugs into the home screen, set once in the application's onCreate:
 * the header, the placeholder shown while there is nothing to list, the session area, and the
 * three actions. Each stays null until the host sets it.
 */
object HomeSlots {
    @JvmField
    @Volatile
    var headerContent: Function2<Composer, Int, Any?>? = null

    @JvmField
    @Volatile
    var placeholderContent: Function2<Composer, Int, Any?>? = null

    @JvmField
    @Volatile
    var sessionContent: Function2<Composer, Int, Any?>? = null

    @JvmField
    @Volatile
    var primaryAction: Function0<Any?>? = null

    @JvmField
    @Volatile
    var secondaryAction: Function1<Nothing, Any?>? = null

    @JvmField
    @Volatile
    var tertiaryAction: Function0<Any?>? = null
}

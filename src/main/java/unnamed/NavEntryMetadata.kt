package unnamed

/**
 * The per-screen pieces NavHostContent hands to [ScreenRegistry.entry]: the content-key functions
 * (a key's content key is its string form, as a navigation entry's default content key is) and the
 * metadata functions (key to metadata map). [kind] tells apart the registrations that share a
 * class; the app's [NavHost] applies no transition, so every kind gives its map as it is.
 */
open class EntryMetadata(val metadata: Map<String, Any>, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = metadata
}

/** Metadata of the screens that slide in (sheets and sub-pages). */
class SlideMetadata(metadata: Map<String, Any>, kind: Byte) : EntryMetadata(metadata, kind)

/** Metadata of the screens shown in the detail pane of the two-pane layout. */
class DetailPaneMetadata(metadata: Map<String, Any>, kind: Byte) : EntryMetadata(metadata, kind)

/** Metadata of the full-screen pages: no pane role, and the transition of [kind]. */
class NavTransition(kind: Byte) : EntryMetadata(emptyMap(), kind) {
    companion object {
        @JvmField val DASHBOARD_UPGRADE_PROMPT: (Any?) -> Any? = ::contentKeyOf
        @JvmField val DEFAULT_ORG: (Any?) -> Any? = ::contentKeyOf
        @JvmField val MULTI_ORG: (Any?) -> Any? = ::contentKeyOf
        @JvmField val PROFILE: (Any?) -> Any? = ::contentKeyOf
        @JvmField val REPORT_SESSION: (Any?) -> Any? = ::contentKeyOf
        @JvmField val SESSION_RATINGS: (Any?) -> Any? = ::contentKeyOf
        @JvmField val UNATTENDED_INSTALLER: (Any?) -> Any? = ::contentKeyOf
        @JvmField val UNATTENDED_SHARE: (Any?) -> Any? = ::contentKeyOf
        @JvmField val UNATTENDED_SHARE_EMAIL: (Any?) -> Any? = ::contentKeyOf
    }
}

/** A navigation entry's default content key: the key's string form. */
fun contentKeyOf(key: Any?): Any = key.toString()

/** Content-key functions of the screens registered by NavHostContent. */
object ScreenKeys {
    @JvmField val CONTACT_US: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DASHBOARD: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_DETAIL: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_GROUPS: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_NOTES: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_NOTES_BG_COLOR: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_NOTES_FONT_COLOR: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_NOTES_FONT_FAMILY: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_NOTES_FONT_SIZE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_NOTES_LINE_SPACING: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_NOTES_TABLE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_SEARCH: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_TOOLS: (Any?) -> Any? = ::contentKeyOf
    @JvmField val EMAIL_VERIFICATION: (Any?) -> Any? = ::contentKeyOf
    @JvmField val GUIDED_TOUR: (Any?) -> Any? = ::contentKeyOf
    @JvmField val INVITE_CUSTOMER: (Any?) -> Any? = ::contentKeyOf
    @JvmField val INVITE_LEAVE_CONFIRM: (Any?) -> Any? = ::contentKeyOf
    @JvmField val IN_APP_LANGUAGE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val IN_APP_PURCHASE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val MAIL_INVITE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val ON_BOARD: (Any?) -> Any? = ::contentKeyOf
    @JvmField val ORG_PERMISSION_DISABLE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val PICTURE_IN_PICTURE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val SESSION_NOTES: (Any?) -> Any? = ::contentKeyOf
    @JvmField val SESSION_PREFERENCE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val SETTINGS: (Any?) -> Any? = ::contentKeyOf
    @JvmField val SMS_INVITE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val SUBSCRIPTION_DETAILS: (Any?) -> Any? = ::contentKeyOf
    @JvmField val SYSTEM_LOGS: (Any?) -> Any? = ::contentKeyOf
    @JvmField val ZASSIST_WEB_VIEW: (Any?) -> Any? = ::contentKeyOf
}

/** Content-key functions of the further screens registered by NavHostContent. */
object AnimationPreset {
    @JvmField val COUNTRY_SEARCH: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEPARTMENT: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_ACTIONS: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_DELETE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_FILTER: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_LIST: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_MORE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_NOTES_BIG_SIZE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_RENAME: (Any?) -> Any? = ::contentKeyOf
    @JvmField val DEVICE_SORT: (Any?) -> Any? = ::contentKeyOf
    @JvmField val GESTURE_GUIDE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val INVITE_TECHNICIAN: (Any?) -> Any? = ::contentKeyOf
    @JvmField val INVITE_UPGRADE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val LANGUAGE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val NOTIFICATION_SHEET: (Any?) -> Any? = ::contentKeyOf
    @JvmField val SCHEDULE_REMINDER: (Any?) -> Any? = ::contentKeyOf
    @JvmField val SCHEDULE_SESSION: (Any?) -> Any? = ::contentKeyOf
    @JvmField val SCHEDULE_TIMEZONE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val SESSION_INVITE: (Any?) -> Any? = ::contentKeyOf
    @JvmField val SESSION_LIMIT_REACHED: (Any?) -> Any? = ::contentKeyOf
    @JvmField val SESSION_LIST: (Any?) -> Any? = ::contentKeyOf
    @JvmField val SPLASH: (Any?) -> Any? = ::contentKeyOf
}

/** Transition metadata shared by the detail-pane screens; the app's [NavHost] animates nothing. */
object TransitionMetadata {
    @JvmStatic fun defaults(): Map<String, Any> = emptyMap()
}

/** Pane roles of the two-pane layout, under the same key form as the "listPane" marker. */
object PaneRoles {
    @JvmStatic fun detailPane(): Map<String, Any> = mapOf("com.zoho.assist.nav.detailPane" to true)
}

object MetadataMaps {
    @JvmStatic fun plus(first: Map<String, Any>, second: Map<String, Any>): Map<String, Any> = first + second
}

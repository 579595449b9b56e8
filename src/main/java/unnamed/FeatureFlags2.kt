package unnamed

/**
 * The app's feature flags, one per app (featureModule single), built over the session start
 * client; the home and remote-support view models and the launcher activity take it from Koin.
 */
class FeatureFlags2(@JvmField val sessionStore: SessionStartHolder) {
    companion object {
        /**
         * Whether AI assist is offered in the session chat (AiAssistViewModel reads it once). No
         * remote config field carries it, so it stays on.
         */
        @JvmField
        var isEnabled: Boolean = true
    }
}

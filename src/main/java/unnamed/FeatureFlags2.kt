package unnamed

/**
 * The app's feature flags, one per app (featureModule single), built over the session start
 * client; the home and remote-support view models and the launcher activity take it from Koin.
 */
class FeatureFlags2(@JvmField val sessionStore: SessionStartHolder)

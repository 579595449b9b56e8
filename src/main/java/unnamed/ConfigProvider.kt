package unnamed

/**
 * The device's push-notification registration as the splash and onboarding view models reach it;
 * Koin serves PushNotificationRegistrar under this type.
 */
interface ConfigProvider {
    suspend fun registerPns()
}

package unnamed

/**
 * The SDK's single instance and the config it was started with. The host creates both once,
 * under [lock]; [destroy] clears them so the SDK can be started again with another config.
 */
object AssistSDK {
    @JvmField
    val lock = Any()

    @JvmField
    @Volatile
    var instance: Any? = null

    @JvmField
    @Volatile
    var config: AssistSDKConfig? = null

    @JvmStatic
    fun destroy() {
        synchronized(lock) {
            instance = null
            config = null
        }
    }
}

package unnamed

/**
 * Told when the device's default network comes up or goes away (the legacy app's base activity
 * calls it from a connectivity callback).
 */
interface NetworkListener {
    fun onNetworkConnected()

    fun onNetworkDisconnected()
}

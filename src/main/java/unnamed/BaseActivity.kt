package unnamed

import android.net.ConnectivityManager
import android.net.Network
import androidx.appcompat.app.AppCompatActivity

/**
 * The legacy app's plain base activity (its name was lost): an AppCompatActivity the app's
 * activities extend. While started, it follows the default network and tells the subclass when it
 * comes up or goes away, on the main thread.
 */
open class BaseActivity : AppCompatActivity(), NetworkListener {
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            runOnUiThread { onNetworkConnected() }
        }

        override fun onLost(network: Network) {
            runOnUiThread { onNetworkDisconnected() }
        }
    }

    override fun onStart() {
        super.onStart()
        getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onStop() {
        getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback)
        super.onStop()
    }

    override fun onNetworkConnected() {
    }

    override fun onNetworkDisconnected() {
    }
}

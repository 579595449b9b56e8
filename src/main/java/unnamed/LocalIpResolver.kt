package unnamed

import java.net.Inet4Address
import java.net.NetworkInterface

/** The device's own address on its local network, sent to the gateway as INTERNAL_IP. */
object LocalIpResolver {
    /** The first IPv4 address of an interface that is up and not loopback, or "" when there is none. */
    @JvmStatic
    fun resolve(): String = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            ?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }
}

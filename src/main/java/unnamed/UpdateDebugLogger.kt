package unnamed

import com.zoho.apptics.core.AppticsModule

/**
 * Device state recorded with the in-app update statistics.
 */
object UpdateDebugLogger {

    /** 1 when a network is connected, 0 when not. */
    fun getNetworkStatus(): Int = AppticsModule.networkStatus

    /** Battery level in percent, -1 when unknown. */
    fun getBatteryStatus(): Int = AppticsModule.batteryLevel
}

package unnamed

/**
 * The remote computer's details ("FWD DEVICE_DETAILS {...}"), as DeviceInfoParser reads them.
 */
data class DeviceDetails(
    @JvmField val domainName: String?,
    @JvmField val ipAddress: String?,
    @JvmField val lastBootTime: String?,
    @JvmField val macAddress: String?,
    @JvmField val osFullName: String?,
    @JvmField val osName: String?,
    @JvmField val osVersion: String?,
    @JvmField val processor: String?,
    @JvmField val serialNumber: String?,
    @JvmField val details: SystemDetails?,
) {
    companion object
}

package unnamed

/** One device of the device list, as DeviceViewModel maps it from the server's summary. */
data class PowerOnRequest(
    val id: String,
    /** The device id, or the agent id when the device id is blank. */
    val deviceKey: String,
    val computerId: String,
    val displayName: String,
    val osType: Platform,
    val isOnline: Boolean,
    val isBlocked: Boolean,
    val canPowerOn: Boolean,
    val groupName: String,
    val lastOnline: Long?,
)

package unnamed

/** One-off effects of DeviceDetailViewModel for its screen. */
abstract class DeviceDetailEffect {
    object NotesEffect : DeviceDetailEffect()

    object RenameEffect : DeviceDetailEffect()

    object DeleteEffect : DeviceDetailEffect()

    object MoreSheetEffect : DeviceDetailEffect()

    object ToolsSheetEffect : DeviceDetailEffect()

    /** Asks to confirm the system action [action] ([label] is its shown name) on the device. */
    data class SystemActionEffect(
        val action: String,
        val deviceId: String,
        val deviceName: String,
        val label: String,
    ) : DeviceDetailEffect()
}

/** A message for the user. */
data class StatusMessage(val message: String) : DeviceDetailEffect()

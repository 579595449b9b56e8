package unnamed

/**
 * The group part of the device list's state as the group filter sheet (DateFormatter.
 * ShowGroupFilterSheet) reads it: the selected group's id (null = all groups) and the default
 * group's id. DeviceListState passes its selectedGroupId and defaultGroupId.
 */
abstract class DeviceGroupState(
    @JvmField val selectedGroup: String?,
    @JvmField val defaultGroup: String?,
)

package unnamed

/** The device list's settings store (KoinDefinitions passes it to the device list view model; no member is called). */
class DeviceSettingsStore

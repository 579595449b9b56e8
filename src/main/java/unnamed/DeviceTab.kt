package unnamed

import com.zoho.assist.R

/** The tabs of the device list screen: all devices, recently used ones and favourites. */
enum class DeviceTab(@JvmField val label: Int) {
    DEVICES(R.string.device_tab_devices),
    RECENT(R.string.device_tab_recent),
    FAVORITES(R.string.device_tab_favorites);

    companion object {
        /** The tabs in the order they are shown. */
        @JvmField val allTabs: List<DeviceTab> = entries.toList()
    }
}

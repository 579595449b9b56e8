package unnamed

import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey

/**
 * The device list's navigation actions, as the nav host's device-list entry (AssistComposeLambda)
 * builds them, picked by [kind]: 15 back, 16 the device groups, 17 the filter sheet, 18 the device
 * search, 19 the unattended installer (deploy), 20 the sort sheet.
 */
class DeviceListNavAction(private val navigator: Navigator, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            15 -> DateFormatter.back(navigator)
            16 -> navigator.push(ZAssistScreenKey.DeviceGroupsScreen())
            17 -> navigator.push(ZAssistScreenKey.DeviceFilterScreen())
            18 -> navigator.push(ZAssistScreenKey.DeviceSearchScreen())
            19 -> navigator.push(ZAssistScreenKey.UnattendedInstallerScreen)
            else -> navigator.push(ZAssistScreenKey.DeviceSortScreen())
        }
        return Unit
    }
}

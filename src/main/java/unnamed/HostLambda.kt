package unnamed

/**
 * The preferences panel's two plain actions on the session screen's state (ScreenSettingsContent):
 * kind 11 closes the panel, kind 12 (the GESTURE CONTROLS row) asks for the gesture help. The
 * remote-control panel's (RemoteControlContent): kind 16 shows or hides its second group of
 * controls, kind 17 closes it, kind 18 (Switch monitor) opens the monitor picker.
 */
class HostLambda(private val state: SettingsState2, private val kind: Byte) : () -> Any? {

    override fun invoke(): Any? {
        when (kind.toInt()) {
            11 -> state.preferencesOpen.value = false
            16 -> state.menuExpanded.value = !state.menuExpanded.value
            17 -> state.toolsOpen.value = false
            18 -> state.monitorPickerOpen.value = true
            else -> state.gestureHelpOpen.value = true
        }
        return Unit
    }
}

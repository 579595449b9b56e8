package unnamed

/**
 * The preferences panel's two plain actions on the session screen's state (ScreenSettingsContent):
 * kind 11 closes the panel, kind 12 (the GESTURE CONTROLS row) asks for the gesture help.
 */
class HostLambda(private val state: SettingsState2, private val kind: Byte) : () -> Any? {

    override fun invoke(): Any? {
        when (kind.toInt()) {
            11 -> state.preferencesOpen.value = false
            else -> state.gestureHelpOpen.value = true
        }
        return Unit
    }
}

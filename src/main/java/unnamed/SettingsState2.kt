package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The in-session options state the session screen's actions read and set (written from
 * InSessionFeatureAction and SettingsActionLambda; the other users of this name read members not
 * written here). Remote input and blank screen are the toggles of the session options, each
 * MutableState so the screen recomposes on a change; remoteInputRequested and pending are the
 * flags the actions set while a request is open.
 */
class SettingsState2 {
    val remoteInputEnabled: MutableState<Boolean> = mutableStateOf(true)
    val remoteInputRequested: MutableState<Boolean> = mutableStateOf(false)
    val blankScreen: MutableState<Boolean> = mutableStateOf(false)
    val pending: MutableState<Boolean> = mutableStateOf(false)

    /** Whether this viewer holds control of the remote device; without it control is requested first. */
    val controlGranted: MutableState<Boolean> = mutableStateOf(false)

    /** The remote device's operating system as the agent reported it. */
    var platform: Platform = Platform.WINDOWS

    val confirmed: MutableState<Boolean> = mutableStateOf(false)
    val enabledFlag: MutableState<Boolean> = mutableStateOf(false)
    val started: MutableState<Boolean> = mutableStateOf(false)

    fun canToggleRemoteInput(): Boolean = controlGranted.value

    fun operatingSystem(): Platform = platform

    fun setConfirmed(value: Boolean) {
        confirmed.value = value
    }

    fun setEnabledFlag(value: Boolean) {
        enabledFlag.value = value
    }

    fun setStarted(value: Boolean) {
        started.value = value
    }
}

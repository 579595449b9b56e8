package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/*
 * The shrunk Kotlin code's names for Compose's snapshot state types, used untyped (the values are
 * cast where read), and the getter/setter calls it makes on them by name.
 */
typealias ObservableState = State<Any?>
typealias MutableObservableState = MutableState<Any?>
typealias MutableStateHolder = MutableState<Any?>

/** State.value read under its getter's name. */
fun <T> State<T>.getValue(): T = value

/** MutableState.value written under its setter's name. */
fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}

/*
 * Locks a ChatInput at default or user-input priority through InputLocker, or unlocks it when the
 * flag is false.
 */
package unnamed

import androidx.compose.foundation.MutatePriority as InputMode

suspend fun ChatInput.resumeDefault() {
    (this as InputLocker).lock(InputMode.Default)
}

fun ChatInput.resumeOnBoolean(flag: Boolean) {
    if (!flag) (this as InputLocker).unlock()
}

suspend fun ChatInput.resumeUserInput() {
    (this as InputLocker).lock(InputMode.UserInput)
}

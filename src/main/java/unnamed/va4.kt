package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/** MutableLongState under the shrunk code's name (a remembered Long counter). */
typealias va4 = MutableLongState

/** mutableLongStateOf(value). */
fun va4(value: Long): MutableLongState = mutableLongStateOf(value)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Composable content used where a host slot is left as it is. */
object DefaultContent {
    /** Draws nothing. */
    @JvmField
    val empty: ComposableLambda = composableLambdaInstance(-1, false) { _: Composer, _: Int -> }
}

package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda built outside composition, in the argument order the app's code writes it
 * (tracked, key, block); Compose's own factory takes the key first.
 */
fun ComposableLambda(tracked: Boolean, key: Int, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, block)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/**
 * The remembered composable lambda of the shrunk code (rememberComposableLambda(key, tracked = true,
 * block)): composableLambda(composer, key, true, block) keeps the lambda in the composer's slot
 * and updates its block.
 */
object ComposableBlocks {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, true, block)
}

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs composable content at the caller's composer from a plain (non-composable) helper that the
 * decompiled code calls with an explicit composer: a composable lambda is compiled as a
 * Function2<Composer, Int, Unit>, so it is invoked as one.
 */
object ComposeContentRunner {
    @JvmStatic
    fun invoke(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The screens' container: called as ContentContainer(modifier) { ... } by the launcher, it is a Box
 * with [modifier] in which the navigation host runs; [content] builds the host's composable body
 * (a (Composer, changed) lambda such as NavHostContent), which is composed here. The router
 * also reads the picture-in-picture screen from it (not written yet).
 */
object ContentContainer {
    @Composable
    operator fun invoke(modifier: Modifier, content: @Composable () -> Function2<Composer, Int, Any?>) {
        Box(modifier) {
            val body = content()
            body.invoke(currentComposer, 0)
        }
    }
}

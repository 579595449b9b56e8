package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Composable text slot of a dialog (kind 13: the title, kind 14: the message): shows [text].
 * Compiled as a Function2<Composer, Int, Unit> for rememberComposableLambda.
 */
class TextLambda(private val text: String?, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (ComposeUiHelpers.shouldExecute(composer, changed and 1, (changed and 3) != 2)) {
            ComposeContentRunner.invoke(composer) { Text(text.orEmpty()) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

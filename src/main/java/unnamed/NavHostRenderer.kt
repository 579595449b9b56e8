@file:JvmName("NavHostRenderer")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The app's navigation host: shows the entry that [entryProvider] gives for the last key of
 * [backStack] (a [ScreenInstance]), keeps each entry's saved state under its content key, and
 * hands the system back press to [onBack] while more than one screen is stacked. The entry
 * decorators, scene strategies and transition specs the caller passes are taken but not applied:
 * screens change without animation and share the activity's view-model store.
 */
@Composable
fun NavHost(
    backStack: List<Any>,
    modifier: Modifier?,
    contentAlignment: Alignment?,
    onBack: () -> Unit,
    entryDecorators: List<*>,
    sceneStrategies: List<*>,
    sizeTransform: Any?,
    transitionSpec: Any?,
    popTransitionSpec: Any?,
    predictivePopTransitionSpec: Any?,
    entryProvider: (Any) -> Any?,
) {
    val key = backStack.lastOrNull() ?: return
    val entry = entryProvider(key) as ScreenInstance
    val stateHolder = rememberSaveableStateHolder()
    BackHandler(enabled = backStack.size > 1) { onBack() }
    Box(modifier ?: Modifier, contentAlignment = contentAlignment ?: Alignment.TopStart) {
        stateHolder.SaveableStateProvider((entry.contentKey ?: key).toString()) {
            entry.content.invoke(entry.key, currentComposer, 0)
        }
    }
}

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer

/** Composable blocks picked by kind: 5 is a slider track, the library's default track in the given colours. */
@OptIn(ExperimentalMaterial3Api::class)
class ComposableKindBlock(private val kind: Byte, private val colors: bq5) : (SliderState, Composer, Int) -> Unit {
    override fun invoke(state: SliderState, composer: Composer, changed: Int) {
        check(kind.toInt() == 5) { "ComposableKindBlock kind $kind is not written yet" }
        ComposeContentRunner.invoke(composer) { SliderDefaults.Track(state, colors = colors.colors()) }
    }
}

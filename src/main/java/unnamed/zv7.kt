package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** material3 Card as the shrunk code calls it (see dh7). */
object zv7 {
    private fun given(mask: Int, bit: Int) = (mask ushr bit) and 1 == 0

    /**
     * Card(modifier, shape, colors, elevation, content) with an explicit composer; bit k of mask set
     * leaves the k-th parameter at its default (border, bit 4, always is). The elevation is
     * dh7.m's default elevation in dp.
     */
    @JvmStatic
    fun f(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: Any?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        // Not an `as` cast: Kotlin's function-type cast takes a ComposableLambdaImpl for a Function2.
        val body: @Composable ColumnScope.() -> Unit = uncheckedCast(content)
        Card(
            modifier = if (given(mask, 0)) modifier ?: Modifier else Modifier,
            shape = if (given(mask, 1) && shape != null) shape else CardDefaults.shape,
            colors = if (given(mask, 2) && colors != null) colors else CardDefaults.cardColors(),
            elevation = if (given(mask, 3) && elevation is Float) CardDefaults.cardElevation(elevation.dp)
            else CardDefaults.cardElevation(),
            content = body,
        )
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 Surface as the screen router calls it. */
object Surfaces {
    @Composable
    fun surface(modifier: Modifier, color: Color, content: @Composable () -> Unit) {
        Surface(modifier = modifier, color = color, content = content)
    }
}

/** Modifiers of the full-screen routes. */
object ScreenModifiers {
    /** A full-screen page fills the whole window. */
    @JvmField val surfaceModifier: Modifier = Modifier.fillMaxSize()
}

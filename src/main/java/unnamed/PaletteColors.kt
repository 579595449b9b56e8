package unnamed

import androidx.compose.ui.graphics.Color

/** Colours of the filter chips (AssistComposeLambda kind 10): a selected chip in the app's primary colour. */
object PaletteColors {
    val SELECTED_TEXT: Color = Color.White
    /** The app's primaryColor (res/values). */
    val SELECTED_BACKGROUND: Color = Color(0xFF1E88E5)
    val UNSELECTED_BACKGROUND: Color = Color(0xFFEEEEEE)
}

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) under the names the shrunk code reads it by. */
object ModifierRoot {
    @JvmField val INSTANCE: Modifier = Modifier
    @JvmField val base: Modifier = Modifier
}

object UiModifierRoot {
    @JvmField val INSTANCE: Modifier = Modifier
}

object ChipModifierRoot {
    @JvmField val INSTANCE: Modifier = Modifier
}

/** Alignment values the inlined layouts read. */
object AlignmentValues {
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
}

/** Arrangements the inlined layouts read, and the window-insets padding. */
object LayoutSupport {
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center

    /** Modifier.windowInsetsPadding(insets). */
    @JvmStatic fun applyInsets(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

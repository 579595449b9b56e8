package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Compose UI's composition locals, under the shrunk field names the decompiled code reads. */
object uk0 {
    @JvmField val g: ProvidableCompositionLocal<GraphicsContext> = LocalGraphicsContext
    @JvmField val h: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val i: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
    @JvmField val n: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
    @JvmField val q: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController
    @JvmField val s: ProvidableCompositionLocal<Clipboard> = LocalClipboard
}

/** The software keyboard controller read from uk0.q. */
typealias jt5 = SoftwareKeyboardController

/** The focus manager read from uk0.i. */
typealias u22 = FocusManager

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity

/** WindowInsets.asPaddingValues() for the decompiled Java, whose Dp reads are plain floats. */
object InsetsPadding {
    /** [insets] as padding in the current density (ContactUsComposable reads its top). */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun asPaddingValues(insets: WindowInsets, composer: Composer): Padding =
        Padding(insets.asPaddingValues(composer.consume(LocalDensity)))

    /** PaddingValues with the top read as a float of dp. */
    class Padding(@JvmField val values: PaddingValues) {
        fun calculateTopPadding(): Float = values.calculateTopPadding().value
    }
}

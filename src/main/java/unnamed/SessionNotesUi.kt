package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import com.zoho.assist.R

/**
 * Outlined Compose helpers under a merged name, called from the decompiled Java (which cannot
 * call the library's mangled inline-class forms). Only the called members are written.
 */
object SessionNotesUi {
    /** Modifier.background(color, shape); [color] is a packed Color value. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** The same background, as the diagnostics panel (SessionStatsUi) calls it. */
    @JvmStatic
    fun withColorBackground(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /**
     * A screen's top bar: [title] with a back button that calls [onBack] (material3 TopAppBar).
     * Bit 4 of [mask] set means [containerColor] was left to its default.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun titledAction(
        title: String, modifier: Modifier?, onBack: () -> Any?, @Suppress("UNUSED_PARAMETER") actions: Any?,
        containerColor: Long, @Suppress("UNUSED_PARAMETER") windowInsets: Any?, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        TopAppBar(
            title = { Text(title) },
            modifier = modifier ?: Modifier,
            navigationIcon = {
                IconButton(onClick = { onBack() }) {
                    Icon(painterResource(R.drawable.ic_back_arrow_24dp), contentDescription = null)
                }
            },
            colors = if ((mask and 16) == 0) TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()))
            else TopAppBarDefaults.topAppBarColors(),
        )
    }
}

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor

/** stringResource(id) under the short name the screen bodies use. */
@Composable
fun string(id: Int): String = stringResource(id)

/** stringResource(id, args) under the name the screen bodies use. */
@Composable
fun getString(id: Int, vararg args: Any): String = stringResource(id, *args)

/** The theme's AssistColors, read from composable code (the Java accessor takes the composer). */
@Composable
fun AssistThemeAccessor.getColors(): AssistColors = getColors(currentComposer, 0)

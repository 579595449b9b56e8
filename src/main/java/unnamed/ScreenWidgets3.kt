package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zoho.assist.R

/** The background modifier and the form labels of the feedback screens. */
object UiBuilders {
    @JvmStatic fun background(modifier: Modifier, color: Any?, shape: Shape): Modifier = BackgroundModifiers.background(modifier, color, shape)

    /** The submit button's label. */
    @JvmField val submitLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.common_submit)) }

    /** The comment field's placeholder. */
    @JvmField val commentPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.session_feedback_comment_placeholder)) }
}

/** The throw helpers outlined next to the screen lambdas. */
object SharedLambdas {
    @JvmStatic fun illegalState(message: String) {
        throw IllegalStateException(message)
    }

    /** The exhaustive-when fallback. */
    @JvmStatic fun noWhenBranchMatched() {
        throw NoWhenBranchMatchedException()
    }
}

/** Pieces of the report-session form. */
object SharedComposables {
    /** BorderStroke(width dp, color); the colour is a Color or a packed long. */
    @JvmStatic fun borderStroke(width: Float, color: Any?): BorderStroke = BorderStroke(width.dp, colorOf(color))

    @JvmField val reportPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.settings_report_placeholder)) }

    /** The submit button's label, as the (RowScope, Composer, Int) function the compiled button call takes. */
    private val reportSubmitLabelContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.common_submit)) }

    @JvmField val reportSubmitLabel: Function3<RowScope, Composer, Int, Any?> = reportSubmitLabelContent as androidx.compose.runtime.internal.ComposableLambda
}

/** Parts of the settings screens. */
object SettingsParts {
    /** One numbered step of an instruction list: the number, then the text. */
    @JvmStatic
    fun stepRow(number: String, text: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        ComposeContentRunner.invoke(composer) {
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top) {
                Text("$number.", fontWeight = FontWeight.SemiBold)
                Text(text)
            }
        }
    }

    /**
     * TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs);
     * colours are a Color or a packed long, the three slots composable lambdas.
     */
    @JvmStatic
    fun tabs(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Any?, contentColor: Any?, indicator: Any?, divider: Any?, tabs: Any,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) {
        @Suppress("UNCHECKED_CAST") val indicatorBody = indicator as Function3<List<TabPosition>, Composer, Int, Any?>?
        @Suppress("UNCHECKED_CAST") val dividerBody = divider as Function2<Composer, Int, Any?>?
        @Suppress("UNCHECKED_CAST") val tabsBody = tabs as Function2<Composer, Int, Any?>
        ComposeContentRunner.invoke(composer) {
            TabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = modifier ?: Modifier,
                containerColor = if ((mask and 4) != 0) TabRowDefaults.primaryContainerColor else colorOf(containerColor),
                contentColor = if ((mask and 8) != 0) TabRowDefaults.primaryContentColor else colorOf(contentColor),
                indicator = { positions ->
                    if (indicatorBody != null) indicatorBody.invoke(positions, currentComposer, 0)
                    else TabRowDefaults.SecondaryIndicator()
                },
                divider = { if (dividerBody != null) dividerBody.invoke(currentComposer, 0) else HorizontalDivider() },
            ) { tabsBody.invoke(currentComposer, 0) }
        }
    }
}

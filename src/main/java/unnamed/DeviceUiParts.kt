/*
 * Holds the screen models, click callbacks, content lambdas and restart blocks that
 * DeviceUiHelpers' composables use. HomeStats and HomeActions carry data and callbacks, and small
 * function classes such as StatsAction or TabItemsContent turn them into clicks or Compose
 * content. Each content class draws through ComposeContentRunner.invoke on the composer it is
 * given. Each *Restart class stores a composable's arguments and its changed flags so the same
 * call can be made again, and sets bit 0 of the flags through again() before calling the matching
 * DeviceUiHelpers function. Tabs.tabRow adapts packed colour longs and untyped lambdas to
 * material3's TabRow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistColors

/*
 * The app's own pieces of the device and home screens in DeviceUiHelpers whose classes were lost:
 * the screen models it reads, its click callbacks and content lambdas, and the restart blocks that
 * re-run each composable with the same arguments (RecomposeScopeImplKt.updateChangedFlags).
 */

private fun again(changed: Int): Int = updateChangedFlags(changed or 1)

/** What the home screen's stats section shows. */
class HomeStats(
    @JvmField val headerTitle: String,
    @JvmField val headerSubtitle: String,
    @JvmField val headerDetail: String?,
    @JvmField val summary: String,
    @JvmField val sessionCount: String,
    @JvmField val historyCount: String,
    @JvmField val favouriteCount: String,
)

/** The home screen's stats callbacks: the profile header and the three stat cards. */
class HomeActions(
    @JvmField val onHeaderClick: () -> Unit,
    @JvmField val onSessionsClick: () -> Unit,
    @JvmField val onHistoryClick: () -> Unit,
    @JvmField val onFavouritesClick: () -> Unit,
)

/** The click of the header (0) or of the sessions (1), history (2) or favourites (3) card. */
class StatsAction(private val actions: HomeActions, private val kind: Byte) : () -> Unit {
    // kind picks the callback, and any value other than 0, 1 or 2 falls through to favourites, so
    // kind 3 and kind 7 both call onFavouritesClick.
    override fun invoke() = when (kind.toInt()) {
        0 -> actions.onHeaderClick()
        1 -> actions.onSessionsClick()
        2 -> actions.onHistoryClick()
        else -> actions.onFavouritesClick()
    }
}

/** The summary text beside the stat cards. */
object StatsSummary {
    /**
     * The actions and changed flags are not read; only the summary text and the modifier reach
     * Text.
     */
    @JvmStatic
    fun summary(@Suppress("UNUSED_PARAMETER") actions: HomeActions, summary: String, modifier: Modifier, composer: Composer,
                @Suppress("UNUSED_PARAMETER") changed: Int) =
        ComposeContentRunner.invoke(composer) { Text(summary, modifier) }
}

/** The expandable section's items: one text row each. */
class SectionItemsContent(private val items: List<*>, @Suppress("unused") private val kind: Byte) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * The scope and changed flags go unused. Each item is shown through toString, so a null entry
     * appears as "null".
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) =
        ComposeContentRunner.invoke(composer) {
            Column { for (item in items) Text(item.toString()) }
        }
}

/** The error state's retry button label. */
class RetryButtonContent(@Suppress("unused") private val colors: AssistColors, @Suppress("unused") private val kind: Byte) :
    Function3<RowScope, Composer, Int, Unit> {
    /**
     * The label comes only from the string resource, so the stored colors and kind have no effect
     * on it.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        ComposeContentRunner.invoke(composer) { Text(stringResource(R.string.device_detail_action_retry)) }
}

/** The detail top bar's back button. */
class BackNavigationIcon(private val onBack: () -> Any?, private val colors: AssistColors, @Suppress("unused") private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        // The result of onBack is discarded. The icon has no content description and takes its
        // tint from the theme's onBackground.
        IconButton(onClick = { onBack() }) {
            Icon(painterResource(R.drawable.ic_nav_back), null, tint = colors.onBackground)
        }
    }
}

/** The device tabs' indicator under the selected tab. */
class TabIndicatorContent(private val selectedIndex: Int, private val colors: AssistColors, @Suppress("unused") private val kind: Byte) :
    Function3<List<TabPosition>, Composer, Int, Unit> {
    override fun invoke(positions: List<TabPosition>, composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        // Guards the index: with an empty position list, or with a selectedIndex of -1 or past the
        // last tab, no indicator is drawn.
        if (selectedIndex in positions.indices) {
            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[selectedIndex]), color = colors.primaryLink)
        }
    }
}

/** The device tabs, one Tab each, selecting through onSelect. */
class TabItemsContent(
    private val tabs: List<*>, private val selectedIndex: Int, private val colors: AssistColors,
    private val onSelect: (Any?) -> Unit, @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        // A tab is marked selected by comparing its index with selectedIndex, but onSelect
        // receives the tab object itself. The label cast requires every entry to be a DeviceTab,
        // or composing it throws ClassCastException.
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onSelect(tab) },
                text = { Text(stringResource((tab as DeviceTab).label)) },
                selectedContentColor = colors.primaryLink,
                unselectedContentColor = colors.textSecondary,
            )
        }
    }
}

/** material3 TabRow as the shrunk code calls it. */
object Tabs {
    /**
     * Colours arrive as packed Color longs and are rebuilt through Color(ULong). A null modifier
     * becomes the bare Modifier, and the changed and mask arguments are ignored.
     */
    @JvmStatic
    fun tabRow(
        selectedIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any, divider: Any,
        tabs: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        // indicator, divider and tabs arrive untyped and are cast to their Compose lambda shapes.
        // Each is invoked with the current composer and changed flags 0, so a value of the wrong
        // shape fails with ClassCastException during composition.
        @Suppress("UNCHECKED_CAST")
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = modifier ?: Modifier,
            containerColor = Color(containerColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            indicator = { positions -> (indicator as Function3<List<TabPosition>, Composer, Int, Unit>).invoke(positions, currentComposer, 0) },
            divider = { (divider as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) },
            tabs = { (tabs as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) },
        )
    }
}

/**
 * Re-runs expandableSection with the stored arguments. The incoming flags argument is ignored and
 * the stored changed is used instead, after again() sets its bit 0, so a stored 6 becomes 7 before
 * updateChangedFlags.
 */
class ExpandableSectionRestart(
    private val title: String, private val items: List<*>, private val expanded: Boolean, private val onToggle: () -> Any?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        DeviceUiHelpers.expandableSection(title, items, expanded, onToggle, composer, again(changed))
}

/**
 * Same restart pattern for homeStatsSection; kind is never read.
 */
class StatsRestart(
    private val stats: HomeStats, private val actions: HomeActions, private val modifier: Modifier, private val changed: Int,
    @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        DeviceUiHelpers.homeStatsSection(stats, actions, modifier, composer, again(changed))
}

/**
 * Restarts labeledValue and passes a null value on unchanged.
 */
class LabeledValueRestart(
    private val label: String, private val value: String?, private val changed: Int, @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = DeviceUiHelpers.labeledValue(label, value, composer, again(changed))
}

/**
 * Restarts errorState with the stored message, retry callback and modifier.
 */
class ErrorStateRestart(
    private val message: String, private val onRetry: () -> Any?, private val modifier: Modifier, private val changed: Int,
    @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        DeviceUiHelpers.errorState(message, onRetry, modifier, composer, again(changed))
}

/**
 * Re-runs loadingIndicator, the only argument being the stored modifier.
 */
class ModifierRestart(private val modifier: Modifier, private val changed: Int, @Suppress("unused") private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = DeviceUiHelpers.loadingIndicator(modifier, composer, again(changed))
}

/**
 * actions is stored untyped and cast to ComposableLambda on every restart.
 */
class TopBarRestart(
    private val onBack: () -> Any?, private val actions: Any, private val containerColor: Long, private val changed: Int,
    @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        DeviceUiHelpers.detailTopBar(onBack, actions as androidx.compose.runtime.internal.ComposableLambda, containerColor, composer, again(changed))
}

/**
 * Arguments are passed to pillButton in its own parameter order: the flags first, then the
 * composer, onClick, label and enabled.
 */
class PillButtonRestart(
    private val changed: Int, private val onClick: () -> Any?, private val label: String?, private val enabled: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        DeviceUiHelpers.pillButton(again(changed), composer, onClick, label, enabled)
}

/**
 * Restarts iconActionButton with the stored painter, label and click callback.
 */
class IconButtonRestart(
    private val icon: Painter, private val label: String, private val onClick: () -> Any?, private val changed: Int,
    @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        DeviceUiHelpers.iconActionButton(icon, label, onClick, composer, again(changed))
}

/**
 * Two flag words are stored. Only the first gets bit 0 through again(), while changed1 goes
 * through updateChangedFlags alone.
 */
class HeaderCardRestart(
    private val name: String, private val online: Boolean, private val onNotes: () -> Any?, private val showTools: Boolean,
    private val onTools: () -> Any?, private val onConnect: () -> Any?, private val connectEnabled: Boolean,
    private val extraOption: Boolean, private val modifier: Modifier, private val canPowerOn: Boolean,
    private val onPowerOn: () -> Any?, private val status: String?, private val powerOnPending: Boolean,
    private val changed: Int, private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = DeviceUiHelpers.deviceHeaderCard(
        name, online, onNotes, showTools, onTools, onConnect, connectEnabled, extraOption, modifier, canPowerOn, onPowerOn,
        status, powerOnPending, composer, again(changed), updateChangedFlags(changed1),
    )
}


/** Spacer(modifier), and the error state's icon. */
object LayoutBits {
    /** The Filled.Error icon of the error state. */
    @JvmStatic fun alertIcon(): ImageVector = DeviceUiHelpers.filledErrorIcon()
    /**
     * Takes the composer before the modifier and draws a Spacer sized only by that modifier.
     */
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = ComposeContentRunner.invoke(composer) { Spacer(modifier) }
}


/** The device avatar icon of the device header card (a monitor). */
object SharedSupport {
    /**
     * Holds the built icon after the first deviceIcon call so that later calls reuse it.
     */
    private var icon: ImageVector? = null

    /**
     * Builds the icon once from the path data: 24 dp square, a 24 by 24 viewport and a solid black
     * fill.
     */
    @JvmStatic
    fun deviceIcon(): ImageVector = icon ?: ImageVector.Builder("Filled.Computer", 24.dp, 24.dp, 24f, 24f)
        .addPath(
            PathParser().parsePathString(
                "M20,18c1.1,0 2,-0.9 2,-2V6c0,-1.1 -0.9,-2 -2,-2H4c-1.1,0 -2,0.9 -2,2v10c0,1.1 0.9,2 2,2H0v2h24v-2h-4zM4,6h16v10H4V6z"
            ).toNodes(),
            fill = SolidColor(Color.Black),
        )
        .build().also { icon = it }
}

/** Restart of deviceTabs(tab, onSelect, modifier, showDivider) or navigationHandler(state, enabled, onCompleted, onCancelled). */
class MultiArgRestart(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The call is chosen by the runtime type of the second argument. A Boolean selects
     * navigationHandler, for example (state, true, done, cancel). Anything else is cast as
     * deviceTabs' onSelect, for example (DeviceTab.RECENT, onSelect, Modifier, false).
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) = if (second is Boolean) {
        DeviceUiHelpers.navigationHandler(
            first as NavigationHandlerState, second, third as () -> Any?, fourth as () -> Any?, composer, again(changed),
        )
    } else {
        DeviceUiHelpers.deviceTabs(first as DeviceTab, second as (Any?) -> Unit, third as Modifier, fourth as Boolean, composer, again(changed))
    }
}

/** The remembered no-op started/progressed callbacks of navigationHandler. */
class NoOpCallback(@Suppress("unused") private val kind: Byte) : () -> Unit {
    /**
     * Does nothing when invoked; kind is not read.
     */
    override fun invoke() {}
}

/** The profile header of the home screen (SessionUtils.ProfileHeader). */
object ProfileHeader {
    /**
     * Forwards every argument unchanged, including the changed flags and the defaults mask, to
     * SessionUtils.ProfileHeader.
     */
    @JvmStatic
    fun header(
        name: String, subtitle: String, picturePath: String?, onClick: () -> Any?, modifier: Modifier?, compact: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = SessionUtils.ProfileHeader(name, subtitle, picturePath, onClick, modifier, compact, composer, changed, defaults)
}

/**
 * Stores the two enabled flags and the four callbacks in the order navigationEventHandler takes
 * them: forward cancelled before forward completed, then back completed before back cancelled.
 */
class NavigationRestart(
    private val state: NavigationHandlerState, private val forwardEnabled: Boolean, private val onForwardCancelled: () -> Any?,
    private val onForwardCompleted: () -> Any?, private val backEnabled: Boolean, private val onBackCompleted: () -> Any?,
    private val onBackCancelled: () -> Any?, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = DeviceUiHelpers.navigationEventHandler(
        state, forwardEnabled, onForwardCancelled, onForwardCompleted, backEnabled, onBackCompleted, onBackCancelled,
        composer, again(changed),
    )
}

/*
 * Restart objects for DepartmentSearchField, UnattendedAccessScreen, AppTopBar, PagerLayout and
 * LazyListLayout, each holding the arguments of one call. Most arguments are stored as Any?, and
 * on invoke they are cast back to the parameter types and the same function is called with the
 * given composer. The shared again helper ORs bit 0 into the saved changed word before
 * updateChangedFlags. That bit makes the masked skip tests of the three shown functions come out
 * true, so their bodies run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.OverscrollEffect as yc
import androidx.compose.foundation.gestures.FlingBehavior as n02
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior as ur5
import androidx.compose.foundation.gestures.snapping.SnapPosition as zr5
import androidx.compose.foundation.layout.PaddingValues as d74
import androidx.compose.foundation.lazy.LazyListState as c53
import androidx.compose.foundation.pager.PagerState as e94
import androidx.compose.ui.Alignment.Horizontal as yc2
import androidx.compose.ui.Alignment.Vertical as i00
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection as hu3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/*
 * Restart blocks of composables that stay out of the build (AssistUtilsKtUnusedMembers.kt, and
 * the pager and lazy-list layouts in LibraryAssistUtils.kt): each re-runs its composable with the
 * same arguments. Kept here, out of the build.
 */

private fun again(changed: Int): Int = updateChangedFlags(changed or 1)

/** DepartmentSearchField restart. */
class g41(
    private val query: String, private val enabled: Boolean, private val onQueryChange: Any?, private val onSearch: Any?,
    private val changed: Int, @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    // Because of again, bit 0 is set on the flags, so (dirty and 0x493) is odd and can never equal
    // 1170, and the body always runs.
    override fun invoke(composer: Composer, ignored: Int) =
        DepartmentSearchField(query, enabled, onQueryChange as r72, onSearch as p72, composer, again(changed))
}

/** UnattendedAccessScreen restart. */
class bc1(
    private val viewModel: Any?, private val onScreenSelected: Any?, private val onEffectMessage: Any?,
    private val onDeviceAction: Any?, private val onDeviceSelected: Any?, private val onDeviceLongPressed: Any?,
    private val onPrimaryEvent: Any?, private val onSecondaryEvent: Any?, private val onTertiaryEvent: Any?,
    private val onQuaternaryEvent: Any?, private val onQuinaryEvent: Any?, private val onEffectRoute: Any?,
    private val onContentAction: Any?, private val onNavigationIconClick: Any?, private val activityClass: Class<*>,
    private val selectedId: String?, private val modifier: Any?, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 makes the first masked value odd, so it cannot equal the even 306708626, and the body
     * runs. modifier is whatever the screen stored as currentModifier.
     */
    override fun invoke(composer: Composer, ignored: Int) = UnattendedAccessScreen(
        viewModel as UnattendedAccessViewModel, onScreenSelected as r72, onEffectMessage as r72, onDeviceAction as f82,
        onDeviceSelected as r72, onDeviceLongPressed as r72, onPrimaryEvent as p72, onSecondaryEvent as p72,
        onTertiaryEvent as p72, onQuaternaryEvent as p72, onQuinaryEvent as p72, onEffectRoute as r72,
        onContentAction as r72, onNavigationIconClick as p72, activityClass, selectedId, modifier as co3?, composer,
        again(changed),
    )
}

/** AppTopBar restart. */
class j61(
    private val onNavigationClick: Any?, private val onActionClick: Any?, private val changed: Int,
    @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    /**
     * With bit 0 set, (dirty and 0x13) is at least 1 in that bit and never equals 18.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        AppTopBar(onNavigationClick as p72, onActionClick as p72, composer, again(changed))
}

/** PagerLayout restart. */
class t84(
    private val changed: Int, private val defaultMask: Int, private val overscroll: Any?, private val verticalAlignment: Any?,
    private val pageContent: Any?, private val pageSize: Any?, private val modifier: Any?, private val connection: Any?,
    private val contentPadding: Any?, private val state: Any?, private val flingBehavior: Any?, private val snapPosition: Any?,
    private val userScrollEnabled: Boolean,
) : Function2<Composer, Int, Unit> {
    /**
     * Here the flag words lead the argument list. The saved changed goes through again, and
     * defaultMask is passed back unchanged.
     */
    override fun invoke(composer: Composer, ignored: Int) = PagerLayout(
        again(changed), defaultMask, overscroll as yc, verticalAlignment as i00, pageContent as fi0, composer, pageSize as rm1,
        modifier as co3, connection as hu3, contentPadding as d74, state as e94, flingBehavior as ur5, snapPosition as zr5,
        userScrollEnabled,
    )
}

/** LazyListLayout restart. */
class o43(
    private val modifier: Any?, private val state: Any?, private val horizontalAlignment: Any?, private val contentPadding: Any?,
    private val flingBehavior: Any?, private val userScrollEnabled: Boolean, private val overscroll: Any?,
    private val verticalArrangement: Any?, private val horizontalArrangement: Any?, private val content: Any?,
    private val changed: Int, private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the first flag word gets bit 0 through again. The second, changed1, goes through
     * updateChangedFlags as it was saved.
     */
    override fun invoke(composer: Composer, ignored: Int) = LazyListLayout(
        modifier as co3, state as c53, horizontalAlignment as yc2, contentPadding as d74, flingBehavior as n02,
        userScrollEnabled, overscroll as yc, verticalArrangement as hp, horizontalArrangement as ep, content as r72, composer,
        again(changed), updateChangedFlags(changed1),
    )
}

/*
 * Composable body for a year-selection pane, invoked with an AnimatedVisibilityScope, the Composer
 * and change flags. It emits a column layout node by hand: it fetches the pane-title string,
 * remembers a callback keyed on that string and passes the callback to
 * ModifierUtils.withRequestFlag. The node is then set up with a column measure policy, the
 * composition locals, the key hash and the modifier. Inside the node, it remembers a
 * YearPickerCallback built from the captured state, hands it to ComposeCompat.YearPickerContent
 * with the range, timeout and colors, and then draws ScopeHelper.placeholder. startReusableNode
 * and endNode must stay paired around this content.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.zoho.assist.R;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import kotlin.ranges.IntRange;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.Unit;

/**
 * The constructor captures every value the pane needs, and invoke reads them on each
 * recomposition.
 */
public final class YearPickerPane implements Function3 {
    public final long timeoutMillis;
    public final MutableState pagerState;
    public final CoroutineScope scope;
    public final LazyListState onSelect;
    public final IntRange yearRange;
    public final CalendarMonth colors;
    public final SelectableDates typography;
    public final CalendarModel elevation;
    public final DatePickerColors modifier;

    public YearPickerPane(long timeoutMillis, MutableState pagerState, CoroutineScope scope, LazyListState onSelect, IntRange yearRange, CalendarMonth colors, SelectableDates typography, CalendarModel elevation, DatePickerColors modifier) {
        this.timeoutMillis = timeoutMillis;
        this.pagerState = pagerState;
        this.scope = scope;
        this.onSelect = onSelect;
        this.yearRange = yearRange;
        this.colors = colors;
        this.typography = typography;
        this.elevation = elevation;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope it = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();

        String stringResource = SessionUtils.getStringResource(composer, R.string.m3c_date_picker_year_picker_pane_title);
        Composer composerImpl = (Composer) composer;
        // The callback is rebuilt only when the title string changes or the slot is still empty;
        // otherwise the stored instance is reused, which keeps the modifier stable.
        boolean changed = composerImpl.changed(stringResource);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new StateUpdateAction(stringResource, (byte) 8);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        Modifier withRequestFlag = ModifierUtils.withRequestFlag(Modifier.Companion, false, (Function1) rememberedValue);

        MeasurePolicy columnPolicy = ColumnPolicies.create(Spacings.defaultSpacing, LayoutValues.defaultAlignment, composerImpl, 0);
        int compositeKeyHash = ScopeHelper.currentCompositeKeyHash(composerImpl);
        CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
        Modifier modifierMemoizeModifierScoped = ModifierScopes.memoizeModifierScoped(composerImpl, withRequestFlag);
        // On first composition a new UI node is created; on recomposition the existing node is
        // reused.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composerImpl.useNode();
        }
        ComposeHelpers.setComposerValue(composerImpl, SetScope.measurePolicy, columnPolicy);
        ComposeHelpers.setComposerValue(composerImpl, SetScope.locals, localValues);
        // The key hash is written only on insertion or when the stored value differs, which avoids
        // a redundant update on each recomposition.
        if (composerImpl.getInserting() || !SupportUiUtils.areEqualNullable(composerImpl.rememberedValue(), compositeKeyHash)) {
            KeyHashUpdater.update(compositeKeyHash, composerImpl, compositeKeyHash, SetScope.compositeKeyHash);
        }
        ComposeHelpers.setComposerValue(composerImpl, SetScope.modifier, modifierMemoizeModifierScoped);

        Modifier modifierK = PaddingFactory.withPadding(tp5.i(Modifier.Companion, 336.0f - DimensionDefaults.PANEL_OFFSET), 12.0f, 0.0f, 2);
        MutableState mutableState = this.pagerState;
        CoroutineScope coroutineScope = this.scope;
        LazyListState commandSender = this.onSelect;
        IntRange networkStatusProvider = this.yearRange;
        CalendarMonth errorHandler = this.colors;
        // The non-short-circuit | makes every changed check run, so each input's comparison is
        // recorded even when an earlier input has already changed.
        boolean changed2 = composerImpl.changed(mutableState) | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(commandSender) | composerImpl.changedInstance(networkStatusProvider) | composerImpl.changed(errorHandler);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            // Rebuilt whenever any of the five captured inputs changes, so the callback never
            // holds a stale scope, state or range.
            rememberedValue2 = new YearPickerCallback(coroutineScope, mutableState, commandSender, networkStatusProvider, errorHandler);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        // The remembered callback is the selection handler; yearRange is passed both here and
        // inside the callback.
        ComposeCompat.YearPickerContent(modifierK, this.timeoutMillis, (Function1) rememberedValue2, this.typography, this.elevation, this.yearRange, this.modifier, composerImpl, 6);
        // Drawn after the year content, using the colors' lineColor.
        ScopeHelper.placeholder(null, 0.0f, this.modifier.lineColor, composerImpl, 0, 3);
        // Closes the node opened by startReusableNode; leaving it out would unbalance the
        // composer's group structure.
        composerImpl.endNode();
        return Unit.INSTANCE;
    }
}

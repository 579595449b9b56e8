/*
 * Draws one page of a month pager. The page offset picks a month relative to startMonth, and that
 * month is drawn inside a layout node through ComposeCompat.monthContent. The constructor's fields
 * are fixed for each instance and are passed through to the month content, together with the
 * calendar's locale and the range spec's timestamp. Each call folds change checks for the scope
 * and the offset into the change bits, then either emits the node or skips its group.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import java.time.Instant;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.internal.CalendarModelImpl;
import androidx.compose.material3.internal.CalendarMonth;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.pager.PagerScope;

public final class DatePickerContent implements Function4 {
    public final CalendarModelImpl calendarUtils;
    public final CalendarMonth startMonth;
    public final Function1 onSelect;
    public final DateRangeSpec dateRangeSpec;
    public final Long selectedMillis;
    public final DateSelector dateSelector;
    public final DateFormatter dateFormatter;
    public final DateRangeState dateRangeState;

    public DatePickerContent(CalendarModelImpl calendarUtils, CalendarMonth startMonth, Function1 onSelect, DateRangeSpec dateRangeSpec, Long selectedMillis, DateSelector dateSelector, DateFormatter dateFormatter, DateRangeState dateRangeState) {
        this.calendarUtils = calendarUtils;
        this.startMonth = startMonth;
        this.onSelect = onSelect;
        this.dateRangeSpec = dateRangeSpec;
        this.selectedMillis = selectedMillis;
        this.dateSelector = dateSelector;
        this.dateFormatter = dateFormatter;
        this.dateRangeState = dateRangeState;
    }

    @Override
    public final Object invoke(Object rowScope, Object monthOffset, Object composer, Object changed) {
        PagerScope pageScope = (PagerScope) rowScope;
        int offset = ((Number) monthOffset).intValue();
        Composer composerArg = (Composer) composer;
        int changedBits = ((Number) changed).intValue();
        int bits;
        // When the caller passes no change state for the pager scope (the bits under mask 6 are
        // zero), the composer is asked and 4 (changed) or 2 (same) is added. The bits under mask
        // 48 do the same for the offset, using 32 or 16.
        if ((changedBits & 6) == 0) {
            bits = (((Composer) composerArg).changed(pageScope) ? 4 : 2) | changedBits;
        } else {
            bits = changedBits;
        }
        if ((changedBits & 48) == 0) {
            bits |= ((Composer) composerArg).changedInt(offset) ? 32 : 16;
        }
        Composer composerImpl;
        // Example: with incoming bit 128 set and no force bit, an unchanged scope and offset give
        // 2|16|128 = 146, so dirty is false. A changed offset gives 2|32|128, which masks to 130,
        // so dirty is true.
        boolean dirty = (bits & 147) != 146;
        int force = bits & 1;
        composerImpl = (Composer) composerArg;
        if (ComposeUiHelpers.shouldExecute(composerImpl, force, dirty)) {
            CalendarModelImpl calendar = this.calendarUtils;
            calendar.getClass();
            CalendarMonth startMonth = this.startMonth;
            // A positive offset adds that many months to the start date in CalendarModelImpl.zone. For
            // example, a March start with offset 2 gives May. Offset 0 or a negative offset uses
            // startMonth unchanged.
            CalendarMonth month = offset > 0 ? calendar.getMonth(Instant.ofEpochMilli(startMonth.startMillis).atZone(CalendarModelImpl.zone).toLocalDate().plusMonths(offset)) : startMonth;
            // pageScope must be a DeviceHolder or this cast throws ClassCastException; its state
            // is wrapped in a DateKey that becomes the page node's modifier.
            DeviceKey state = ((DeviceHolder) pageScope).state;
            DateKey modifier = new DateKey(state);
            MeasurePolicy policy = ScopeUtils.boxPolicy(PolicyHolder.modifierA, false);
            int keyHash = ByteReader.keyHashOf(composerImpl);
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.materialize(composerImpl, modifier);
            ComposeNodeFactory.companion.getClass();
            // Node order: start the node, create it on insertion or reuse it afterwards, then set
            // the measure policy, composition locals, key hash and modifier before the children
            // are emitted, and close it with endNode.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeFactories.layoutNode);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.setComposerValue(composerImpl, Shared.setScale, policy);
            ComposeUiHelpers.setComposerValue(composerImpl, Shared.setZ, localValues);
            SetterFn setY = Shared.setY;
            // The key hash is stored only on insertion or when the remembered value differs from
            // keyHash, so an unchanged recomposition does not write it again.
            if (composerImpl.getInserting() || !ValueChecks.isEqual(composerImpl.rememberedValue(), keyHash)) {
                HashUtils.storeKeyHash(keyHash, composerImpl, keyHash, setY);
            }
            ComposeUiHelpers.setComposerValue(composerImpl, Shared.setX, materialized);
            long timestamp = this.dateRangeSpec.timestamp;
            Locale locale = calendar.locale;
            // The month content receives the chosen month, the selection callback, the spec's
            // timestamp, the selected millis and the calendar's locale.
            ComposeCompat.monthContent(month, this.onSelect, timestamp, this.selectedMillis, dateSelector, dateFormatter, this.dateRangeState, locale, composerImpl, 221184);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

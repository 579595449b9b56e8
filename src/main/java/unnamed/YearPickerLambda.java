/*
 * Composable grid-item lambda that renders one year cell. From the lazy grid index it derives the
 * year relative to the start of calendarState and formats it with the formatter's locale. It marks
 * the cell selected or current by comparing against the stored years. It hands
 * ComposeCompat.yearCell a remembered click callback and a description formatted from a string
 * resource. When Compose reports nothing changed, it skips the group instead.
 */
package unnamed;

import kotlin.Unit;
import com.zoho.assist.R;

import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.IntRange;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.DatePickerColors;

public final class YearPickerLambda implements Function4 {
    public final IntRange calendarState;
    public final CalendarModel formatter;
    public final int selectedYear;
    public final int currentYear;
    public final Function1 onYearSelected;
    public final SelectableDates focusManager;
    public final DatePickerColors dateColors;

    public YearPickerLambda(IntRange calendarState, CalendarModel formatter, int selectedYear, int currentYear, Function1 onYearSelected, SelectableDates focusManager, DatePickerColors dateColors) {
        this.calendarState = calendarState;
        this.formatter = formatter;
        this.selectedYear = selectedYear;
        this.currentYear = currentYear;
        this.onYearSelected = onYearSelected;
        this.focusManager = focusManager;
        this.dateColors = dateColors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If bits 48 hold no information about index yet, the composer is asked: 32 means index
        // changed and 16 means it is the same.
        if ((changed & 48) == 0) {
            changed |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // 145 is 128+16+1. The result equals 144 only when bit 16 (index unchanged) and bit 128
        // are set and bit 1 is clear; any other mix counts as a change.
        boolean hasChanges = (changed & 145) != 144;
        Composer composerImpl = (Composer) composer;
        // shouldExecute chooses between composing the cell and calling skipToGroupEnd, given the
        // change flag and the low bit of changed.
        if (composerImpl.shouldExecute(hasChanges, changed & 1)) {
            // Index 0 is the first year of calendarState; for example, start 1900 and index 124 give 2024.
            int year = index + this.calendarState.getFirst();
            String yearText = NumberFormatter.format(year, this.formatter.locale, 7);
            float width = SessionNotesUi.largeIconSizeDp;
            float height = SessionNotesUi.smallIconSizeDp;
            Modifier modifier = SizeModifiers.sized(ModifierCompanion.DEFAULT, width, height);
            boolean isSelected = year == this.selectedYear;
            boolean isCurrent = year == this.currentYear;
            // The non-short-circuit | makes both changed calls run, which keeps the composer's
            // per-call slot reads in step across recompositions.
            boolean invalid = composerImpl.changed(this.onYearSelected) | composerImpl.changed(year);
            Function1 onSelected = this.onYearSelected;
            Object remembered = composerImpl.rememberedValue();
            // A new IndexedCallback is built only when the callback or the year changed or nothing
            // is remembered yet; otherwise the same Function0 is reused.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new IndexedCallback(onSelected, year, (byte) 1);
                composerImpl.updateRememberedValue(remembered);
            }
            this.focusManager.getClass();
            // The description is the resource string formatted with yearText as its single
            // argument.
            ComposeCompat.yearCell(yearText, modifier, isSelected, isCurrent, (Function0) remembered, String.format(SessionUtils.getStringResource(composerImpl, R.string.m3c_date_picker_navigate_to_year_description), Arrays.copyOf(new Object[]{yearText}, 1)), this.dateColors, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

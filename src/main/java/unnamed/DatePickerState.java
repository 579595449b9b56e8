/*
 * Holds a date picker's state: the allowed year range, the locale, a calendar model built for that
 * locale, and state holders for the formatter, the month on view, the chosen date and the display
 * mode. The constructor turns the epoch-millisecond arguments into calendar values through the
 * model and checks each year against the range. Input outside the range falls back to today's
 * month, or to no selection. The getters unwrap the current holder values.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Locale;
import androidx.compose.material3.internal.CalendarModelImpl;
import androidx.compose.material3.internal.CalendarDate;
import androidx.compose.material3.internal.CalendarMonth;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DisplayMode;

public final class DatePickerState {
    public final IntRange yearRange;
    public final Locale locale;
    public final CalendarModelImpl calendarModel;
    public final MutableState dateFormatterState;
    public final MutableState displayedMonthState;
    public final MutableState selectedDateState;
    public final MutableState displayModeState;

    public DatePickerState(Long selectedDateMillis, Long displayedMonthMillis, IntRange yearRange, int displayMode, DatePickerFormatter formatter, Locale locale) {
        this.yearRange = yearRange;
        this.locale = locale;
        this.calendarModel = new CalendarModelImpl(locale);
        this.dateFormatterState = ComposeUiHelpers.stateOf(formatter);
        CalendarMonth displayedMonth;
        if (displayedMonthMillis != null) {
            displayedMonth = this.calendarModel.monthForMillis(displayedMonthMillis);
            // IntRange.contains is inclusive, so with a range of 1900..2100 a month in 2100 is
            // kept, while a month in 2150 is replaced by the current month.
            if (!this.yearRange.contains(displayedMonth.year)) {
                CalendarDate today = this.calendarModel.today();
                // Built from day 1, so only today's year and month decide the fallback month.
                displayedMonth = this.calendarModel.monthForDate(LocalDate.of(today.year, today.month, 1));
            }
        } else {
            CalendarDate today = this.calendarModel.today();
            displayedMonth = this.calendarModel.monthForDate(LocalDate.of(today.year, today.month, 1));
        }
        this.displayedMonthState = ComposeUiHelpers.stateOf(displayedMonth);
        CalendarDate selectedDate = null;
        if (selectedDateMillis != null) {
            selectedDate = this.calendarModel.dateForMillis(selectedDateMillis);
            // A date outside the range is discarded rather than moved, which leaves nothing
            // selected.
            if (!this.yearRange.contains(selectedDate.year)) {
                selectedDate = null;
            }
        }
        this.selectedDateState = ComposeUiHelpers.stateOf(selectedDate);
        this.displayModeState = ComposeUiHelpers.stateOf(new DisplayMode(displayMode));
    }

    public final int getDisplayMode() {
        return ((DisplayMode) this.displayModeState.getValue()).value;
    }

    public final Long getSelectedDateMillis() {
        CalendarDate calendarDate = (CalendarDate) this.selectedDateState.getValue();
        if (calendarDate != null) {
            return Long.valueOf(calendarDate.utcTimeMillis);
        }
        return null;
    }
}

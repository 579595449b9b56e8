/*
 * Time picker state held in snapshot state, so composables reading the hour, minute or selection
 * recompose when these change. The constructor rejects an hour outside 0..23 or a minute outside
 * 0..59 before any state is created. The setters store any value with no such check, and is24Hour
 * is fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

public final class TimePickerState implements androidx.compose.material3.TimePickerState {

	public final SnapshotMutableIntStateImpl hour;
	public final SnapshotMutableIntStateImpl minute;
	public final MutableState selection;
	public final boolean is24Hour;

	public TimePickerState (int initialHour, int initialMinute, boolean is24Hour) {
		if (initialHour < 0 || initialHour >= 24) {
			Errors2.reportError("initialHour should in [0..23] range");
			// reportError is expected to throw; the throw null only keeps the code from continuing
			// past it.
			throw null;
		}
		if (initialMinute < 0 || initialMinute >= 60) {
			Errors2.reportError("initialMinute should be in [0..59] range");
			throw null;
		}

		this.is24Hour = is24Hour;
		// Selection starts from SelectionValue(0).
		selection = ComposeUiHelpers.createStateHolder(new SelectionValue(0));

		hour = new SnapshotMutableIntStateImpl(initialHour);
		minute = new SnapshotMutableIntStateImpl(initialMinute);
	}

	@Override public final void setHour (int value) {
		hour.set(value);
	}

	@Override public final void setMinute (int value) {
		minute.set(value);
	}
	@Override public final int getMinute () {
		return minute.get();
	}

	@Override public final void setSelection (int value) {
		SelectionValue selected = new SelectionValue(value);
		selection.setValue(selected);
	}

	@Override public final int getSelection () {
		// The stored SelectionValue's selected flag is mapped to 1 or 0, so only those two values
		// come back, whatever int was passed to setSelection.
		return (((SelectionValue) selection.getValue()).selected) ? 1 : 0;
	}

	@Override public final boolean is24Hour () {
		return is24Hour;
	}

	@Override public final int getHour () {
		return hour.get();
	}

}

package unnamed;

import kotlin.Unit;
import com.zoho.assist.R;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * One callback type serving many bodies; the kind given to the constructor picks which case of
 * invoke runs. Kinds 0 to 23 expect a Composer receiver and an Integer flags value. Kinds 24 to
 * 27 expect a Defaults6 receiver that is also a UiLayoutNode. A mismatched pairing throws
 * ClassCastException at the cast.
 */
public final class ScreenContentLambda4 implements kotlin.jvm.functions.Function2 {
    /**
     * Final, so one instance always runs the same case for its whole life.
     */
    public final byte kind;
    /** Kind 29: the arguments of ComposeHelpers3.ScheduleDateTimeForm, in its parameter order. */
    private final Object[] scheduleArguments;
    private final int changed;

    public ScreenContentLambda4(byte kind) {
        this.kind = kind;
        this.scheduleArguments = null;
        this.changed = 0;
    }

    /** Kind 29: the restart block of ComposeHelpers3.ScheduleDateTimeForm. */
    public ScreenContentLambda4(ScheduleViewModel scheduleViewModel, kotlin.jvm.functions.Function0 scheduleMeeting,
            kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSchedulingInProgressChanged, Modifier modifier,
            String uuid, kotlin.jvm.functions.Function1 closeScreen, kotlin.jvm.functions.Function0 requestMeetingDatePicker,
            kotlin.jvm.functions.Function0 requestMeetingTimePicker, kotlin.jvm.functions.Function0 resetDateTimePickerState, int changed) {
        this.kind = 29;
        this.scheduleArguments = new Object[]{scheduleViewModel, scheduleMeeting, onBack, onSchedulingInProgressChanged, modifier,
                uuid, closeScreen, requestMeetingDatePicker, requestMeetingTimePicker, resetDateTimePickerState};
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        byte kind = this.kind;
        // Looked up once per call and shared by the cases that size icons; unit is the result of
        // every case up to 27.
        Modifier companion = ModifierRoot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Only kind 28 and unlisted kinds return something other than unit: whatever the delegated
        // call produces.
        switch (kind) {
            case 29: {
                Object[] args = this.scheduleArguments;
                ComposeHelpers3.ScheduleDateTimeForm((ScheduleViewModel) args[0], (kotlin.jvm.functions.Function0) args[1],
                        (kotlin.jvm.functions.Function0) args[2], (kotlin.jvm.functions.Function0) args[3], (Modifier) args[4],
                        (String) args[5], (kotlin.jvm.functions.Function1) args[6], (kotlin.jvm.functions.Function0) args[7],
                        (kotlin.jvm.functions.Function0) args[8], (kotlin.jvm.functions.Function0) args[9], (Composer) receiver,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind + " belongs to LibraryScreenContentLambda4");
        }
    }
}

/*
 * A two-argument callback that sends the navigator to a ScheduleSessionScreen built from its
 * second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ScheduleSessionScreen;

/** Kind 0: opens the schedule editor for (digest, scheduleId) (NavigateToEditScheduleDestination). */
public final class EditScheduleNavigation implements Function2 {
    public final Navigator navigator;
    public final byte kind;

    public EditScheduleNavigation(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object digest, Object scheduleId) {
        // The second argument must be a String or null; any other type throws ClassCastException.
        navigator.navigate(new ZAssistScreenKey$ScheduleSessionScreen((String) scheduleId));
        return Unit.INSTANCE;
    }
}

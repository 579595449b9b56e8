/*
 * Runs one tap handler from the device actions screen, chosen by the mode byte: 0 opens rename, 1
 * opens notes and any other value opens delete. Each branch first dispatches an ActionTapped event
 * to the view model when one is set, tagged with the device id and the action name. It then
 * resolves a target id, pops the navigator once and navigates to the matching screen built from
 * that id. The handler returns Unit and keeps no state between calls, so it can be invoked more
 * than once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceActionsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceDeleteScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceRenameScreen;

public final class DeviceActionNavigator implements Function0 {
    /**
     * May be null; every branch then skips the event dispatch but still navigates.
     */
    public final DeviceViewModel $callback;
    public final Navigator $navigator;
    /**
     * Selects the branch in invoke; every value other than 0 and 1 falls to delete.
     */
    public final byte $mode;
    public final ZAssistScreenKey$DeviceActionsScreen $screen;

    @Override
    public final Object invoke() {
        switch (this.$mode) {
            case 0:
                // The event is tagged with deviceId, not with the resolved id used for navigation.
                String sessionId = this.$screen.deviceId;
                DeviceViewModel deviceScreenModel = this.$callback;
                if (deviceScreenModel != null) {
                    deviceScreenModel.dispatch(new ActionTapped(sessionId, "rename"));
                }
                Navigator navigator = this.$navigator;
                ZAssistScreenKey$DeviceActionsScreen deviceActionsScreen = this.$screen;
                String resourceId = deviceActionsScreen.resourceId;
                // The target id is resourceId, or the device id when resourceId is blank.
                if (StringsKt.isBlank(resourceId)) {
                    resourceId = deviceActionsScreen.deviceId;
                }
                if (StringsKt.isBlank(resourceId)) {
                    resourceId = sessionId;
                }
                // Closes the actions sheet before navigate, in every mode.
                navigator.popBack();
                // Rename is the only target that also gets deviceName; with a blank resourceId and
                // deviceId "d7", the rename screen is built from "d7" and the device name.
                navigator.navigate(new ZAssistScreenKey$DeviceRenameScreen(resourceId, deviceActionsScreen.deviceName));
                return Unit.INSTANCE;
            case 1:
                String sessionId2 = this.$screen.deviceId;
                DeviceViewModel deviceScreenModel2 = this.$callback;
                if (deviceScreenModel2 != null) {
                    deviceScreenModel2.dispatch(new ActionTapped(sessionId2, "notes"));
                }
                Navigator navigator2 = this.$navigator;
                ZAssistScreenKey$DeviceActionsScreen deviceActionsScreen2 = this.$screen;
                String resourceId2 = deviceActionsScreen2.resourceId;
                if (StringsKt.isBlank(resourceId2)) {
                    resourceId2 = deviceActionsScreen2.deviceId;
                }
                if (StringsKt.isBlank(resourceId2)) {
                    resourceId2 = sessionId2;
                }
                navigator2.popBack();
                // The notes screen, like the delete screen, takes only the resolved id.
                navigator2.navigate(new ZAssistScreenKey$DeviceNotesScreen(resourceId2));
                return Unit.INSTANCE;
            default:
                String sessionId3 = this.$screen.deviceId;
                DeviceViewModel deviceScreenModel3 = this.$callback;
                if (deviceScreenModel3 != null) {
                    deviceScreenModel3.dispatch(new ActionTapped(sessionId3, "delete"));
                }
                Navigator navigator3 = this.$navigator;
                ZAssistScreenKey$DeviceActionsScreen deviceActionsScreen3 = this.$screen;
                String resourceId3 = deviceActionsScreen3.resourceId;
                if (StringsKt.isBlank(resourceId3)) {
                    resourceId3 = deviceActionsScreen3.deviceId;
                }
                if (StringsKt.isBlank(resourceId3)) {
                    resourceId3 = sessionId3;
                }
                navigator3.popBack();
                navigator3.navigate(new ZAssistScreenKey$DeviceDeleteScreen(resourceId3));
                return Unit.INSTANCE;
        }
    }

    /**
     * The byte is stored as $mode and picks the branch; the other arguments are stored as given
     * and read again on each invoke.
     */
    public DeviceActionNavigator(DeviceViewModel deviceScreenModel, ZAssistScreenKey$DeviceActionsScreen deviceActionsScreen, Navigator navigator, byte b) {
        this.$mode = b;
        this.$callback = deviceScreenModel;
        this.$screen = deviceActionsScreen;
        this.$navigator = navigator;
    }
}

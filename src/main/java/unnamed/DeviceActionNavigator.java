package unnamed;

import kotlin.Unit;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceActionsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceDeleteScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceRenameScreen;

/**
 * Mode 0 opens rename, mode 1 opens notes and any other mode opens delete. Each mode first reports
 * the chosen action, then navigates.
 */
public final class DeviceActionNavigator implements NoArgFunction {
    public final DeviceViewModel $callback;
    public final Navigator $navigator;
    public final byte $mode;
    public final ZAssistScreenKey$DeviceActionsScreen $screen;

    @Override
    public final Object invoke() {
        switch (this.$mode) {
            case 0:
                String sessionId = this.$screen.sessionId;
                DeviceViewModel deviceScreenModel = this.$callback;
                // With no screen model, the event is skipped but navigation still happens.
                if (deviceScreenModel != null) {
                    deviceScreenModel.dispatch(new DeviceActionEvent(sessionId, "rename"));
                }
                Navigator navigator = this.$navigator;
                ZAssistScreenKey$DeviceActionsScreen deviceActionsScreen = this.$screen;
                String resourceId = deviceActionsScreen.resourceId;
                // The target id falls back in a fixed order: resourceId first, then deviceId, then
                // sessionId. For example, if resourceId and deviceId are both blank, the rename
                // screen receives sessionId.
                if (StringsJVM.isBlank(resourceId)) {
                    resourceId = deviceActionsScreen.deviceId;
                }
                if (StringsJVM.isBlank(resourceId)) {
                    resourceId = sessionId;
                }
                // Runs on the navigator before navigate, in every mode.
                DateFormatter.prepare(navigator);
                // Only the rename screen also receives the device name.
                navigator.navigate(new ZAssistScreenKey$DeviceRenameScreen(resourceId, deviceActionsScreen.deviceName));
                return Unit.INSTANCE;
            case 1:
                String sessionId2 = this.$screen.sessionId;
                DeviceViewModel deviceScreenModel2 = this.$callback;
                if (deviceScreenModel2 != null) {
                    deviceScreenModel2.dispatch(new DeviceActionEvent(sessionId2, "notes"));
                }
                Navigator navigator2 = this.$navigator;
                ZAssistScreenKey$DeviceActionsScreen deviceActionsScreen2 = this.$screen;
                String resourceId2 = deviceActionsScreen2.resourceId;
                if (StringsJVM.isBlank(resourceId2)) {
                    resourceId2 = deviceActionsScreen2.deviceId;
                }
                if (StringsJVM.isBlank(resourceId2)) {
                    resourceId2 = sessionId2;
                }
                DateFormatter.prepare(navigator2);
                // Same fallback order as rename, so all three screens resolve the same id for a
                // given device.
                navigator2.navigate(new ZAssistScreenKey$DeviceNotesScreen(resourceId2));
                return Unit.INSTANCE;
            default:
                String sessionId3 = this.$screen.sessionId;
                DeviceViewModel deviceScreenModel3 = this.$callback;
                if (deviceScreenModel3 != null) {
                    deviceScreenModel3.dispatch(new DeviceActionEvent(sessionId3, "delete"));
                }
                Navigator navigator3 = this.$navigator;
                ZAssistScreenKey$DeviceActionsScreen deviceActionsScreen3 = this.$screen;
                String resourceId3 = deviceActionsScreen3.resourceId;
                if (StringsJVM.isBlank(resourceId3)) {
                    resourceId3 = deviceActionsScreen3.deviceId;
                }
                if (StringsJVM.isBlank(resourceId3)) {
                    resourceId3 = sessionId3;
                }
                DateFormatter.prepare(navigator3);
                // The delete screen is opened only after the "delete" event has been dispatched,
                // as with the other two actions.
                navigator3.navigate(new ZAssistScreenKey$DeviceDeleteScreen(resourceId3));
                return Unit.INSTANCE;
        }
    }

    public DeviceActionNavigator(DeviceViewModel deviceScreenModel, ZAssistScreenKey$DeviceActionsScreen deviceActionsScreen, Navigator navigator, byte b) {
        this.$mode = b;
        this.$callback = deviceScreenModel;
        this.$screen = deviceActionsScreen;
        this.$navigator = navigator;
    }
}

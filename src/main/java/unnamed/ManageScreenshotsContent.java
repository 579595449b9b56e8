/*
 * A composable section body that draws two switch rows, one per screenshot destination. Each row
 * shows its captured on/off state and passes toggles to its own callback. It keeps no state of its
 * own, so the caller must rebuild it with new values after a toggle.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Content of the "MANAGE SCREENSHOTS" section: where screenshots are saved, on the device and in the cloud. */
public final class ManageScreenshotsContent implements Function3<Object, Composer, Integer, Unit> {
    private final boolean saveToDevice;
    private final Function1 onSaveToDeviceChange;
    private final boolean saveToCloud;
    private final Function1 onSaveToCloudChange;
    public ManageScreenshotsContent(boolean saveToDevice, Function1 onSaveToDeviceChange, boolean saveToCloud, Function1 onSaveToCloudChange) {
        this.saveToDevice = saveToDevice;
        this.onSaveToDeviceChange = onSaveToDeviceChange;
        this.saveToCloud = saveToCloud;
        this.onSaveToCloudChange = onSaveToCloudChange;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // When the flags show nothing changed and the composer allows skipping, the previous
        // output is kept. Otherwise both rows are emitted again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        StreamSettingsUi.renderSwitchRow("Save to device", saveToDevice, onSaveToDeviceChange, composer, 0);
        StreamSettingsUi.renderSwitchRow("Save to cloud", saveToCloud, onSaveToCloudChange, composer, 0);
        return Unit.INSTANCE;
    }
}

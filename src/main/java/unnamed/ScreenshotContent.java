/*
 * Compose lambda that draws a captured Screenshot with a captured long value through
 * ParcelWriter.showScreenshot. Both switch branches make the same call, so the mode byte does not
 * change the result, and the int constructor argument is not kept.
 */
package unnamed;

import kotlin.Unit;
import com.zoho.assistlens.shared.kbbot.Screenshot;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ScreenshotContent implements Function2 {
    public final byte mode;

    public final Screenshot $state;

    public final long $kbbotAnchors;

    public ScreenshotContent(Screenshot screenshot, long j, int i, byte b) {
        this.mode = b;
        this.$state = screenshot;
        this.$kbbotAnchors = j;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte b = this.mode;
        Unit unitValue = Unit.INSTANCE;
        long j = this.$kbbotAnchors;
        Screenshot screenshot = this.$state;
        Composer composer = (Composer) object;
        int intValue = (Integer) object2;
        switch (b) {
            case 0:
                // The composer's incoming changed value is not forwarded; the flags come from
                // BitmaskUtils.updateFlags(1) on each call.
                ParcelWriter.showScreenshot(screenshot, j, composer, BitmaskUtils.updateFlags(1));
                return unitValue;
            default:
                ParcelWriter.showScreenshot(screenshot, j, composer, BitmaskUtils.updateFlags(1));
                return unitValue;
        }
    }
}

/*
 * Turns a two-argument callback into a single navigation call. The variant fixed at construction
 * picks which screen key is built from the arguments, the key is passed to the navigator, and
 * every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DashboardUpgradePromptScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceRenameScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ScheduleSessionScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ZAssistWebViewScreen;

public final class ScreenKeyNavigator implements BinaryCallback {
    public final byte variant;
    public final Navigator navigator;

    public ScreenKeyNavigator(Navigator navigator, byte variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Navigator navigator = this.navigator;
        // Variant 0, and any value outside 0 to 5, builds a schedule screen from the second string
        // only. Variants 1, 2 and 4 build a rename screen from both strings in order. Variant 3
        // builds a web view screen with the strings swapped. Variant 5 takes a Boolean and a
        // string for the upgrade prompt and passes null and 4 for the remaining arguments.
        switch (variant) {
            case 0: {
                final String first = (String) obj;
                final String second = (String) obj2;
                // Both strings must be non-null; getClass throws NullPointerException on null,
                // even for the first string, which this branch does not pass on.
                first.getClass();
                second.getClass();
                navigator.navigate(new ZAssistScreenKey$ScheduleSessionScreen(second));
                return unit;
            }
            case 1: {
                final String first = (String) obj;
                final String second = (String) obj2;
                first.getClass();
                second.getClass();
                navigator.navigate(new ZAssistScreenKey$DeviceRenameScreen(first, second));
                return unit;
            }
            case 2: {
                final String first = (String) obj;
                final String second = (String) obj2;
                first.getClass();
                second.getClass();
                navigator.navigate(new ZAssistScreenKey$DeviceRenameScreen(first, second));
                return unit;
            }
            case 3: {
                final String first = (String) obj;
                final String second = (String) obj2;
                first.getClass();
                second.getClass();
                // The order is reversed here: the second callback argument becomes the key's first
                // argument.
                navigator.navigate(new ZAssistScreenKey$ZAssistWebViewScreen(second, first));
                return unit;
            }
            case 4: {
                final String first = (String) obj;
                final String second = (String) obj2;
                first.getClass();
                second.getClass();
                navigator.navigate(new ZAssistScreenKey$DeviceRenameScreen(first, second));
                return unit;
            }
            case 5: {
                // Unboxing throws NullPointerException when obj is null, and obj2 must also be a
                // non-null String.
                final boolean booleanValue = (Boolean) obj;
                String str = (String) obj2;
                str.getClass();
                navigator.navigate(new ZAssistScreenKey$DashboardUpgradePromptScreen(booleanValue, str, null, 4));
                return unit;
            }
            // Negative variants land here as well and behave exactly like variant 0.
            default: {
                final String first = (String) obj;
                final String second = (String) obj2;
                first.getClass();
                second.getClass();
                navigator.navigate(new ZAssistScreenKey$ScheduleSessionScreen(second));
                return unit;
            }
        }
    }
}

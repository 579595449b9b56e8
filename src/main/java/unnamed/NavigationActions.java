/*
 * One callback type whose kind byte, fixed at construction, picks among nineteen numbered
 * behaviours plus a default, all acting on the shared navigator. invoke casts its argument to what
 * that kind expects: a home tab, a device id string, a boolean flag or a power-on request. For tab
 * kinds, each of ordinals 0, 1 and 2 either calls resetStack with the dashboard key, calls
 * replaceStackWith with the dashboard plus a target, navigates, or does nothing. Any other ordinal
 * is reported as unreachable and gives null. Device kinds open detail, notes, delete, actions or
 * invite screens keyed by the argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DashboardScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DashboardUpgradePromptScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceActionsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceDeleteScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceDetailScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceListScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$InviteCustomerScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionLimitReachedScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SettingsScreen;

/**
 * Navigation callbacks; {@link #kind} selects which screen transition {@link #invoke} performs.
 */
public final class NavigationActions implements Function1 {
    public final byte kind;

    public final Navigator navigator;

    public NavigationActions(Navigator navigator, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit2 = Unit.INSTANCE;
        Navigator navigator = this.navigator;
        // A kind outside 0 to 18 falls to the default branch, which casts the argument to Boolean.
        switch (kind) {
            case 0:
                // Kind 0: ordinal 0 resets to the dashboard, and 1 and 2 replace the stack with
                // the dashboard followed by the device list or settings. getClass() throws on a
                // null tab.
                HomeTab tab = (HomeTab) obj;
                tab.getClass();
                int ordinal = tab.ordinal();
                if (ordinal == 0) {
                    FileErrorKt.resetStack(navigator, ZAssistScreenKey$DashboardScreen.INSTANCE);
                    return unit2;
                }
                if (ordinal == 1) {
                    FileErrorKt.replaceStackWith(navigator, ZAssistScreenKey$DashboardScreen.INSTANCE, ZAssistScreenKey$DeviceListScreen.INSTANCE);
                    return unit2;
                }
                if (ordinal != 2) {
                    // An ordinal past 2 is reported as unreachable, and invoke returns null here
                    // instead of Unit.
                    ErrorReporter.reportUnreachable();
                    return null;
                }
                FileErrorKt.replaceStackWith(navigator, ZAssistScreenKey$DashboardScreen.INSTANCE, ZAssistScreenKey$SettingsScreen.INSTANCE);
                return unit2;
            case 1:
                String deviceId = (String) obj;
                deviceId.getClass();
                ZAssistScreenKey$InviteCustomerScreen inviteCustomerScreen = new ZAssistScreenKey$InviteCustomerScreen(deviceId);
                navigator.getClass();
                Object zAssistScreenKey = ListUtils.currentScreen(navigator);
                // Kinds 1 and 17 behave the same way: they navigate only when the current screen
                // is not equal to the new invite key, so a repeated call with the same id adds
                // nothing.
                if (!SupportUiUtils.areEqualNullable(zAssistScreenKey, inviteCustomerScreen)) {
                    navigator.navigate(inviteCustomerScreen);
                }
                return unit2;
            case 2:
                boolean isEmailMissing = ((Boolean) obj).booleanValue();
                // Kind 2 opens the upgrade prompt with the flag as its first argument and leaves
                // the stack alone.
                navigator.navigate(new ZAssistScreenKey$DashboardUpgradePromptScreen(isEmailMissing, null, null, 6));
                return unit2;
            case 3:
                boolean isSubscriptionExceeded = ((Boolean) obj).booleanValue();
                // Kind 3 opens the session-limit screen on top of the current stack, unlike the
                // default branch, which clears the back stack first.
                navigator.navigate(new ZAssistScreenKey$SessionLimitReachedScreen(isSubscriptionExceeded));
                return unit2;
            case 4:
                HomeTab tab2 = (HomeTab) obj;
                tab2.getClass();
                // Kind 4 differs from kind 0 only at ordinal 1, which returns without navigating.
                int ordinal2 = tab2.ordinal();
                if (ordinal2 == 0) {
                    FileErrorKt.resetStack(navigator, ZAssistScreenKey$DashboardScreen.INSTANCE);
                    return unit2;
                }
                if (ordinal2 == 1) {
                    return unit2;
                }
                if (ordinal2 != 2) {
                    ErrorReporter.reportUnreachable();
                    return null;
                }
                FileErrorKt.replaceStackWith(navigator, ZAssistScreenKey$DashboardScreen.INSTANCE, ZAssistScreenKey$SettingsScreen.INSTANCE);
                return unit2;
            case 5:
                PowerOnRequest request = (PowerOnRequest) obj;
                request.getClass();
                // getId() is passed twice, as the first and third arguments. The OS type is
                // converted to a platform name before the screen key is built.
                navigator.navigate(new ZAssistScreenKey$DeviceActionsScreen(request.getId(), request.getDisplayName(), request.getId(), request.getDeviceKey(), PlatformUtils.platformName(request.getOsType()), request.isOnline()));
                return unit2;
            case 6:
                String deviceId2 = (String) obj;
                deviceId2.getClass();
                // Kinds 6 and 13 go through pushScreen for the detail screen, while the notes and
                // delete kinds (7, 8, 10, 11, 14, 15) call navigate directly.
                FileErrorKt.pushScreen(navigator, new ZAssistScreenKey$DeviceDetailScreen(deviceId2));
                return unit2;
            case 7:
                String deviceId3 = (String) obj;
                deviceId3.getClass();
                navigator.navigate(new ZAssistScreenKey$DeviceNotesScreen(deviceId3));
                return unit2;
            case 8:
                String deviceId4 = (String) obj;
                deviceId4.getClass();
                navigator.navigate(new ZAssistScreenKey$DeviceDeleteScreen(deviceId4));
                return unit2;
            case 9:
                HomeTab tab3 = (HomeTab) obj;
                tab3.getClass();
                int ordinal3 = tab3.ordinal();
                // Kind 9 always calls resetStack with the dashboard first. For ordinals 1 and 2 it
                // then navigates to the target, instead of using replaceStackWith.
                if (ordinal3 == 0) {
                    FileErrorKt.resetStack(navigator, ZAssistScreenKey$DashboardScreen.INSTANCE);
                    return unit2;
                }
                if (ordinal3 == 1) {
                    FileErrorKt.resetStack(navigator, ZAssistScreenKey$DashboardScreen.INSTANCE);
                    navigator.navigate(ZAssistScreenKey$DeviceListScreen.INSTANCE);
                    return unit2;
                }
                if (ordinal3 != 2) {
                    ErrorReporter.reportUnreachable();
                    return null;
                }
                FileErrorKt.resetStack(navigator, ZAssistScreenKey$DashboardScreen.INSTANCE);
                navigator.navigate(ZAssistScreenKey$SettingsScreen.INSTANCE);
                return unit2;
            case 10:
                String deviceId5 = (String) obj;
                deviceId5.getClass();
                navigator.navigate(new ZAssistScreenKey$DeviceNotesScreen(deviceId5));
                return unit2;
            case 11:
                String deviceId6 = (String) obj;
                deviceId6.getClass();
                navigator.navigate(new ZAssistScreenKey$DeviceDeleteScreen(deviceId6));
                return unit2;
            case 12:
                HomeTab tab4 = (HomeTab) obj;
                tab4.getClass();
                // Kind 12 matches kind 0 except that ordinal 2 leaves the stack as it is.
                int ordinal4 = tab4.ordinal();
                if (ordinal4 == 0) {
                    FileErrorKt.resetStack(navigator, ZAssistScreenKey$DashboardScreen.INSTANCE);
                    return unit2;
                }
                if (ordinal4 == 1) {
                    FileErrorKt.replaceStackWith(navigator, ZAssistScreenKey$DashboardScreen.INSTANCE, ZAssistScreenKey$DeviceListScreen.INSTANCE);
                    return unit2;
                }
                if (ordinal4 != 2) {
                    ErrorReporter.reportUnreachable();
                    return null;
                }
                return unit2;
            case 13:
                String deviceId7 = (String) obj;
                deviceId7.getClass();
                FileErrorKt.pushScreen(navigator, new ZAssistScreenKey$DeviceDetailScreen(deviceId7));
                return unit2;
            case 14:
                String deviceId8 = (String) obj;
                deviceId8.getClass();
                navigator.navigate(new ZAssistScreenKey$DeviceNotesScreen(deviceId8));
                return unit2;
            case 15:
                String deviceId9 = (String) obj;
                deviceId9.getClass();
                navigator.navigate(new ZAssistScreenKey$DeviceDeleteScreen(deviceId9));
                return unit2;
            case 16:
                HomeTab tab5 = (HomeTab) obj;
                tab5.getClass();
                // Kind 16 never resets or replaces the stack: ordinal 0 does nothing, and 1 and 2
                // navigate on top of the current screen.
                int ordinal5 = tab5.ordinal();
                if (ordinal5 == 0) {
                    return unit2;
                }
                if (ordinal5 == 1) {
                    navigator.navigate(ZAssistScreenKey$DeviceListScreen.INSTANCE);
                    return unit2;
                }
                if (ordinal5 != 2) {
                    ErrorReporter.reportUnreachable();
                    return null;
                }
                navigator.navigate(ZAssistScreenKey$SettingsScreen.INSTANCE);
                return unit2;
            case 17:
                String deviceId10 = (String) obj;
                deviceId10.getClass();
                ZAssistScreenKey$InviteCustomerScreen inviteCustomerScreen2 = new ZAssistScreenKey$InviteCustomerScreen(deviceId10);
                navigator.getClass();
                Object zAssistScreenKey2 = ListUtils.currentScreen(navigator);
                if (!SupportUiUtils.areEqualNullable(zAssistScreenKey2, inviteCustomerScreen2)) {
                    navigator.navigate(inviteCustomerScreen2);
                }
                return unit2;
            case 18:
                String deviceId11 = (String) obj;
                deviceId11.getClass();
                // Kind 18 pushes the invite screen without the current-screen check used by kinds
                // 1 and 17.
                FileErrorKt.pushScreen(navigator, new ZAssistScreenKey$InviteCustomerScreen(deviceId11));
                return unit2;
            default:
                boolean isGracePeriod = ((Boolean) obj).booleanValue();
                // Unlike kind 3, the back stack is cleared before the session-limit screen is
                // opened with the flag.
                FileErrorKt.clearBackStack(navigator);
                navigator.navigate(new ZAssistScreenKey$SessionLimitReachedScreen(isGracePeriod));
                return unit2;
        }
    }
}

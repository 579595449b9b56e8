/*
 * Maps a tag to one navigation step on a Navigator and runs that step when invoke is called. There
 * are four kinds of step. Going back goes through DateFormatter.back. A fixed screen key can be
 * pushed directly. Some screens are pushed through DateFormatter.pushWith together with
 * NavigationHelper.screenKeys. The splash screen is reached through DateFormatter.resetTo. Session
 * list screens get a mode string: "SESSIONS" for tag 27, "HISTORY" for 28, and "FAVOURITES" for 29
 * and any other value. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ContactUsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$EmailVerificationScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$GestureGuideScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$GuidedTourScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$InAppLanguageScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$InAppPurchaseScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$MultiOrgScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$PictureInPicture;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ProfileScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ReportSessionScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ScheduleSessionScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionListScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionPreferenceScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionRatingsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SplashScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SystemLogsScreen;

public final class NavigationActions2 implements Function0 {
    /**
     * Set once at construction. Several tags share a step: 0, 1 and 12 to 20 all go back, and 6
     * and 24 both push the contact screen.
     */
    public final byte tag;
    public final Navigator navigator;

    public NavigationActions2(Navigator navigator, byte b) {
        this.tag = b;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        byte b = this.tag;
        Unit unitValue = Unit.INSTANCE;
        Navigator navigator = this.navigator;
        switch (b) {
            case 0:

                // Back goes through the helper instead of calling the navigator directly, so every
                // back tag behaves the same way.
                DateFormatter.back(navigator);
                return unitValue;
            case 1:

                DateFormatter.back(navigator);
                return unitValue;
            case 2:

                // Singleton screen keys are pushed as shared INSTANCE objects, so repeated pushes
                // use the same key object.
                navigator.push(ZAssistScreenKey$SessionRatingsScreen.INSTANCE);
                return unitValue;
            case 3:

                navigator.push(ZAssistScreenKey$ReportSessionScreen.INSTANCE);
                return unitValue;
            case 4:

                navigator.push(ZAssistScreenKey$ProfileScreen.INSTANCE);
                return unitValue;
            case 5:

                navigator.push(ZAssistScreenKey$SystemLogsScreen.INSTANCE);
                return unitValue;
            case 6:

                navigator.push(ZAssistScreenKey$ContactUsScreen.INSTANCE);
                return unitValue;
            case 7:

                navigator.push(ZAssistScreenKey$GestureGuideScreen.INSTANCE);
                return unitValue;
            case 8:

                navigator.push(ZAssistScreenKey$GuidedTourScreen.INSTANCE);
                return unitValue;
            case 9:

                // Unlike the plain push branches, tags 9 to 11 also pass
                // NavigationHelper.screenKeys to the helper.
                DateFormatter.pushWith(navigator, ZAssistScreenKey$SessionPreferenceScreen.INSTANCE, NavigationHelper.screenKeys);
                return unitValue;
            case 10:

                DateFormatter.pushWith(navigator, ZAssistScreenKey$InAppLanguageScreen.INSTANCE, NavigationHelper.screenKeys);
                return unitValue;
            case 11:

                DateFormatter.pushWith(navigator, ZAssistScreenKey$PictureInPicture.INSTANCE, NavigationHelper.screenKeys);
                return unitValue;
            case 12:

                DateFormatter.back(navigator);
                return unitValue;
            case 13:

                DateFormatter.back(navigator);
                return unitValue;
            case 14:

                DateFormatter.back(navigator);
                return unitValue;
            case 15:

                DateFormatter.back(navigator);
                return unitValue;
            case 16:

                DateFormatter.back(navigator);
                return unitValue;
            case 17:

                DateFormatter.back(navigator);
                return unitValue;
            case 18:

                DateFormatter.back(navigator);
                return unitValue;
            case 19:

                DateFormatter.back(navigator);
                return unitValue;
            case 20:

                DateFormatter.back(navigator);
                return unitValue;
            case 21:

                navigator.push(ZAssistScreenKey$MultiOrgScreen.INSTANCE);
                return unitValue;
            case 22:

                // Uses resetTo with the splash key, where every other forward tag uses push or
                // pushWith.
                DateFormatter.resetTo(navigator, ZAssistScreenKey$SplashScreen.INSTANCE);
                return unitValue;
            case 23:

                navigator.push(ZAssistScreenKey$InAppPurchaseScreen.INSTANCE);
                return unitValue;
            case 24:

                navigator.push(ZAssistScreenKey$ContactUsScreen.INSTANCE);
                return unitValue;
            case 25:
                // A new key is built on each invoke, with a null argument.
                navigator.push(new ZAssistScreenKey$ScheduleSessionScreen(null));
                return unitValue;
            case 26:

                navigator.push(ZAssistScreenKey$EmailVerificationScreen.INSTANCE);
                return unitValue;
            case 27:

                // Tags 27 and 28 differ only in the mode string passed to the session list key.
                navigator.push(new ZAssistScreenKey$SessionListScreen("SESSIONS"));
                return unitValue;
            case 28:

                navigator.push(new ZAssistScreenKey$SessionListScreen("HISTORY"));
                return unitValue;
            // Catches tag 29 and every unlisted value. For example, tag 30 or a negative byte also
            // opens the favourites list.
            default:

                navigator.push(new ZAssistScreenKey$SessionListScreen("FAVOURITES"));
                return unitValue;
        }
    }
}

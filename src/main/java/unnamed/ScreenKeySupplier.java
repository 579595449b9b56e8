/*
 * Supplies, by numeric index, the kotlinx.serialization ObjectSerializer for one of thirty
 * singleton screen keys, as a Function0. The index is fixed at construction and resolved in invoke
 * by a switch: values 0 to 28 each pick one screen key, listed in alphabetical order of the screen
 * name, and every other byte value falls through to the last one. Each serializer pairs a serial
 * name with the object's INSTANCE, so decoding hands back that same singleton rather than a new
 * object.
 */
package unnamed;

import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesFontColorScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesFontFamilyScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesFontSizeScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesLineSpacingScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesTableScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceToolsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$EmailVerificationScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$GestureGuideScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$GuidedTourScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$InAppLanguageScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$InAppPurchaseScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$InviteLeaveConfirmScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$LanguageScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$MailInviteScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$MultiOrgScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$OnBoardScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$PictureInPicture;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ProfileScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ReportSessionScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ScheduleReminderScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ScheduleTimeZoneScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionPreferenceScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionRatingsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SettingsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SignOutConfirmScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SmsInviteScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SplashScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SystemLogsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$UnattendedInstallerScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$UnattendedShareEmailScreen;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ScreenKeySupplier implements Function0 {
    /**
     * Final selector read by invoke, so one instance always yields serializers for the same screen
     * key.
     */
    public final byte index;

    public ScreenKeySupplier(byte index) {
        // No range check is made here; any byte is accepted and resolved only when invoke runs.
        this.index = index;
    }

    /**
     * Each call constructs a fresh ObjectSerializer; nothing is cached, so two calls on the same
     * instance return distinct but equivalent serializers.
     */
    @Override
    public final Object invoke() {
        // The switch compares the sign-extended byte, so for example index 4 gives the
        // DeviceNotesTableScreen serializer, while 29, 127 or (byte) -1 all reach default and give
        // the UnattendedShareEmailScreen serializer.
        switch (index) {
            // Serial names use the dotted nested form ZAssistScreenKey.X, not the JVM binary name
            // with $, and the empty Annotation array gives the descriptor no class annotations.
            case 0: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceNotesFontColorScreen", ZAssistScreenKey$DeviceNotesFontColorScreen.INSTANCE, new Annotation[0]);
            case 1: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceNotesFontFamilyScreen", ZAssistScreenKey$DeviceNotesFontFamilyScreen.INSTANCE, new Annotation[0]);
            case 2: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceNotesFontSizeScreen", ZAssistScreenKey$DeviceNotesFontSizeScreen.INSTANCE, new Annotation[0]);
            case 3: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceNotesLineSpacingScreen", ZAssistScreenKey$DeviceNotesLineSpacingScreen.INSTANCE, new Annotation[0]);
            case 4: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceNotesTableScreen", ZAssistScreenKey$DeviceNotesTableScreen.INSTANCE, new Annotation[0]);
            // Indexes 0 to 4 are the DeviceNotes screens; DeviceToolsScreen follows them because
            // "DeviceN" sorts before "DeviceT".
            case 5: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.DeviceToolsScreen", ZAssistScreenKey$DeviceToolsScreen.INSTANCE, new Annotation[0]);
            case 6: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.EmailVerificationScreen", ZAssistScreenKey$EmailVerificationScreen.INSTANCE, new Annotation[0]);
            case 7: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.GestureGuideScreen", ZAssistScreenKey$GestureGuideScreen.INSTANCE, new Annotation[0]);
            case 8: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.GuidedTourScreen", ZAssistScreenKey$GuidedTourScreen.INSTANCE, new Annotation[0]);
            case 9: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.InAppLanguageScreen", ZAssistScreenKey$InAppLanguageScreen.INSTANCE, new Annotation[0]);
            case 10: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.InAppPurchaseScreen", ZAssistScreenKey$InAppPurchaseScreen.INSTANCE, new Annotation[0]);
            case 11: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.InviteLeaveConfirmScreen", ZAssistScreenKey$InviteLeaveConfirmScreen.INSTANCE, new Annotation[0]);
            case 12: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.LanguageScreen", ZAssistScreenKey$LanguageScreen.INSTANCE, new Annotation[0]);
            case 13: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.MailInviteScreen", ZAssistScreenKey$MailInviteScreen.INSTANCE, new Annotation[0]);
            case 14: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.MultiOrgScreen", ZAssistScreenKey$MultiOrgScreen.INSTANCE, new Annotation[0]);
            case 15: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.OnBoardScreen", ZAssistScreenKey$OnBoardScreen.INSTANCE, new Annotation[0]);
            // This entry's name has no Screen suffix, yet it keeps the alphabetical order between
            // OnBoardScreen and ProfileScreen.
            case 16: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.PictureInPicture", ZAssistScreenKey$PictureInPicture.INSTANCE, new Annotation[0]);
            case 17: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.ProfileScreen", ZAssistScreenKey$ProfileScreen.INSTANCE, new Annotation[0]);
            case 18: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.ReportSessionScreen", ZAssistScreenKey$ReportSessionScreen.INSTANCE, new Annotation[0]);
            case 19: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.ScheduleReminderScreen", ZAssistScreenKey$ScheduleReminderScreen.INSTANCE, new Annotation[0]);
            case 20: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.ScheduleTimeZoneScreen", ZAssistScreenKey$ScheduleTimeZoneScreen.INSTANCE, new Annotation[0]);
            case 21: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SessionPreferenceScreen", ZAssistScreenKey$SessionPreferenceScreen.INSTANCE, new Annotation[0]);
            case 22: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SessionRatingsScreen", ZAssistScreenKey$SessionRatingsScreen.INSTANCE, new Annotation[0]);
            case 23: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SettingsScreen", ZAssistScreenKey$SettingsScreen.INSTANCE, new Annotation[0]);
            case 24: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SignOutConfirmScreen", ZAssistScreenKey$SignOutConfirmScreen.INSTANCE, new Annotation[0]);
            case 25: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SmsInviteScreen", ZAssistScreenKey$SmsInviteScreen.INSTANCE, new Annotation[0]);
            case 26: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SplashScreen", ZAssistScreenKey$SplashScreen.INSTANCE, new Annotation[0]);
            case 27: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.SystemLogsScreen", ZAssistScreenKey$SystemLogsScreen.INSTANCE, new Annotation[0]);
            case 28: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.UnattendedInstallerScreen", ZAssistScreenKey$UnattendedInstallerScreen.INSTANCE, new Annotation[0]);
            // Reached by index 29 and by any index outside 0 to 28, so an out-of-range index still
            // yields this screen's serializer instead of an exception.
            default: return new ObjectSerializer<>("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey.UnattendedShareEmailScreen", ZAssistScreenKey$UnattendedShareEmailScreen.INSTANCE, new Annotation[0]);
        }
    }
}

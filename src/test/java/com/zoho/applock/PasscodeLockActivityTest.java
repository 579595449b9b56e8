/*
 * Robolectric tests of the passcode lock. Each test starts PasscodeLockActivity with an
 * INTENT_STARTED_FROM mode, clicks keypad buttons and checks the activity result, values read back
 * through AppLockUtil and the listener events. The settings tests use PasscodeSettingsActivity and
 * its dialogs instead. All tests share the static events list.
 */
package com.zoho.applock;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasscodeLockActivityTest {

    /**
     * Every Listener instance writes to this list, and setUp clears it, so each test sees only its
     * own events.
     */
    static final List<String> events = new ArrayList<>();

    /**
     * Records each AppLock callback as a short tag with any int argument appended, so
     * successAttempt(2) adds success2, which the tests find with contains.
     */
    static class Listener implements AppLockListener {
        public void durationStatus(int d) { events.add("duration" + d); }
        public void fingerprintOff() { events.add("fpOff"); }
        public void fingerprintOn() { events.add("fpOn"); }
        public void forgotPin(int f) { events.add("forgot" + f); }
        public void maxAttemptsReached(int a) { events.add("max" + a); }
        public void passcodeChange() { events.add("change"); }
        public void passcodeOn() { events.add("on"); }
        public void passcodeOff() { events.add("off"); }
        public void passcodeOnboardOn() { events.add("onboard"); }
        public void successAttempt(int a) { events.add("success" + a); }
        public void onAutoUnlocked() { events.add("auto"); }
    }

    AppLock appLock;

    @Before
    public void setUp() {
        events.clear();
        // Each test passes a fresh Listener to getInstance; the limit of 3 is what
        // maxAttemptsKeepsLock uses up with three wrong tries.
        appLock = AppLock.getInstance(ApplicationProvider.getApplicationContext(), new Listener(), -1);
        appLock.setMaxAttempts(3);
    }

    /**
     * Runs the activity through Robolectric's setup (create, start, resume). The modes used below
     * are 101 to set a passcode, 149 to unlock, 401 to change it and 102 to turn it off, as the
     * assertions show.
     */
    private ActivityController<PasscodeLockActivity> start(int from) {
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), PasscodeLockActivity.class);
        i.putExtra("INTENT_STARTED_FROM", from);
        return Robolectric.buildActivity(PasscodeLockActivity.class, i).setup();
    }

    /**
     * Clicks the keypad button for each digit: c - '0' maps '0'..'9' to indexes 0..9 of keys, so a
     * non-digit such as 'a' gives 49 and throws ArrayIndexOutOfBoundsException.
     */
    private void type(Activity a, String digits) {
        int[] keys = {R.id.applock_key_0, R.id.applock_key_1, R.id.applock_key_2, R.id.applock_key_3, R.id.applock_key_4,
                R.id.applock_key_5, R.id.applock_key_6, R.id.applock_key_7, R.id.applock_key_8, R.id.applock_key_9};
        for (char c : digits.toCharArray()) a.findViewById(keys[c - '0']).performClick();
    }

    @Test
    public void setUnlockChangeAndTurnOff() {
        // In set mode the first 1234 does not finish the activity. A mismatched 1235 shows the
        // error text, and then 1234 twice, as entry and confirmation, finishes with result 201 and
        // status 1, stores the PIN and reports on.
        PasscodeLockActivity a = start(101).get();
        type(a, "1234");
        assertFalse(a.isFinishing());
        type(a, "1235");
        assertEquals("Passcodes did not match. Try again.", ((TextView) a.findViewById(R.id.applock_error_text)).getText().toString());
        type(a, "1234"); type(a, "1234");
        assertTrue(a.isFinishing());
        assertEquals(201, shadowOf(a).getResultCode());
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("PASSCODE_STATUS", -1));
        assertEquals("1234", AppLockUtil.getString("PIN", null));
        assertEquals(1, appLock.getStatus());
        assertTrue(events.contains("on"));

        // In unlock mode one wrong code counts one attempt without finishing. The right code then
        // finishes with RESULT_OK, resets ATTEMPTS to 0 and reports success2, the second try.
        a = start(149).get();
        type(a, "0000");
        assertFalse(a.isFinishing());
        assertEquals(1, AppLockUtil.getInt("ATTEMPTS", 0));
        type(a, "1234");
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(0, AppLockUtil.getInt("ATTEMPTS", 0));
        assertTrue(events.contains("success2"));

        // In change mode the current code followed by the new code twice stores 5678 and reports
        // change.
        a = start(401).get();
        type(a, "1234"); type(a, "5678"); type(a, "5678");
        assertTrue(a.isFinishing());
        assertEquals("5678", AppLockUtil.getString("PIN", null));
        assertTrue(events.contains("change"));

        // Turning the passcode off needs only the current code, now 5678, and gives result 202
        // with status 0.
        a = start(102).get();
        type(a, "5678");
        assertTrue(a.isFinishing());
        assertEquals(202, shadowOf(a).getResultCode());
        assertEquals(0, shadowOf(a).getResultIntent().getIntExtra("PASSCODE_STATUS", -1));
        assertEquals(0, appLock.getStatus());
    }

    @Test
    public void maxAttemptsKeepsLock() {
        // setDefaultPin gives the lock screen a known code to check without going through the set
        // flow.
        appLock.setDefaultPin("2468");
        PasscodeLockActivity a = start(149).get();
        // Three wrong tries match setMaxAttempts(3). Idling the main looper lets the dialog
        // fragment be added before it is looked up.
        type(a, "1111"); type(a, "1111"); type(a, "1111");
        ShadowLooper.idleMainLooper();
        assertTrue(AppLockUtil.getBoolean("ATTEMPTS_LIMIT_REACHED", false));
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("PasscodeAttemptsDialog"));
        // After the limit is reached, even the right code does not finish the activity. Only the
        // dialog's OK button does, and it reports max3 and a FORGOTPASSCODE_STATUS_MESSAGE of 1.
        type(a, "2468");
        assertFalse(a.isFinishing());
        // OK on the dialog
        PasscodeAttemptsDialog d = (PasscodeAttemptsDialog) a.getSupportFragmentManager().findFragmentByTag("PasscodeAttemptsDialog");
        d.getDialog().findViewById(R.id.okBtn).performClick();
        assertTrue(events.toString(), events.contains("max3"));
        assertTrue(a.isFinishing());
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("FORGOTPASSCODE_STATUS_MESSAGE", -1));
        // still locked after reopening
        a = start(149).get();
        // A new lock screen shows the attempts dialog again, so the limit outlasts the activity
        // instance.
        ShadowLooper.idleMainLooper();
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("PasscodeAttemptsDialog"));
    }

    @Test
    public void backOnLockScreenDoesNotUnlock() {
        appLock.setDefaultPin("2468");
        PasscodeLockActivity a = start(149).get();
        // Pressing back finishes the lock screen but only counts one BACK_PRESSED; status stays 1,
        // so the lock stays on.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(1, AppLockUtil.getInt("BACK_PRESSED", 0));
        assertEquals(1, appLock.getStatus());
    }

    @Test
    public void settingsScreenOpensInBothStates() {
        // With no passcode set, the row reads Turn passcode on and a click starts the lock screen
        // in mode 101. After setDefaultPin, a newly built settings screen reads Turn passcode off
        // and shows lockInformation.
        ActivityController<PasscodeSettingsActivity> c = Robolectric.buildActivity(PasscodeSettingsActivity.class).setup();
        assertEquals("Turn passcode on", ((TextView) c.get().findViewById(R.id.turnOnPasscode)).getText().toString());
        c.get().findViewById(R.id.trunOnPasscodeLayout).performClick();
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(PasscodeLockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("INTENT_STARTED_FROM", -1));
        appLock.setDefaultPin("2468");
        c = Robolectric.buildActivity(PasscodeSettingsActivity.class).setup();
        assertEquals("Turn passcode off", ((TextView) c.get().findViewById(R.id.turnOnPasscode)).getText().toString());
        assertEquals(android.view.View.VISIBLE, c.get().findViewById(R.id.lockInformation).getVisibility());
    }

    @Test
    public void lockDelayIsPickedFromTheList() {
        appLock.setDefaultPin("2468");
        PasscodeSettingsActivity a = Robolectric.buildActivity(PasscodeSettingsActivity.class).setup().get();
        // The click opens LockInformationDialog, and idling lets its fragment be added. Clicking
        // list position 2 stores that same index, 2, as WHICH_LOCK_STATUS.
        a.findViewById(R.id.lockInformation).performClick();
        ShadowLooper.idleMainLooper();
        LockInformationDialog d = (LockInformationDialog) a.getSupportFragmentManager().findFragmentByTag("LockInformationDialog");
        ListView list = ((AlertDialog) d.getDialog()).getListView();
        assertTrue(list.isShown());
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals(2, AppLockUtil.getInt("WHICH_LOCK_STATUS", -1));
    }
}

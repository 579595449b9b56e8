/*
 * The passcode entry screen of app lock. Each digit key appends to `entered`, and when the entry
 * reaches the expected length onDigit hands it to verify, to the new-passcode step, or to confirm,
 * depending on `step`. A correct passcode resets the stored attempt count and goes to onVerified,
 * which turns the lock off, moves on to a new passcode, or unlocks. Each wrong one raises the
 * stored count until ActionListener.getMaxAttempts is reached, and then a stored limit flag blocks
 * further checks. State shared with the rest of the library lives in AppLockUtil's preferences and
 * in ActionListener's static listener.
 */
package com.zoho.applock;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import static com.zoho.applock.AppLockUtil.ActivityRequestCode.CHANGE_PASSCODE_REQUEST_CODE;
import static com.zoho.applock.AppLockUtil.ActivityRequestCode.LOCK_SCREEN_REQUEST_CODE;
import static com.zoho.applock.AppLockUtil.ActivityRequestCode.ONBOARD_REQUEST_CODE;
import static com.zoho.applock.AppLockUtil.ActivityRequestCode.TURN_PASSCODE_OFF_REQUEST_CODE;
import static com.zoho.applock.AppLockUtil.ActivityRequestCode.TURN_PASSCODE_OFF_RESULT_CODE;
import static com.zoho.applock.AppLockUtil.ActivityRequestCode.TURN_PASSCODE_ON_REQUEST_CODE;
import static com.zoho.applock.AppLockUtil.ActivityRequestCode.TURN_PASSCODE_ON_RESULT_CODE;
import static com.zoho.applock.AppLockUtil.AppLockConstants.ATTEMPTS;
import static com.zoho.applock.AppLockUtil.AppLockConstants.ATTEMPTS_LIMIT_REACHED;
import static com.zoho.applock.AppLockUtil.AppLockConstants.BACK_PRESSED;
import static com.zoho.applock.AppLockUtil.AppLockConstants.FINGERPRINT_ENABLED;
import static com.zoho.applock.AppLockUtil.AppLockConstants.FORGOTPASSCODE_STATUS_MESSAGE;
import static com.zoho.applock.AppLockUtil.AppLockConstants.INTENT_STARTED_FROM;
import static com.zoho.applock.AppLockUtil.AppLockConstants.PASSCODE_STATUS;
import static com.zoho.applock.AppLockUtil.AppLockConstants.PIN;
import static com.zoho.applock.AppLockUtil.AppLockConstants.STATUS_FALSE;
import static com.zoho.applock.AppLockUtil.AppLockConstants.STATUS_TRUE;
import static com.zoho.applock.AppLockUtil.AppLockConstants.TIME_STATS;

/**
 * The passcode screen. What it does depends on the INTENT_STARTED_FROM extra:
 * LOCK_SCREEN (149, also the default) unlocks the app, TURN_PASSCODE_OFF (102) checks the passcode
 * and turns it off, CHANGE_PASSCODE (401) checks the old passcode and sets a new one,
 * TURN_PASSCODE_ON (101) and ONBOARD (155) set a new passcode (entered twice).
 * The passcode lives under the PIN key of AppLockUtil's preferences, as ActionListener.setDefaultPin
 * writes it.
 */
public class PasscodeLockActivity extends AppCompatActivity
        implements ForgotPasscodeDialog.ForgotPasscodeDialogMessage, PasscodeAttemptsDialog.MaxPasscodeAttempts {

    /**
     * Length of every passcode set on this screen, and the fallback length for checking when no
     * passcode is stored.
     */
    private static final int NEW_PASSCODE_LENGTH = 4;

    /**
     * The screen moves between three steps: checking the current passcode, typing a new one, and
     * typing the new one again; confirm drops back to STEP_NEW on a mismatch.
     */
    private static final int STEP_VERIFY = 0;
    private static final int STEP_NEW = 1;
    private static final int STEP_CONFIRM = 2;

    /**
     * Key ids in digit order, since onCreate turns index i into the character for digit i.
     */
    private static final int[] DIGIT_KEYS = {
            R.id.applock_key_0, R.id.applock_key_1, R.id.applock_key_2, R.id.applock_key_3, R.id.applock_key_4,
            R.id.applock_key_5, R.id.applock_key_6, R.id.applock_key_7, R.id.applock_key_8, R.id.applock_key_9
    };

    /**
     * Read once from the intent in onCreate and never changed afterward.
     */
    private int startedFrom;
    /**
     * onCreate sets this from startedFrom each time, so a recreated activity starts over at its
     * first step.
     */
    private int step;
    /**
     * The digits typed in the current step; showStep empties it on every step change and after
     * each full-length entry.
     */
    private final StringBuilder entered = new StringBuilder();
    /**
     * The passcode typed at STEP_NEW, which confirm compares against the second entry; it is
     * cleared when the two differ.
     */
    private String newPasscode;
    /**
     * When this is null the views keep the typeface from the layout.
     */
    private Typeface typeface;

    private TextView titleText;
    private TextView pinDisplay;
    private TextView errorText;
    private TextView forgotText;
    private Button fingerprintKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // it up.
        ThemeManager manager = ThemeManager.getInstance();
        setTheme(manager.getThemeId());
        typeface = manager.getTextTypeFace();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passcode_lock_activity);

        // With no extra the screen acts as the lock screen.
        startedFrom = getIntent().getIntExtra(INTENT_STARTED_FROM, LOCK_SCREEN_REQUEST_CODE);
        // The turn-on and onboarding modes have no passcode to check yet, so they start at
        // new-passcode entry; every other mode checks first.
        step = (startedFrom == TURN_PASSCODE_ON_REQUEST_CODE || startedFrom == ONBOARD_REQUEST_CODE) ? STEP_NEW : STEP_VERIFY;

        View root = findViewById(R.id.applock_root);
        int background = manager.getLockScreenBackground();
        // -1 means no custom background, so the theme's background stays.
        if (background != -1) {
            root.setBackgroundColor(background);
        }
        ImageView appIcon = findViewById(R.id.applock_app_icon);
        // -1 means the app set no icon, and the icon view is removed from the layout.
        if (ActionListener.getAppIconResource() != -1) {
            appIcon.setImageResource(ActionListener.getAppIconResource());
        } else {
            appIcon.setVisibility(View.GONE);
        }

        titleText = findViewById(R.id.applock_title);
        pinDisplay = findViewById(R.id.applock_pin_display);
        errorText = findViewById(R.id.applock_error_text);
        forgotText = findViewById(R.id.applock_forgot_passcode);
        titleText.setTextColor(manager.getDefaultLabelColor());
        pinDisplay.setTextColor(manager.getTextColor());
        errorText.setTextColor(manager.getErrorLabelColor());
        forgotText.setTextColor(manager.getDefaultLabelColor());
        setTypeface(titleText);
        setTypeface(errorText);
        setTypeface(forgotText);

        for (int digit = 0; digit < DIGIT_KEYS.length; digit++) {
            Button key = findViewById(DIGIT_KEYS[digit]);
            key.setTextColor(manager.getTextColor());
            setTypeface(key);
            // The digit's character comes from its index, e.g. index 7 gives '0' + 7 = '7'. It is
            // copied to a final local so the lambda can capture it.
            final char c = (char) ('0' + digit);
            key.setOnClickListener(v -> onDigit(c));
        }
        Button deleteKey = findViewById(R.id.applock_key_delete);
        deleteKey.setText(getString(R.string.applock_delete));
        deleteKey.setTextColor(manager.getTextColor());
        // Delete removes the last typed digit and does nothing when the entry is empty.
        deleteKey.setOnClickListener(v -> {
            if (entered.length() > 0) {
                entered.deleteCharAt(entered.length() - 1);
                showEntered();
            }
        });
        fingerprintKey = findViewById(R.id.applock_fingerprint);
        fingerprintKey.setText(getString(R.string.generalsettings_applock_biometric_unlock_button));
        fingerprintKey.setTextColor(manager.getTextColor());
        fingerprintKey.setOnClickListener(v -> showBiometricPrompt());
        // When the forgot-passcode dialog is confirmed, it calls back into
        // forgotpasscodeStatusMessage on this activity.
        forgotText.setOnClickListener(v -> {
            ForgotPasscodeDialog dialog = ForgotPasscodeDialog.createInstance();
            dialog.setMessageDialog(this);
            dialog.show(getSupportFragmentManager(), "ForgotPasscodeDialog");
        });

        // Sets the title and empty dots before the limit check or the biometric prompt below.
        showStep();

        // A limit reached earlier stays in force until the app resets app lock.
        if (step == STEP_VERIFY && AppLockUtil.getBoolean(ATTEMPTS_LIMIT_REACHED, false)) {
            showMaxAttemptsDialog(AppLockUtil.getInt(ATTEMPTS, 0));
        } else if (savedInstanceState == null && canUseBiometric()) {
            // The prompt opens by itself only on a fresh start, not after recreation; the
            // fingerprint key can still open it.
            showBiometricPrompt();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // FLAG_SECURE blocks screenshots and recent-apps previews of this screen when the app does
        // not allow screen capture.
        if (!ActionListener.getIsScreenCaptureAllowed()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onBackPressed() {
        if (startedFrom == LOCK_SCREEN_REQUEST_CODE) {
            // Leaving the lock screen does not unlock: the activity below sees BACK_PRESSED and
            // leaves the app, and the lock screen comes back on the next resume.
            AppLockUtil.put(BACK_PRESSED, STATUS_TRUE);
            RegisteredActvityCallback.setLockScreenExcludedStatus();
            finish();
            return;
        }
        // The other modes cancel with RESULT_CANCELED and change nothing in storage.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    private void setTypeface(TextView textView) {
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    /**
     * Starts a step: it clears the entry and picks the title by step and mode. The forgot link
     * shows only while a passcode is being checked. INVISIBLE keeps the fingerprint key's space in
     * the layout.
     */
    private void showStep() {
        entered.setLength(0);
        int title;
        if (step == STEP_NEW) {
            title = R.string.applock_enter_new_passcode;
        } else if (step == STEP_CONFIRM) {
            title = R.string.applock_reenter_passcode;
        } else if (startedFrom == CHANGE_PASSCODE_REQUEST_CODE) {
            title = R.string.applock_enter_old_passcode;
        } else {
            title = R.string.applock_enter_passcode;
        }
        titleText.setText(getString(title));
        forgotText.setVisibility(step == STEP_VERIFY ? View.VISIBLE : View.GONE);
        fingerprintKey.setVisibility(canUseBiometric() ? View.VISIBLE : View.INVISIBLE);
        showEntered();
    }

    /**
     * While checking, the dot count follows the stored passcode's length, e.g. a stored "123456"
     * gives 6. A missing or empty value falls back to NEW_PASSCODE_LENGTH.
     */
    private int expectedLength() {
        if (step == STEP_VERIFY) {
            String pin = AppLockUtil.getString(PIN, null);
            return pin != null && pin.length() > 0 ? pin.length() : NEW_PASSCODE_LENGTH;
        }
        return NEW_PASSCODE_LENGTH;
    }

    /**
     * Draws one character per expected digit: the first mark for each digit typed and the second
     * for the rest, e.g. length 4 with "12" typed shows two of each.
     */
    private void showEntered() {
        int length = expectedLength();
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < length; i++) {
            dots.append(i < entered.length() ? '\u25CF' : '\u25CB');
        }
        pinDisplay.setText(dots);
    }

    private void onDigit(char digit) {
        // Once the limit flag is set, keypad input is ignored while checking, but the new-passcode
        // steps still accept digits.
        if (AppLockUtil.getBoolean(ATTEMPTS_LIMIT_REACHED, false) && step == STEP_VERIFY) {
            return;
        }
        int length = expectedLength();
        // Digits typed past the expected length are dropped.
        if (entered.length() >= length) {
            return;
        }
        entered.append(digit);
        showEntered();
        // The entry is submitted as soon as it is full; there is no submit key.
        if (entered.length() == length) {
            String value = entered.toString();
            if (step == STEP_VERIFY) {
                verify(value);
            } else if (step == STEP_NEW) {
                newPasscode = value;
                errorText.setText("");
                // showStep clears the entry so the passcode can be typed a second time.
                step = STEP_CONFIRM;
                showStep();
            } else {
                confirm(value);
            }
        }
    }

    /**
     * The attempt count passed on is the stored failures plus this success, e.g. two wrong tries
     * and then a right one gives 3. The stored count goes back to 0.
     */
    private void verify(String value) {
        if (value.equals(AppLockUtil.getString(PIN, null))) {
            int attempts = AppLockUtil.getInt(ATTEMPTS, 0);
            AppLockUtil.put(ATTEMPTS, 0);
            errorText.setText("");
            onVerified(attempts + 1);
            return;
        }
        // Each failure is stored. With a max of 5 and this as the third failure, the message shows
        // 2 tries left.
        int attempts = AppLockUtil.getInt(ATTEMPTS, 0) + 1;
        AppLockUtil.put(ATTEMPTS, attempts);
        int maxAttempts = ActionListener.getMaxAttempts();
        // Using >= means a count already at or past the limit also sets the flag.
        if (attempts >= maxAttempts) {
            AppLockUtil.put(ATTEMPTS_LIMIT_REACHED, true);
            errorText.setText("");
            showStep();
            showMaxAttemptsDialog(attempts);
        } else {
            errorText.setText(getString(R.string.applock_wrong_passcode, Integer.toString(maxAttempts - attempts)));
            showStep();
        }
    }

    private void onVerified(int attemptCount) {
        // Turning the lock off stores the status as false, removes the stored passcode, and
        // returns the status in the result intent.
        if (startedFrom == TURN_PASSCODE_OFF_REQUEST_CODE) {
            AppLockUtil.put(PASSCODE_STATUS, STATUS_FALSE);
            AppLockUtil.remove(PIN);
            Intent data = new Intent();
            data.putExtra(PASSCODE_STATUS, STATUS_FALSE);
            setResult(TURN_PASSCODE_OFF_RESULT_CODE, data);
            finish();
        } else if (startedFrom == CHANGE_PASSCODE_REQUEST_CODE) {
            // After the old passcode is accepted, the change mode goes on to collect a new one.
            step = STEP_NEW;
            showStep();
        } else {
            unlock(attemptCount);
        }
    }

    private void unlock(int attemptCount) {
        // TIME_STATS is cleared so the next trip to the background records a fresh time.
        AppLockUtil.put(TIME_STATS, -1L);
        RegisteredActvityCallback.setAppUnlockedStatus();
        // The listener is checked here, so the screen still unlocks when none is set.
        if (ActionListener.listener != null) {
            ActionListener.listener.successAttempt(attemptCount);
        }
        setResult(RESULT_OK);
        finish();
    }

    private void confirm(String value) {
        // On a mismatch the first entry is discarded and entry starts again at STEP_NEW, with an
        // error shown.
        if (!value.equals(newPasscode)) {
            newPasscode = null;
            errorText.setText(getString(R.string.applock_passcode_mismatch));
            step = STEP_NEW;
            showStep();
            return;
        }
        Intent data = new Intent();
        data.putExtra(PASSCODE_STATUS, STATUS_TRUE);
        AppLockUtil.put(ATTEMPTS, 0);
        // The change mode writes PIN directly, and the other modes store it through
        // ActionListener.setDefaultPin. Onboarding returns RESULT_OK and turn-on returns
        // TURN_PASSCODE_ON_RESULT_CODE, both with the status set to true.
        if (startedFrom == CHANGE_PASSCODE_REQUEST_CODE) {
            AppLockUtil.put(PIN, value);
            ActionListener.listener.passcodeChange();
            setResult(RESULT_OK, data);
        } else {
            ActionListener.setDefaultPin(value);
            if (startedFrom == ONBOARD_REQUEST_CODE) {
                ActionListener.listener.passcodeOnboardOn();
                setResult(RESULT_OK, data);
            } else {
                ActionListener.listener.passcodeOn();
                setResult(TURN_PASSCODE_ON_RESULT_CODE, data);
            }
        }
        finish();
    }

    private void showMaxAttemptsDialog(int attempts) {
        // Checking the tag keeps a second dialog from opening, e.g. when a restored dialog is
        // already showing as onCreate runs again.
        if (getSupportFragmentManager().findFragmentByTag("PasscodeAttemptsDialog") != null) {
            return;
        }
        PasscodeAttemptsDialog dialog = PasscodeAttemptsDialog.createInstance(
                getString(R.string.applock_max_attempts_title),
                getString(R.string.applock_max_attempts_message, Integer.toString(attempts)),
                1);
        dialog.setMax(this);
        dialog.show(getSupportFragmentManager(), "PasscodeAttemptsDialog");
    }

    /**
     * PasscodeAttemptsDialog OK: the app is told, and then the screen closes as after a forgotten
     * passcode. The limit stays stored, so the lock is not lifted.
     */
    @Override
    public void maxPasscodeAttemptsStatus(int status) {
        // The count is read from storage, so the app receives the value verify stored last.
        int attempts = AppLockUtil.getInt(ATTEMPTS, 0);
        ActionListener.listener.maxAttemptsReached(attempts);
        ActionListener.listener.onMaxAttemptsReached();
        finishAsForgotten();
    }

    /**
     * ForgotPasscodeDialog OK: the app resets app lock in its forgotPin callback.
     */
    @Override
    public void forgotpasscodeStatusMessage(int resultCode) {
        ActionListener.listener.forgotPin(resultCode);
        finishAsForgotten();
    }

    /**
     * Shared by both dialogs: it stores the forgot flag, puts it in the result intent as well, and
     * closes with RESULT_OK.
     */
    private void finishAsForgotten() {
        AppLockUtil.put(FORGOTPASSCODE_STATUS_MESSAGE, 1);
        Intent data = new Intent();
        data.putExtra(FORGOTPASSCODE_STATUS_MESSAGE, 1);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Requires all four: the lock-screen mode, the checking step, a stored FINGERPRINT_ENABLED of
     * 1, and a device that reports biometrics ready.
     */
    private boolean canUseBiometric() {
        return step == STEP_VERIFY && startedFrom == LOCK_SCREEN_REQUEST_CODE
                && AppLockUtil.getInt(FINGERPRINT_ENABLED, 0) == 1
                && BiometricUtils.Companion.getBiometricStatus(this) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    private void showBiometricPrompt() {
        // Checked again here because both onCreate and the fingerprint key lead here; a reached
        // limit blocks biometric unlock as well.
        if (!canUseBiometric() || AppLockUtil.getBoolean(ATTEMPTS_LIMIT_REACHED, false)) {
            return;
        }
        // The callback runs on the main executor, so unlock can touch views and finish. Only
        // success is handled, so after an error or cancel the keypad stays in use.
        BiometricPrompt prompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        // A biometric unlock clears the stored failures and reports a single
                        // attempt.
                        AppLockUtil.put(ATTEMPTS, 0);
                        unlock(1);
                    }
                });
        // BiometricPrompt requires negative button text when device credentials are not allowed;
        // here that button sends the user back to the keypad.
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.applock_biometric_prompt_title))
                .setNegativeButtonText(getString(R.string.applock_biometric_use_passcode))
                .build();
        prompt.authenticate(info);
    }
}

/*
 * Runs the app-lock settings screen, where the user turns the passcode on or off, changes it,
 * toggles biometric unlock, picks how soon the lock applies, and sets hide-from-recents. onCreate
 * themes the views and wires every row; the passcode rows start PasscodeLockActivity with a
 * request code that is also sent as the "INTENT_STARTED_FROM" extra. onActivityResult reads the
 * returned extras, writes the outcome to AppLockUtil, notifies ActionListener.listener, and
 * switches the screen between displayDefault (passcode off) and displayOnFingerprintONStatus
 * (passcode on). The lock-timing choice comes back from LockInformationDialog through
 * passlockInformation as an index into items, which onCreate must fill before either method reads
 * it.
 */
package com.zoho.applock;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;
import unnamed.Errors2;
import androidx.core.graphics.Insets;
import androidx.appcompat.app.ActionBar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

public class PasscodeSettingsActivity extends AppCompatActivity implements LockInformationDialog.LockInformationDialogMessage {
    private View rootView;
    /**
     * Filled once in onCreate with four labels in a fixed order: index 0 immediately, 1 after one
     * minute, 2 after 5 minutes, 3 after 10 minutes. The stored "WHICH_LOCK_STATUS" value is used
     * directly as an index, so any value outside 0..3 would make items.get throw
     * IndexOutOfBoundsException.
     */
    ArrayList<String> items = new ArrayList<>();
    /**
     * Last lock-timing index received through passlockInformation; the same value is also written
     * to the store under "WHICH_LOCK_STATUS".
     */
    int whichLockstatus = 0;
    /**
     * Read from ThemeManager in onCreate before any view text is styled; while null, setTypeface
     * leaves each view's own font unchanged.
     */
    Typeface typeface = null;
    /**
     * Gate for the change-passcode row: displayOnFingerprintONStatus sets it to 1 and
     * displayDefault sets it to 0. Clicks on that row do nothing unless it is 1, so while it keeps
     * its initial 0 the row is inert.
     */
    private int enableChangePasscodeClick = 0;


    /*
     * Description :
     * If App Setting type is RoundedCard for AppLock, hide below views
     */
    private void checkSettingType() {
        // Called at the end of onCreate and again after every activity result, because
        // displayOnFingerprintONStatus can make fingerprintaboveView, fingerprintbelowView,
        // lockinformatioBelowView and hideFromRecentsBelow visible again, and these dividers must
        // stay hidden in the rounded-card style.
        if (AppLock.settingType == SettingsViewType.RoundedCard) {
            findViewById(R.id.lockinformatioBelowView).setVisibility(View.GONE);
            findViewById(R.id.fingerprintbelowView).setVisibility(View.GONE);
            findViewById(R.id.fingerprintaboveView).setVisibility(View.GONE);
            findViewById(R.id.applockOnBelowView).setVisibility(View.GONE);
            findViewById(R.id.hideFromRecentsBelow).setVisibility(View.GONE);
        }
    }

    /**
    * To handle Biometric Status
    * */
    private void enableDisableBiometric(boolean isChecked){
        // By the time this runs, the checkbox already shows its new state, so isChecked is the
        // state the user asked for. When no biometric is enrolled, security settings are opened
        // with request 301, and onActivityResult unchecks the box on return, so the user has to
        // tap again after enrolling. Statuses other than none-enrolled and success store nothing
        // and leave the box as toggled until onPause syncs it back to the stored flag.
        if ((BiometricUtils.Companion).getBiometricStatus(this) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
        {
            try {
                Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                startActivityForResult(intent, 301);

            } catch (Exception e) {

                // Runs only if the security settings screen could not be started. The snackbar
                // action tries the general settings screen with the same request code, and its
                // dismiss callback unchecks the box, so a checked box is never left without a
                // stored flag.
                showSnackbar(getResources().getString(R.string.generalsettings_applock_biometric_enable_message),getResources().getString(R.string.generalsettings_applock_enable),
                        (view1) -> {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivityForResult(intent, 301);
                        },
                        new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                            @Override
                            public void onDismissed(Snackbar snackbar, int event) {
                                CheckBox box = findViewById(R.id.fingerprintcheckBox);
                                box.setClickable(true);
                                box.setChecked(false);
                            }


                        }
                );
            }
        }
        else if ((BiometricUtils.Companion).getBiometricStatus(this) == BiometricManager.BIOMETRIC_SUCCESS){
            // Turning biometrics on needs the consent dialog, and the flag is stored only when the
            // user taps yes. Turning it off stores 0 and notifies the listener at once, with no
            // confirmation.
            if (isChecked) {
                showFingerprintAlertDialog();
            } else {
                AppLockUtil.put("FINGERPRINT_ENABLED", 0);
                ActionListener.listener.fingerprintOff();
            }
        }

    }

    /**
     * onCreate draws the window edge to edge, so the content runs under the status bar. Making
     * that bar transparent and padding the toolbar from rootView's insets keeps the toolbar's own
     * content below it.
     */
    private void handleToolbarInsets(Toolbar toolbar) {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, insets) -> applyInsetsToToolbar(toolbar, view, insets));
    }


    private WindowInsetsCompat applyInsetsToToolbar(Toolbar toolbar, View view, WindowInsetsCompat insets) {
        // Inset type mask for the bars drawn over the content
        Insets inset = insets.getInsets(519);
        // Worked example: with density 2.75 and a top inset of 66 px, the padding is 66 and the
        // height is (int)(2.75 * 56) + 66 = 154 + 66 = 220 px, so the 56dp bar sits just under the
        // status bar. Returning CONSUMED stops rootView's children from applying the same insets
        // again.
        toolbar.setPadding(0, inset.top, 0, 0);
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDisplayMetrics().density * 56) + inset.top;
        toolbar.setLayoutParams(layoutParams);
        return WindowInsetsCompat.CONSUMED;
    }

    /*
     * Description :
     * Restart App
     */
    private void relaunchApp() {
        // finishAffinity closes every activity of this task before the launch intent starts the
        // app again from its entry activity. The extra tells that activity the restart came from
        // this screen.
        finishAffinity();
        Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.putExtra ( "IS_RESTART_TRIGGERED_BY_APPLOCK", true );
        startActivity(mStartActivity);
    }

    /**
     * Applies the theme font only when one was supplied, so a null typeface keeps the font from
     * the layout.
     */
    private void setTypeface(TextView textView) {
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    /*
     * Description :
     * If user checked fingerprint checkbox or clicked fingerprint layout, this dialog  displayed
     */
    private void showFingerprintAlertDialog() {
        // Yes stores 1 and notifies the listener. No only unchecks the box, because nothing was
        // stored when it was checked. The dialog cannot be cancelled by back or an outside touch,
        // so one of these two buttons always settles the checkbox.
        DialogInterface.OnClickListener yesDialogListener = (dialogInterface, which) -> {
            AppLockUtil.put("FINGERPRINT_ENABLED", 1);
            ActionListener.listener.fingerprintOn();
            dialogInterface.dismiss();
        };
        DialogInterface.OnClickListener noDialogListener = (dialogInterface, which) -> {
            CheckBox box = findViewById(R.id.fingerprintcheckBox);
            box.setChecked(false);
            dialogInterface.dismiss();
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        final AlertDialog fingerprintAlertDialog = builder.create();
        fingerprintAlertDialog.setTitle(ThemeUtil.getColorSpannedString(getResources().getString(R.string.generalsettings_applock_notification_title_alert), ThemeManager.getInstance().getTextColor()));
        SpannableString str = ThemeUtil.getColorSpannedString(getResources().getString(R.string.applock_biometric_consent_message), ThemeManager.getInstance().getTextColor());
        fingerprintAlertDialog.setMessage(str);
        fingerprintAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.applock_fingerprint_consent_yes), yesDialogListener);
        fingerprintAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.applock_fingerprint_consent_no), noDialogListener);
        fingerprintAlertDialog.setCancelable(false);
        fingerprintAlertDialog.setCanceledOnTouchOutside(false);
        // Button colors are set in the show listener because the dialog's buttons are created only
        // when it is shown, and getButton would return null before that.
        fingerprintAlertDialog.setOnShowListener(dialog -> {
            fingerprintAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeManager.getInstance().getAlertDialogButtonColor());
            fingerprintAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeManager.getInstance().getAlertDialogButtonColor());
        });
        // The window can be null, so the themed background is applied only when one exists.
        Window window = fingerprintAlertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(ThemeManager.getInstance().getSettingsBackground()));
        }
        fingerprintAlertDialog.show();
    }

    /*
     * Description :
     * Show Restart app after changing HideFromRecents Option
     */
    private void showRestartDialog(boolean isCheckboxChecked, CheckBox checkBox) {
        // Both buttons store and show the opposite of isCheckboxChecked, so the caller passes the
        // state before the change; for example, true makes both buttons set the box and
        // "HIDE_FROM_RECENTS" to false. Only "now" then restarts the app so the new setting takes
        // effect at once.
        DialogInterface.OnClickListener nowDialogListener = (dialogInterface, which) -> {
            checkBox.setChecked(!isCheckboxChecked);
            AppLockUtil.put("HIDE_FROM_RECENTS", !isCheckboxChecked);
            dialogInterface.dismiss();
            relaunchApp();
        };
        DialogInterface.OnClickListener laterDialogListener = (dialogInterface, which) -> {
            checkBox.setChecked(!isCheckboxChecked);
            AppLockUtil.put("HIDE_FROM_RECENTS", !isCheckboxChecked);
            dialogInterface.dismiss();
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final AlertDialog showRestartDialog = builder.create();
        String message = getString(R.string.generalsettings_relaunch_message);
        showRestartDialog.setMessage(message);
        showRestartDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.generalsettings_relaunch_now), nowDialogListener);
        showRestartDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.generalsettings_relaunch_later), laterDialogListener);
        // Back and outside touches cannot close this dialog, so the new value is always applied
        // through one of the two buttons.
        showRestartDialog.setCancelable(false);
        showRestartDialog.setCanceledOnTouchOutside(false);
        showRestartDialog.setOnShowListener(dialog -> {
            showRestartDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeManager.getInstance().getAlertDialogButtonColor());
            showRestartDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeManager.getInstance().getAlertDialogButtonColor());
        });
        showRestartDialog.show();
    }



    /**
     * Description:
     * Shows a snackbar on the nearest suitable parent of the root view.
     * @param message<String> - text shown in the snackbar
     * @param primaryAction<String> - text of the action button
     * @param actionListener<View.OnClickListener> - listener of the action button
     * @param snackbarCallback<BaseCallback> - callback added to the snackbar, e.g. for its dismissal
     */
    @SuppressLint("RestrictedApi")
    private void showSnackbar(final String message, final String primaryAction, View.OnClickListener actionListener, BaseTransientBottomBar.BaseCallback<Snackbar> snackbarCallback) {
        // Walks up from rootView to find a host for the snackbar. The first CoordinatorLayout
        // found ends the walk, and so does the window's android.R.id.content frame. Any other
        // FrameLayout on the way is kept as a fallback and is replaced by each higher FrameLayout
        // found. If rootView is null, or the walk reaches the top with no FrameLayout, parent
        // stays null.
        View view = rootView;
        ViewGroup parent = null;
        if (view != null) {
            View currentParent = view;
            do {
                if (currentParent instanceof CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    parent = (ViewGroup) currentParent;
                    break;
                } else if (currentParent instanceof FrameLayout) {
                    if (currentParent.getId() == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a CoL in the
                        // hierarchy, so use it.
                        parent = (ViewGroup) currentParent;
                        break;
                    }

                    // It's not the content view but we'll use it as our fallback
                    parent = (ViewGroup) currentParent;
                }

                if (currentParent != null) {
                    final ViewParent currentParentRef = currentParent.getParent();
                    currentParent = currentParentRef instanceof View ? (View) currentParentRef : null;
                }
            } while (currentParent != null);
        }

        // With no host found, the problem goes to Errors2.report and no snackbar is shown.
        if (parent == null) {
            Errors2.report("No suitable parent found from the given view. Please provide a valid view.");

        } else {
            // Snackbar.make chooses the mtrl or design layout from the theme and hosts the bar in
            // the parent found above. With LENGTH_LONG it applies the accessibility timeout itself.
            final Snackbar snackbar = Snackbar.make(parent, message, Snackbar.LENGTH_LONG);
            final ViewGroup snackbarView = (ViewGroup) snackbar.getView();

            // If the action text is empty, don't show it
            snackbar.setAction(primaryAction, actionListener);

            // The snackbar view's first child is the content layout that holds the message and
            // action views; the action text is colored with the theme's default label color.
            int primaryTextColor = ThemeManager.getInstance().getDefaultLabelColor();
            final SnackbarContentLayout contentLayout_ = (SnackbarContentLayout) snackbarView.getChildAt(0);
            contentLayout_.getActionView().setTextColor(primaryTextColor);

            // The callback is optional. enableDisableBiometric passes one to uncheck the
            // fingerprint box when the bar is dismissed, whether by timeout, swipe or action.
            if (snackbarCallback != null) {
                snackbar.addCallback(snackbarCallback);
            }
            if (snackbarView != null && snackbarView.getChildAt(0) != null && snackbarView.getChildAt(0) instanceof SnackbarContentLayout) {
                setTypeface(((SnackbarContentLayout) snackbarView.getChildAt(0)).getMessageView());
            }
            snackbar.show();

        }
        return;
    }

    /**
     * Puts the screen in the passcode-off state. The toggle row reads "enable", change-passcode is
     * dimmed with the hint color and its click is disabled, and the fingerprint, lock-information
     * and hide-from-recents rows and their dividers are hidden.
     */
    public void displayDefault() {
        TextView turnOnPasscodeTxt = findViewById(R.id.turnOnPasscode);
        turnOnPasscodeTxt.setText(getString(R.string.generalsettings_applock_enable_button));
        setTypeface(turnOnPasscodeTxt);
        turnOnPasscodeTxt.setTextColor(ThemeManager.getInstance().getTextColor());
        enableChangePasscodeClick = 0;
        TextView changePasscodeTxt = findViewById(R.id.changePasscode);
        changePasscodeTxt.setTextColor(ThemeManager.getInstance().getHintColor());
        View fingerPrintAbove = findViewById(R.id.fingerprintaboveView);
        View fingerPrintBelow = findViewById(R.id.fingerprintbelowView);
        View lockInfoBelow = findViewById(R.id.lockinformatioBelowView);
        LinearLayout fingerSettings = findViewById(R.id.fingerprintsettingView);
        LinearLayout lockInfo = findViewById(R.id.lockInformation);

        TextView fingerText = findViewById(R.id.fingerPrintUnlockText);
        TextView lockInfoTxt = findViewById(R.id.lockInformationText);
        fingerText.setTextColor(ThemeManager.getInstance().getHintColor());
        lockInfoTxt.setTextColor(ThemeManager.getInstance().getHintColor());
        fingerPrintAbove.setVisibility(View.GONE);
        fingerPrintBelow.setVisibility(View.GONE);
        fingerSettings.setVisibility(View.GONE);
        lockInfoBelow.setVisibility(View.GONE);
        lockInfo.setVisibility(View.GONE);
        findViewById(R.id.hideFromRecentsLayout).setVisibility(View.GONE);
        findViewById(R.id.hideFromRecentsBelow).setVisibility(View.GONE);
        CheckBox hideFromRecentsCheckBox = findViewById(R.id.hideRecentsCheckBox);
        // Re-syncs the hidden checkbox with the stored value, which defaults to true. If this
        // changes the box, its change listener writes the same value back to the store.
        hideFromRecentsCheckBox.setChecked(AppLockUtil.getBoolean("HIDE_FROM_RECENTS", true));
    }

    /**
     * Puts the screen in the passcode-on state and enables the change-passcode row. The toggle row
     * shows "disable" only when ActionListener allows users to disable the app lock; otherwise it
     * is hidden.
     */
    public void displayOnFingerprintONStatus() {
        TextView turnOffPasscodeTxt = findViewById(R.id.turnOnPasscode);
        if (ActionListener.getCanUserDisableAppLock()) {
            turnOffPasscodeTxt.setVisibility(View.VISIBLE);
            turnOffPasscodeTxt.setText(getResources().getString(R.string.generalsettings_applock_disable_button));
            setTypeface(turnOffPasscodeTxt);
            turnOffPasscodeTxt.setTextColor(ThemeManager.getInstance().getTextColor());
        } else {
            turnOffPasscodeTxt.setVisibility(View.GONE);
        }
        enableChangePasscodeClick = 1;
        TextView changePasscodeTxt = findViewById(R.id.changePasscode);
        changePasscodeTxt.setTextColor(ThemeManager.getInstance().getTextColor());
        View fingerPrintAbove = findViewById(R.id.fingerprintaboveView);
        View fingerPrintBelow = findViewById(R.id.fingerprintbelowView);
        View lockInfoBelow = findViewById(R.id.lockinformatioBelowView);
        LinearLayout fingerSettings = findViewById(R.id.fingerprintsettingView);
        LinearLayout lockInfo = findViewById(R.id.lockInformation);
        TextView fingerText = findViewById(R.id.fingerPrintUnlockText);
        TextView lockInfoTxt = findViewById(R.id.lockInformationText);
        fingerText.setTextColor(ThemeManager.getInstance().getTextColor());
        lockInfoTxt.setTextColor(ThemeManager.getInstance().getTextColor());
        // When the biometric status is not in the hardware-exists set, only the divider above is
        // shown and the fingerprint row stays hidden; otherwise the whole row is shown and made
        // clickable.
        if (!(BiometricUtils.Companion).getHardwareExistsValues().contains((BiometricUtils.Companion).getBiometricStatus(this))) {
            fingerPrintAbove.setVisibility(View.VISIBLE);
            fingerPrintBelow.setVisibility(View.GONE);
            fingerSettings.setVisibility(View.GONE);
        } else {
            fingerPrintAbove.setVisibility(View.VISIBLE);
            fingerPrintBelow.setVisibility(View.VISIBLE);
            fingerSettings.setVisibility(View.VISIBLE);
            CheckBox checkBox = findViewById(R.id.fingerprintcheckBox);
            checkBox.setClickable(true);
        }

        lockInfoBelow.setVisibility(View.VISIBLE);
        lockInfo.setVisibility(View.VISIBLE);
        // The hide-from-recents row and its divider show unless AppLockUtil.disableHideFromRecents
        // is set.
        findViewById(R.id.hideFromRecentsLayout).setVisibility(AppLockUtil.disableHideFromRecents ? View.GONE : View.VISIBLE);
        findViewById(R.id.hideFromRecentsBelow).setVisibility(AppLockUtil.disableHideFromRecents ? View.GONE : View.VISIBLE);

        // The box is checked only when biometrics are usable and the stored flag is exactly 1. A
        // missing flag (-1) or 0 leaves it unchecked, and so does any status other than success.
        if ((BiometricUtils.Companion).getBiometricStatus(this) == BiometricManager.BIOMETRIC_SUCCESS) {
            CheckBox box = findViewById(R.id.fingerprintcheckBox);
            box.setClickable(true);
            if (AppLockUtil.getInt("FINGERPRINT_ENABLED", -1) == 1) {
                box.setChecked(true);
            } else {
                box.setChecked(false);
            }
        } else {
            CheckBox checkBox = findViewById(R.id.fingerprintcheckBox);
            checkBox.setChecked(false);
        }
        TextView lockInfoMessage = findViewById(R.id.lockInformationMessage);
        // -1 means no timing was ever chosen, and the label keeps the "immediately" text set in
        // onCreate. Any other value must be 0..3 to index items.
        int messageid = AppLockUtil.getInt("WHICH_LOCK_STATUS", -1);
        if (messageid != -1) {
            lockInfoMessage.setText(items.get(messageid));
            setTypeface(lockInfoMessage);
            lockInfoMessage.setTextColor(ThemeManager.getInstance().getHintColor());
        }
    }

    /**
     * Ends this screen when the passcode screen reports a forgotten passcode.
     */
    public void doOnForgotPassocode() {
        finish();
    }

    /**
     * On onActivityResult base method override
     */
    @Override
    public void onActivityResult(int requestcode, int resultcode, Intent data1) {

        // Check the request code of the launched activity
        if (requestcode == 101 && resultcode == 201 && data1 != null) {
            // Request 101 is the enable flow. Only result code 201 with PASSCODE_STATUS 1 counts
            // as success: the stored time stat is reset to -1, hide-from-recents is forced on, the
            // listener is told, and the screen switches to the on state.
            int PassCodeStatus = data1.getIntExtra("PASSCODE_STATUS", -1);
            if (PassCodeStatus == 1) {
                AppLockUtil.put("TIME_STATS", -1L);
                Toast.makeText(PasscodeSettingsActivity.this, getResources().getString(R.string.generalsettings_applock_pin_set_success_message), Toast.LENGTH_LONG).show();
                AppLockUtil.put("HIDE_FROM_RECENTS", true);
                ActionListener.listener.fingerprintOn();
                displayOnFingerprintONStatus();
            }
        } else if (requestcode == 301) {
            // Return from the biometric settings screens: the box is unchecked whatever happened
            // there, so enrollment is followed by a fresh tap that goes through the consent
            // dialog.
            CheckBox box = findViewById(R.id.fingerprintcheckBox);
            box.setClickable(true);
            box.setChecked(false);
        } else if (requestcode == 102 && data1 != null) {
            // Request 102 is the disable flow. A forgotten-passcode flag of 1 closes the screen;
            // otherwise PASSCODE_STATUS 0 means the passcode was removed.
            int forgotPasscodeMessage = data1.getIntExtra("FORGOTPASSCODE_STATUS_MESSAGE", -1);
            if (forgotPasscodeMessage == 1) {
                doOnForgotPassocode();
            } else {
                int PassCodeStatus = data1.getIntExtra("PASSCODE_STATUS", -1);
                if (PassCodeStatus == 0) {
                    // Turning the passcode off also resets lock timing to index 0, clears the
                    // biometric flag and forces hide-from-recents back to true before the default
                    // layout is shown.
                    ActionListener.listener.passcodeOff();
                    AppLockUtil.put("WHICH_LOCK_STATUS", 0);
                    AppLockUtil.put("FINGERPRINT_ENABLED", 0);
                    Toast.makeText(PasscodeSettingsActivity.this, getResources().getString(R.string.generalsettings_applock_turned_off_message), Toast.LENGTH_LONG).show();
                    AppLockUtil.put("HIDE_FROM_RECENTS", true);
                    displayDefault();
                }
            }
        } else if (requestcode == 401 && data1 != null) {
            // Request 401 is the change flow; a forgotten passcode closes the screen, and success
            // only shows a toast, since the on-state layout is already in place.
            int forgotPasscodeMessage = data1.getIntExtra("FORGOTPASSCODE_STATUS_MESSAGE", -1);
            if (forgotPasscodeMessage == 1) {
                doOnForgotPassocode();
            } else {
                int PassCodeStatus = data1.getIntExtra("PASSCODE_STATUS", -1);
                if (PassCodeStatus == 1) {
                    Toast.makeText(PasscodeSettingsActivity.this, getResources().getString(R.string.generalsettings_applock_pin_changes_success_message), Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestcode == 149) {
            // For request 149 the forgotten-passcode flag comes from the store, not the intent, so
            // this branch works even when data1 is null.
            int forgotPasscodeMessage = AppLockUtil.getInt("FORGOTPASSCODE_STATUS_MESSAGE", -1);
            if (forgotPasscodeMessage == 1) {
                doOnForgotPassocode();
            }
        }
        // Runs after every result, whichever branch was taken, so rounded-card dividers stay
        // hidden after the layout switch.
        checkSettingType();
        super.onActivityResult(requestcode, resultcode, data1);
    }

    /**
     * On onCreate base method override
     */
    @SuppressLint("InflateParams")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate so the inflated views use it, and the typeface is
        // read before any setTypeface call below.
        ThemeManager manager = ThemeManager.getInstance();
        setTheme(manager.getThemeId());
        this.typeface = manager.getTextTypeFace();
        super.onCreate(savedInstanceState);

        // Lets the window draw behind the system bars; handleToolbarInsets pads the toolbar to
        // match.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.passcode_settings_activity);
        rootView = findViewById(R.id.rootView);
        Toolbar parentToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(parentToolbar);
        // The order of these four adds defines the index mapping that "WHICH_LOCK_STATUS" and
        // LockInformationDialog rely on. They must be in place before displayOnFingerprintONStatus
        // runs below.
        items.add(getResources().getString(R.string.generalsettings_applock_requirepasscode_immediately));
        items.add(getResources().getString(R.string.generalsettings_applock_requirepasscode_afteroneMinute, "1"));
        items.add(getResources().getString(R.string.generalsettings_applock_requirepasscode_afterMoreMinutes, "5"));
        items.add(getResources().getString(R.string.generalsettings_applock_requirepasscode_afterMoreMinutes, "10"));
        ActionBar actionBar = getSupportActionBar();
        // The back arrow is tinted with the theme's navigation icon color before it is set as the
        // up indicator.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_back_arrow_24dp);
        drawable.setColorFilter(manager.getActionBarNavigationIconColor(), PorterDuff.Mode.SRC_ATOP);
        actionBar.setHomeAsUpIndicator(drawable);
        actionBar.setDisplayHomeAsUpEnabled(true);
        parentToolbar.setTitleTextColor(manager.getActionBarTitleColor());
        actionBar.setTitle(getResources().getString(R.string.generalsettings_applock_title));
        int primaryColor = manager.getPrimaryColor();
        manager.getSecondaryColor();
        actionBar.setBackgroundDrawable(new ColorDrawable(primaryColor));

        ScrollView layout = findViewById(R.id.settingsScrollview);

        handleToolbarInsets(parentToolbar);

        layout.setBackgroundColor(manager.getSettingsBackground());
        LinearLayout applockContent = findViewById(R.id.content_card);
        // For rounded cards the content gets a curved background with 10dp margins on the sides
        // and bottom and 16dp on top, tinted with the cell background color and drawn without
        // elevation.
        if (AppLock.settingType == SettingsViewType.RoundedCard) {
            applockContent.setBackground(getResources().getDrawable(R.drawable.bg_curved));
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) applockContent.getLayoutParams();
            params.bottomMargin = AppLockUtil.dpToPx(getResources().getDisplayMetrics(),10);
            params.leftMargin = AppLockUtil.dpToPx(getResources().getDisplayMetrics(),10);
            params.topMargin = AppLockUtil.dpToPx(getResources().getDisplayMetrics(),16);
            params.rightMargin = AppLockUtil.dpToPx(getResources().getDisplayMetrics(),10);
            applockContent.setLayoutParams(params);

            applockContent.getBackground().setColorFilter(manager.getSettingsCellBackground(), PorterDuff.Mode.SRC_ATOP);
            applockContent.setElevation(0);
        }
        TextView warningMessageTxt = findViewById(R.id.warningMessage);
        // The maximum attempt count from ActionListener is inserted into the warning text as a
        // string.
        warningMessageTxt.setText(getResources().getString(R.string.generalsettings_applock_max_attempts_message, Integer.toString(ActionListener.getMaxAttempts())));
        setTypeface(warningMessageTxt);
        warningMessageTxt.setTextColor(manager.getHintColor());
        TextView unlockUsingFPMessageTxt = findViewById(R.id.unlockUsingFPMessage);
        unlockUsingFPMessageTxt.setText(getResources().getString(R.string.generalsettings_applock_biometric_label_unlockText));
        unlockUsingFPMessageTxt.setTextColor(manager.getHintColor());
        setTypeface(unlockUsingFPMessageTxt);
        TextView turnOffPasscodeTxt = findViewById(R.id.turnOnPasscode);
        TextView changePasscodeTxt = findViewById(R.id.changePasscode);
        TextView fingerText = findViewById(R.id.fingerPrintUnlockText);
        TextView lockInfoTxt = findViewById(R.id.lockInformationText);
        TextView lockInfoMessage = findViewById(R.id.lockInformationMessage);
        turnOffPasscodeTxt.setText(getResources().getString(R.string.generalsettings_applock_enable_button));
        setTypeface(turnOffPasscodeTxt);
        turnOffPasscodeTxt.setTextColor(manager.getTextColor());
        changePasscodeTxt.setText(getResources().getString(R.string.generalsettings_applock_changePin_button));
        setTypeface(changePasscodeTxt);
        changePasscodeTxt.setTextColor(manager.getHintColor());
        fingerText.setText(getResources().getString(R.string.generalsettings_applock_biometric_unlock_button));
        setTypeface(fingerText);
        fingerText.setTextColor(manager.getTextColor());
        lockInfoTxt.setText(getResources().getString(R.string.generalsettings_applock_lock_information));
        setTypeface(lockInfoTxt);
        lockInfoTxt.setTextColor(manager.getTextColor());
        // "Immediately" is the starting label; displayOnFingerprintONStatus replaces it with the
        // stored choice when one exists.
        lockInfoMessage.setText(getResources().getString(R.string.generalsettings_applock_requirepasscode_immediately));
        setTypeface(lockInfoMessage);
        lockInfoMessage.setTextColor(manager.getHintColor());
        // The on-state layout is applied only when the stored PASSCODE_STATUS is 1. Otherwise the
        // views keep the state set above, and enableChangePasscodeClick stays 0.
        if (AppLockUtil.getInt("PASSCODE_STATUS", -1) == 1) {
            displayOnFingerprintONStatus();
        }


        LinearLayout lockInfo = findViewById(R.id.lockInformation);

        lockInfo.setOnClickListener(view -> {
            // With no stored choice (-1), the dialog opens with index 0, "immediately", selected.
            int whichLockStatus = AppLockUtil.getInt("WHICH_LOCK_STATUS", -1);
            if (whichLockStatus == -1) {
                whichLockStatus = 0;
            }
            LockInformationDialog.createInstance(whichLockStatus).show(getSupportFragmentManager(), "LockInformationDialog");
        });


        LinearLayout onLinkLayout = findViewById(R.id.trunOnPasscodeLayout);
        onLinkLayout.setOnClickListener(arg0 -> {
            // The same row starts two flows. With a passcode set (1), request 102 asks
            // PasscodeLockActivity to verify and turn it off; with any other value, request 101
            // sets a new one. The request code is also sent as the extra so that activity knows
            // which mode to run.
            int pc = AppLockUtil.getInt("PASSCODE_STATUS", -1);
            //PASSCODE SET
            if (pc == 1) {
                Intent intent = new Intent(PasscodeSettingsActivity.this, PasscodeLockActivity.class);
                intent.putExtra("INTENT_STARTED_FROM", 102);
                startActivityForResult(intent, 102);
            }
            else
            {
                Intent vendorPasscodeIntent = new Intent(PasscodeSettingsActivity.this, PasscodeLockActivity.class);
                vendorPasscodeIntent.putExtra("INTENT_STARTED_FROM", 101);
                startActivityForResult(vendorPasscodeIntent, 101);
            }
        });


        LinearLayout changePinLayout = findViewById(R.id.changePasscodeLayout);
        changePinLayout.setOnClickListener(arg0 -> {
            // Ignored while the passcode is off, so the change flow can only start from the on
            // state.
            if (enableChangePasscodeClick == 1) {
                Intent ch = new Intent(PasscodeSettingsActivity.this, PasscodeLockActivity.class);
                ch.putExtra("INTENT_STARTED_FROM", 401);
                startActivityForResult(ch, 401);
            }
        });

        CheckBox fingerPrintCheckBox = findViewById(R.id.fingerprintcheckBox);
        // A CheckBox flips its own state before its click listener runs, so isChecked already
        // holds the new state. The two surrounding containers call toggle() first to reach the
        // same state before the shared handler runs.
        fingerPrintCheckBox.setOnClickListener(arg0 -> {
            enableDisableBiometric(fingerPrintCheckBox.isChecked());
        });


        LinearLayout fpLinearLayout = findViewById(R.id.fingerprintsettingView);
        fpLinearLayout.setOnClickListener(arg0 -> {
            fingerPrintCheckBox.toggle();
            enableDisableBiometric(fingerPrintCheckBox.isChecked());
        });

        RelativeLayout fpRelativeContainer = findViewById(R.id.fingerprint_checkbox_container);
        fpRelativeContainer.setOnClickListener(arg -> {
            fingerPrintCheckBox.toggle();
            enableDisableBiometric(fingerPrintCheckBox.isChecked());
        });

        checkSettingType();

        // The listener is attached before the initial setChecked, so if that call changes the box
        // it only writes the stored value back. Every later change is saved at once.
        CheckBox hideFromRecentsCheckBox = findViewById(R.id.hideRecentsCheckBox);
        hideFromRecentsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppLockUtil.put("HIDE_FROM_RECENTS", isChecked);
        });
        hideFromRecentsCheckBox.setChecked(AppLockUtil.getBoolean("HIDE_FROM_RECENTS", true));

        // A tap anywhere on the row flips the box, and the change listener above saves the new
        // value.
        findViewById(R.id.hideFromRecentsLayout).setOnClickListener(v -> {
            hideFromRecentsCheckBox.setChecked(!hideFromRecentsCheckBox.isChecked());
        });

        ((TextView) findViewById(R.id.hideRecentsLabel)).setTextColor(manager.getTextColor());
        ((TextView) findViewById(R.id.hideRecentsWarningMessage)).setTextColor(manager.getHintColor());
        ((TextView) findViewById(R.id.hideRecentsLabel)).setText(getString(R.string.generalsettings_hide_title));
        ((TextView) findViewById(R.id.hideRecentsWarningMessage)).setText(getString(R.string.generalsettings_hide_warning));

    }


    // action bar home button click
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * On pause base method override
     */
    @Override
    public void onPause() {
        // When the screen is left, the box is reset from the stored flag (a missing flag counts as
        // 0), so a toggle that was never confirmed does not remain shown as checked.
        CompoundButton checkBoxPref = findViewById(R.id.fingerprintcheckBox);
        if (AppLockUtil.getInt("FINGERPRINT_ENABLED", 0) == 1) {
            checkBoxPref.setChecked(true);
        } else {
            checkBoxPref.setChecked(false);
        }
        super.onPause();
    }


    /**
     * On onResume base method override
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onResume() {
        super.onResume();
        // FLAG_SECURE is added on each resume when screen capture is not allowed, which blocks
        // screenshots and screen recording of this screen; nothing here clears it.
        if (!ActionListener.getIsScreenCaptureAllowed()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * LockInformationDialog.LockInformationDialogMessage implementation
     */
    @Override
    public void passlockInformation(int whichLockstatus) {
        // Called by LockInformationDialog with the chosen index. The listener is told first,
        // RegisteredActvityCallback's background flag is reset, and then the index is stored and
        // its label shown. The index must be 0..3 for items.get to work.
        ActionListener.listener.durationStatus(whichLockstatus);
        TextView lockInfoMessage = findViewById(R.id.lockInformationMessage);
        RegisteredActvityCallback.resetBackgroundFlagChange();
        this.whichLockstatus = whichLockstatus;
        AppLockUtil.put("WHICH_LOCK_STATUS", this.whichLockstatus);
        lockInfoMessage.setText(items.get(this.whichLockstatus));
        setTypeface(lockInfoMessage);
    }
}

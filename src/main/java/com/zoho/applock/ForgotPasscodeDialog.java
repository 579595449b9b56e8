/*
 * Non-cancelable dialog asking the user to confirm a forgotten passcode. OK sends result code 1 to
 * the ForgotPasscodeDialogMessage given through setMessageDialog and closes the dialog; Cancel
 * closes it without any callback. Background, text and button colours come from ThemeManager, and
 * the strings come from resources.
 */
package com.zoho.applock;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment for forgot passcode dialog
 */
public class ForgotPasscodeDialog extends DialogFragment {

    /**
     * Must be set before OK is tapped, since the click handler calls it without a null check.
     */
    ForgotPasscodeDialogMessage forgotDialog;

    public static ForgotPasscodeDialog createInstance() {
        return new ForgotPasscodeDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, so the callback set by
        // setMessageDialog is kept across rotation.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close it; only the two buttons dismiss it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();

        // Without a window, the default background stays.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(ThemeManager.getInstance().getSettingsBackground()));
        }

        ThemeManager theme = ThemeManager.getInstance();
        View view = inflater.inflate(R.layout.forgot_passcode_dialog, container, false);
        TextView heading = view.findViewById(R.id.titleText);
        // Text colour is applied through a coloured span on the string rather than on the
        // TextView.
        heading.setText(ThemeUtil.getColorSpannedString(getResources().getString(R.string.generalsettings_applock_forgotpin_dialog_title), ThemeManager.getInstance().getTextColor()));
        TextView textMsg = view.findViewById(R.id.messageArea);
        textMsg.setText(ThemeUtil.getColorSpannedString(getResources().getString(R.string.generalsettings_applock_forgotpin_dialog_message), ThemeManager.getInstance().getTextColor()));
        Button ok = view.findViewById(R.id.okBtn);
        ok.setText(getResources().getString(R.string.generalsettings_applock_ok));
        ok.setTextColor(theme.getAlertDialogButtonColor());
        Button cancel = view.findViewById(R.id.cancelBtn);
        cancel.setText(getResources().getString(R.string.generalsettings_applock_cancel));
        cancel.setTextColor(theme.getAlertDialogButtonColor());
        ok.setOnClickListener(v -> {
            // 1 is the only result code this dialog ever sends.
            forgotDialog.forgotpasscodeStatusMessage(1);
            dismiss();
        });
        cancel.setOnClickListener(v -> dismiss());
        return view;
    }

    public void setMessageDialog(ForgotPasscodeDialogMessage message) {
        forgotDialog = message;
    }

    public interface ForgotPasscodeDialogMessage {
        void forgotpasscodeStatusMessage(int resultCode);
    }

}

/*
 * Shows a modal message with a title and a single OK button that is the only way to close it. When
 * createInstance got from == 1, OK reports status 1 to the MaxPasscodeAttempts listener before
 * dismissing. Any other value just dismisses. The listener is set through setMax rather than the
 * arguments, and retaining the instance keeps that field across configuration changes.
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

public class PasscodeAttemptsDialog extends DialogFragment {
    /**
     * Not part of the arguments, so it is lost if the fragment is rebuilt from its arguments
     * alone; setMax must run before OK is tapped when invokedFrom is 1.
     */
    MaxPasscodeAttempts max;
    public static PasscodeAttemptsDialog createInstance(String title,String message,int from) {
        PasscodeAttemptsDialog dialog = new PasscodeAttemptsDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("invokedFrom", from);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps the max listener field across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is removed because the layout supplies its own titleText view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and touches outside are both disabled, so the user must press OK.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        View rootView = inflater.inflate(R.layout.passcode_attempts_dialog, container, false);
        rootView.setBackgroundColor(ThemeManager.getInstance().getSettingsBackground());
        Window window = getDialog().getWindow();
        if (window!=null) {
            window.setBackgroundDrawable(new ColorDrawable(ThemeManager.getInstance().getSettingsBackground()));
        }

        TextView title = rootView.findViewById(R.id.titleText);
        title.setText(ThemeUtil.getColorSpannedString(getArguments().getString("title")
                ,ThemeManager.getInstance().getTextColor()));

        TextView message = rootView.findViewById(R.id.messageArea);
        message.setText(ThemeUtil.getColorSpannedString(getArguments().getString("message")
                ,ThemeManager.getInstance().getTextColor()));

        Button ok = rootView.findViewById(R.id.okBtn);
        ok.setText(getResources().getString(R.string.generalsettings_applock_ok));
        ok.setTextColor(ThemeManager.getInstance().getAlertDialogButtonColor());
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only invocations with from == 1 notify the listener; the status passed is always
                // 1.
                if(getArguments().getInt("invokedFrom") == 1){
                    max.maxPasscodeAttemptsStatus(1);
                }
                dismiss();
            }
        });
        return rootView;
    }

    public interface MaxPasscodeAttempts {
      public void maxPasscodeAttemptsStatus(int status);
    }

    public void setMax(MaxPasscodeAttempts max) {
        this.max = max;
    }
}

/*
 * Builds a single-choice dialog of four lock delays (immediately, after 1, 5 or 10 minutes) and
 * preselects the index given to createInstance. The index is kept in the fragment arguments, so it
 * survives the fragment being recreated. Tapping an option passes its index to the hosting
 * context, which must implement LockInformationDialogMessage, and then cancels the dialog. Text
 * and window colors come from the ThemeManager singleton.
 */
package com.zoho.applock;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;


public class LockInformationDialog extends DialogFragment {

    /**
     * Array position is the index reported to the owner: 0 immediately, 1 one minute, 2 five
     * minutes, 3 ten minutes.
     */
    CharSequence[] items = new CharSequence[4];

    public static LockInformationDialog createInstance(int passLockStatus){
        LockInformationDialog dialog = new LockInformationDialog();
        Bundle args = new Bundle();
        args.putInt("checkMessageData", passLockStatus);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Labels are rebuilt on every dialog creation, so they pick up the theme text color
        // current at that moment.
        items[0] = ThemeUtil.getColorSpannedString(getResources().getString(R.string.generalsettings_applock_requirepasscode_immediately)
                , ThemeManager.getInstance().getTextColor());
        items[1] = ThemeUtil.getColorSpannedString(getResources().getString(R.string.generalsettings_applock_requirepasscode_afteroneMinute,"1")
                , ThemeManager.getInstance().getTextColor());
        items[2] = ThemeUtil.getColorSpannedString(getResources().getString(R.string.generalsettings_applock_requirepasscode_afterMoreMinutes,"5")
                , ThemeManager.getInstance().getTextColor());
        items[3] = ThemeUtil.getColorSpannedString(getResources().getString(R.string.generalsettings_applock_requirepasscode_afterMoreMinutes,"10")
                , ThemeManager.getInstance().getTextColor());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), this.getTheme());
        SpannableString ss = ThemeUtil.getColorSpannedString(getResources().getString(R.string.generalsettings_applock_lock_information)
                , ThemeManager.getInstance().getTextColor());
        builder.setTitle(ss);
        // Passing -1 as the checked item leaves no option selected.
        int checkedItem = getArguments().getInt("checkMessageData");

        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The host context must implement LockInformationDialogMessage, or this cast
                // throws ClassCastException.
                LockInformationDialogMessage owner=(LockInformationDialogMessage)getContext();
                owner.passlockInformation(which);
                dialog.cancel();
            }
        };

        builder.setSingleChoiceItems(items, checkedItem, dialogClickListener);

        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        // getWindow can return null, so the background is only tinted when a window exists.
        if (window!=null) {
            window.setBackgroundDrawable(new ColorDrawable(ThemeManager.getInstance().getSettingsBackground()));
        }
        return dialog;
    }
    public interface LockInformationDialogMessage{
        public void passlockInformation(int selectedOptions);
    }
}

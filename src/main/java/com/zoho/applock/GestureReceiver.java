/*
 * Broadcast receiver tied to one activity: when the system closes its dialogs because the
 * recent-apps screen is opening, it adds FLAG_SECURE to that activity's window. It does so only if
 * the current user's HIDE_FROM_RECENTS preference is on, which is the default. FLAG_SECURE keeps
 * the window content out of the recents thumbnail and screenshots, and this receiver adds the flag
 * but never clears it.
 */
package com.zoho.applock;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import static com.zoho.applock.AppLockUtil.AppLockConstants.HIDE_FROM_RECENTS;

public final class GestureReceiver extends BroadcastReceiver {

    private final Activity activity;

    private final String SYSTEM_DIALOG_REASON_KEY;

    private final String SYSTEM_DIALOG_REASON_RECENT_APPS;



    public GestureReceiver(@NonNull Activity activity) {
        this.activity = activity;
        this.SYSTEM_DIALOG_REASON_KEY = "reason";
        this.SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final String getSYSTEM_DIALOG_REASON_KEY() {
        return this.SYSTEM_DIALOG_REASON_KEY;
    }

    public final String getSYSTEM_DIALOG_REASON_RECENT_APPS() {
        return this.SYSTEM_DIALOG_REASON_RECENT_APPS;
    }

    @SuppressWarnings("java:S1125")
    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {


        // areEqual compares null-safely, so an intent without an action fails the check instead of
        // throwing.
        if (Intrinsics.areEqual(intent.getAction(), Intent.ACTION_CLOSE_SYSTEM_DIALOGS) == true) {
            String reason = intent.getStringExtra(this.SYSTEM_DIALOG_REASON_KEY);
            if (reason != null && reason.equals(this.SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                if (AppLockUtil.getBoolean(HIDE_FROM_RECENTS, true)) {
                    this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }
        }


    }
}

package com.zoho.assist.ui.streaming.service;

import android.content.IntentFilter;
import android.os.Build;

import com.zoho.assist.R;

import unnamed.FloatingHeadServiceBase;
import unnamed.PipHead;
import unnamed.ServiceReceiver;
import unnamed.GlobalState;
import unnamed.StateHolder;
import unnamed.ServiceCompat;

/**
 * Floating picture-in-picture head service. While alive it reacts to PIP and network-change
 * broadcasts.
 */
public final class PictureInPictureHeadServiceImpl extends FloatingHeadServiceBase {
    public PipHead primaryHead;
    public PipHead secondaryHead;
    public final StateHolder stateHolder = GlobalState.DEFAULT;
    public final ServiceReceiver networkChangeReceiver = new ServiceReceiver(this, 0);
    public final ServiceReceiver pipReceiver = new ServiceReceiver(this, 1);

    @Override
    public void onCreate() {
        // Assigned before super.onCreate(), so the colour is already set when the base class runs
        // its creation.
        backgroundColor = getColor(R.color.background_color);
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 33) {
            ServiceCompat.registerReceiverCompat(this, this.pipReceiver, new IntentFilter("com.zoho.assist.PIP"));
            ServiceCompat.registerReceiverCompat(this, this.networkChangeReceiver, new IntentFilter("com.zoho.assist.NetworkChange"));
        } else {
            registerReceiver(this.pipReceiver, new IntentFilter("com.zoho.assist.PIP"));
            registerReceiver(this.networkChangeReceiver, new IntentFilter("com.zoho.assist.NetworkChange"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both receivers registered in onCreate must be removed here. Each unregister throws if
        // its receiver is not registered.
        unregisterReceiver(this.pipReceiver);
        unregisterReceiver(this.networkChangeReceiver);
    }
}

/*
 * Runs the floating picture-in-picture window, filling it with the stream renderer that
 * StreamFragment exposes statically. The background colour is set before super.onCreate runs.
 * After that, two receivers are registered, and onDestroy unregisters them after super.onDestroy.
 * The size getters read the renderer afresh on each call, while the window view is whatever
 * primaryHead currently holds.
 */
package com.zoho.assist.ui.streaming.service;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zoho.asissttechnician.drawing.ScreenShareRenderer;
import com.zoho.assist.pictureinpicture.service.PictureInPictureHeadService;
import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.stream.StreamFragment;
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity;

import unnamed.ServiceReceiver;

/**
 * Floating picture-in-picture head service. It hosts the stream screen's renderer (primaryHead) in
 * the floating window. While alive it reacts to PIP and network-change broadcasts.
 */
public final class PictureInPictureHeadServiceImpl extends PictureInPictureHeadService {
    /**
     * Captured once when the service is constructed, so it may be null or go stale if the renderer
     * is replaced later, unless setPipView sets a new one.
     */
    public View primaryHead = StreamFragment.Companion.getRenderer();
    public View secondaryHead;
    /**
     * Two separate receiver instances, because each is registered to one action and unregistered
     * individually.
     */
    public final ServiceReceiver networkChangeReceiver = new ServiceReceiver(this, 0);
    public final ServiceReceiver pipReceiver = new ServiceReceiver(this, 1);

    @Override
    public void onCreate() {
        setPipWindowBackgroundColor(getColor(R.color.background_color));
        super.onCreate();
        // From API 33 the not-exported flag is passed so that only this app's own broadcasts reach
        // the receivers; older releases use the plain call.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(this, this.pipReceiver, new IntentFilter("com.zoho.assist.PIP"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, this.networkChangeReceiver, new IntentFilter("com.zoho.assist.NetworkChange"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.pipReceiver, new IntentFilter("com.zoho.assist.PIP"));
            registerReceiver(this.networkChangeReceiver, new IntentFilter("com.zoho.assist.NetworkChange"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.pipReceiver);
        unregisterReceiver(this.networkChangeReceiver);
    }

    /** The renderer's size, or null when there is no renderer. */
    @Override
    public Integer getRendererViewWidth() {
        // Reads the current static renderer rather than primaryHead, so if setPipView installed
        // another view these sizes describe a different view.
        ScreenShareRenderer renderer = StreamFragment.Companion.getRenderer();
        return renderer == null ? null : renderer.getWidth();
    }

    @Override
    public Integer getRendererViewHeight() {
        ScreenShareRenderer renderer = StreamFragment.Companion.getRenderer();
        return renderer == null ? null : renderer.getHeight();
    }

    @Override
    public View getPipView() {
        return primaryHead;
    }

    @Override
    public void setPipView(View pipView) {
        primaryHead = pipView;
    }

    /** A tap on the floating window brings the stream screen back and closes the window. */
    @Override
    public void openStreamActivityAndClosePiPWindow() {
        Intent intent = new Intent(this, StreamActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context;
        // REORDER_TO_FRONT brings an existing StreamActivity forward instead of stacking a new
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        // Stopping the service triggers onDestroy, which unregisters both receivers.
        stopSelf();
    }
}

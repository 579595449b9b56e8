/*
 * Gathers one-line forwards to platform calls for notification channels, foreground services,
 * receiver registration and window and button styling. Each method makes exactly one call and
 * keeps no state. Methods that force their arguments non-null throw when given null.
 */
package com.zoho.assist.extensions

import android.app.NotificationChannel
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import com.zoho.assist.ui.streaming.service.KillNotificationsService
import com.zoho.assist.ui.streaming.service.PictureInPictureHeadServiceImpl
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity

// Thin wrappers around platform API calls.
object ExternalSyntheticApiModelOutline0 {
    /**
     * NotificationChannel needs API 26, so callers check the SDK level first.
     */
    fun createNotificationChannel(name: String?, label: CharSequence?, importance: Int): NotificationChannel {
        return NotificationChannel(name, label, importance)
    }

    /**
     * Needs API 26. A null activity or a null result throws.
     */
    fun startForegroundService(streamActivity: StreamActivity?, service: Intent?): ComponentName {
        return streamActivity!!.startForegroundService(service)!!
    }

    /**
     * The flags overload of registerReceiver needs API 26. i carries the flags.
     */
    fun registerKillServiceReceiver(killService: KillNotificationsService?, notificationBroadCastReceiver: BroadcastReceiver?, notification_broadcast_filter: IntentFilter?, i: Int): Intent? {
        return killService!!.registerReceiver(notificationBroadCastReceiver, notification_broadcast_filter, i)
    }

    /**
     * Same forward as above, for the picture-in-picture head service.
     */
    fun registerPipHeadReceiver(serviceImpl: PictureInPictureHeadServiceImpl?, broadcastReceiver: BroadcastReceiver?, intentFilter: IntentFilter?, i: Int): Intent? {
        return serviceImpl!!.registerReceiver(broadcastReceiver, intentFilter, i)
    }

    fun doNothing() {}
    /**
     * Sets how the window lays out around a display cutout, which needs API 28.
     */
    fun setLayoutInDisplayCutoutMode(frameLayoutParams: WindowManager.LayoutParams, i: Int) {
        frameLayoutParams.layoutInDisplayCutoutMode = i
    }

    /**
     * Tints the button's compound drawables. A null list removes the tint.
     */
    fun setButtonTintList(audioButtton: AppCompatButton, colorStateList: ColorStateList?) {
        audioButtton.compoundDrawableTintList = colorStateList
    }
}

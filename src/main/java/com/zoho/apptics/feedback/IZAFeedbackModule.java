package com.zoho.apptics.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.zoho.apptics.core.feedback.IZAFeedbackManager;
import com.zoho.apptics.core.quartz.ScreenRecordingEventBus;

/**
 * What the feedback screens need from the running Apptics module: its context, preferences,
 * feedback manager, the current activity, the screen-recording bus, device details and the shake
 * manager. AppticsFeedbackModuleImpl is the implementation; AppticsFeedback.feedbackModule holds it.
 */
public interface IZAFeedbackModule {
    Context getFeedbackContext();

    SharedPreferences getFeedbackPreference();

    IZAFeedbackManager getFeedbackManagerInstance();

    Activity getCurrentActivityInstance();

    ScreenRecordingEventBus getFeedbackScreenRecordEventBus();

    IZADeviceMetaInfo getDeviceMetaInfo();

    IZAShakeFeedbackManager getShakeFeedbackManager();
}

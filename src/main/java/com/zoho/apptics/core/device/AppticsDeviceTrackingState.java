/*
 * Declares access to a device's tracking settings: four boolean queries, an int state with getter
 * and setter, a dirty flag, a suspending sync call and a state change listener.
 */
package com.zoho.apptics.core.device;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface AppticsDeviceTrackingState {
    boolean isUsageTrackingEnabled();

    boolean isCompleteTrackingDisabled();

    boolean isCrashTrackingEnabled();

    boolean isAnonymousEnabled();

    int getCurrentTrackingState();

    void setCurrentTrackingState(int trackingState);

    Object syncDeviceTrackingState(Continuation<? super Unit> $completion);

    boolean isDirty();

    void setDirty(boolean dirty);

    void setStateChangeListener(AppticsTrackingStateChangeListener stateChangeListener);
}

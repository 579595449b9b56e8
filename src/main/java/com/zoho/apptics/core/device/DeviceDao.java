package com.zoho.apptics.core.device;

import kotlin.coroutines.Continuation;

import unnamed.jt6;

/**
 * insert is the only method that resolves to a Long. The lookups resolve to one AppticsDeviceInfo
 * or a String, and the rest resolve to jt6.
 */
public interface DeviceDao {
    Object insert(AppticsDeviceInfo appticsDeviceInfo, Continuation<? super Long> $completion);

    Object update(AppticsDeviceInfo appticsDeviceInfo, Continuation<? super jt6> $completion);

    Object resetDevices(Continuation<? super jt6> $completion);

    Object getDeviceInfoWithAppticsDeviceId(String appticsDeviceId, Continuation<? super AppticsDeviceInfo> $completion);

    Object getDeviceInfoWithRowId(int rowId, Continuation<? super AppticsDeviceInfo> $completion);

    Object getCurrentDeviceInfo(Continuation<? super AppticsDeviceInfo> $completion);

    Object getUuidForLastSyncedDevice(Continuation<? super String> continuation);
}

package com.zoho.apptics.core.device;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * insert is the only method that resolves to a Long. The lookups resolve to one AppticsDeviceInfo
 * or a String, and the rest resolve to Unit.
 */
public interface DeviceDao {
    Object insert(AppticsDeviceInfo appticsDeviceInfo, Continuation<? super Long> $completion);

    Object update(AppticsDeviceInfo appticsDeviceInfo, Continuation<? super Unit> $completion);

    Object resetDevices(Continuation<? super Unit> $completion);

    Object getDeviceInfoWithAppticsDeviceId(String appticsDeviceId, Continuation<? super AppticsDeviceInfo> $completion);

    Object getDeviceInfoWithRowId(int rowId, Continuation<? super AppticsDeviceInfo> $completion);

    Object getCurrentDeviceInfo(Continuation<? super AppticsDeviceInfo> $completion);

    Object getUuidForLastSyncedDevice(Continuation<? super String> continuation);
}

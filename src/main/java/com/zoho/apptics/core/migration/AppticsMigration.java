package com.zoho.apptics.core.migration;

import kotlin.coroutines.Continuation;

import unnamed.Pair2;
import unnamed.Triple;
import unnamed.UnitValue;

/**
 * Each call suspends; results arrive through the continuation as Pair2, Triple or UnitValue.
 */
public interface AppticsMigration {

    Object getCurrentUuidVsDeviceIdPair(Continuation<? super Pair2> cont);

    Object getUserIdAndTrackingState(Continuation<? super Triple> cont);

    Object delete(Continuation<? super UnitValue> cont);

}

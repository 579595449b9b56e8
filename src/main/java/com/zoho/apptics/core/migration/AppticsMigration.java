package com.zoho.apptics.core.migration;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

/**
 * Each call suspends; results arrive through the continuation as Pair, Triple or Unit.
 */
public interface AppticsMigration {

    Object getCurrentUuidVsDeviceIdPair(Continuation<? super Pair<String, String>> cont);

    Object getUserIdAndTrackingState(Continuation<? super Triple<String, String, Integer>> cont);

    Object delete(Continuation<? super Unit> cont);

}

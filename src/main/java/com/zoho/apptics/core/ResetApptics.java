package com.zoho.apptics.core;

import kotlin.coroutines.Continuation;

import unnamed.jt6;

/**
 * Every method takes a Continuation and is called as a coroutine suspension.
 */
public interface ResetApptics {
    Object reset(Continuation<? super jt6> $completion);

    Object resetIfDCSwitched(Continuation<? super jt6> $completion);

    Object resetAll(Continuation<? super jt6> $completion);

    Object clearAllPref(Continuation<? super jt6> $completion);
}

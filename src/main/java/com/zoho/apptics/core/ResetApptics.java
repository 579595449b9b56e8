/*
 * Declares four suspending reset operations; each takes a Kotlin continuation and completes with
 * Unit rather than a value.
 */
package com.zoho.apptics.core;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface ResetApptics {
    Object reset(Continuation<? super Unit> $completion);

    Object resetIfDCSwitched(Continuation<? super Unit> $completion);

    Object resetAll(Continuation<? super Unit> $completion);

    Object clearAllPref(Continuation<? super Unit> $completion);
}

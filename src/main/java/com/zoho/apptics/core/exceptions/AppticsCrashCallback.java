/*
 * Declares a suspending hook that receives a crashing thread and its Throwable.
 */
package com.zoho.apptics.core.exceptions;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface AppticsCrashCallback {

    Object onAppCrash(Thread thread, Throwable tr, Continuation<? super Unit> continuation);
}

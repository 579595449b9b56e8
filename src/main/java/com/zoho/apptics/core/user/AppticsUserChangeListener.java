/*
 * Declares two suspending user-change callbacks, one taking an integer permission.
 */
package com.zoho.apptics.core.user;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface AppticsUserChangeListener {

    Object onUserChange(int userPermission, Continuation<? super Unit> cont);

    Object onUserChange(Continuation<? super Unit> cont);
}

package com.zoho.apptics.core.user;

import kotlin.coroutines.Continuation;

import unnamed.UnitValue;

/**
 * Both onUserChange overloads suspend; only one carries a userPermission value.
 */
public interface AppticsUserChangeListener {

    Object onUserChange(int userPermission, Continuation<? super UnitValue> cont);

    Object onUserChange(Continuation<? super UnitValue> cont);
}

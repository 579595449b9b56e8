/*
 * Declares recording an ANR event as a JSONObject with its timestamp, and a suspending sync that
 * may throw JSONException.
 */
package com.zoho.apptics.core.exceptions;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

public interface ANRManager {

    void recordANR(JSONObject event, long timeStamp);

    Object syncANR(Continuation<? super Unit> continuation) throws JSONException;
}

package com.zoho.apptics.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

import kotlin.Pair;

public interface RemoteConfigModule {
	Context getContext();

	Pair getSessionCache();

	void setSessionCache(Pair value);

	SharedPreferences getRCPref();

	/**
	 * Suspend functions: each returns the JSONObject directly or the coroutine suspension marker,
	 * then resumes the continuation.
	 */
	Object hotFetchConfigs(Continuation<? super JSONObject> continuation);
	Object coldFetchConfigs(Continuation<? super JSONObject> continuation);
}

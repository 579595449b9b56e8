package com.zoho.apptics.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

import unnamed.Pair2;

public interface RemoteConfigModule {
	Context getContext();

	Pair2 getSessionCache();

	void setSessionCache(Pair2 value);

	SharedPreferences getRCPref();

	/**
	 * Suspend functions: each returns the JSONObject directly or the coroutine suspension marker,
	 * then resumes the continuation.
	 */
	Object hotFetchConfigs(Continuation<? super JSONObject> continuation);
	Object coldFetchConfigs(Continuation<? super JSONObject> continuation);
}

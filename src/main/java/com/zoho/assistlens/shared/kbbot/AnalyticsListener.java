/*
 * Defines the callback that receives named analytics events with string metadata.
 */
package com.zoho.assistlens.shared.kbbot;

import java.util.Map;

public interface AnalyticsListener {

	public abstract void onEvent(String event, Map<String, String> metadata);
}

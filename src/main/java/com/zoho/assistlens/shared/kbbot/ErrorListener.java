/*
 * Defines the callback that receives KbBotError values when KB BOT reports a failure.
 */
package com.zoho.assistlens.shared.kbbot;

public interface ErrorListener {
	void onError(KbBotError error);
}

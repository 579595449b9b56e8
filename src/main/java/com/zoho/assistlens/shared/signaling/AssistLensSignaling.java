/*
 * Dispatches a signaling event to KB BOT by name: "inference_response" goes to
 * onAnswer$shared_release and "screen_analyser" goes to onScreenAnalysis$shared_release. The
 * method returns true whenever the name is recognized and the payload is non-blank, even if KB BOT
 * then drops the payload. Null or blank payloads and all other names return false.
 */
package com.zoho.assistlens.shared.signaling;

import com.zoho.assistlens.shared.kbbot.KbBot;

import unnamed.StringUtils;

/**
 * Routes the host app's signaling events into KB BOT.
 */
public final class AssistLensSignaling {
	public static final int $stable = 0;
	public static final AssistLensSignaling INSTANCE = new AssistLensSignaling();

	public static final boolean onEvent(String eventName, String payload) {
		eventName.getClass();
		if (payload == null) {
			return false;
		}
		String nonBlankPayload = StringUtils.isBlank(payload) ? null : payload;
		if (nonBlankPayload == null) {
			return false;
		}
		KbBot kbBot = KbBot.INSTANCE;

		if (eventName.equals("inference_response")) {
			kbBot.onAnswer$shared_release(payload);
			return true;
		}
		if(eventName.equals("screen_analyser")){
			// The boolean from the screen-analysis handler is ignored, so true here means only
			// that the event was routed.
			kbBot.onScreenAnalysis$shared_release(payload);
			return true;
		}
		return false;

	}
}

/*
 * Routes a trimmed text message to the signaling onEvent call and returns that call's result.
 * Messages with either of the two APP_FWD prefixes map to fixed event names, with the trimmed
 * remainder as payload. Any other message is split at a space into event name and payload.
 */
package unnamed;

import com.zoho.assistlens.shared.signaling.AssistLensSignaling;

public abstract class EventRouter {

	public static boolean route (String message) {
		String trimmed = StringUtils.trim(message).toString();

		if (NumberParser.startsWith(trimmed, "APP_FWD SCREEN_ANALYSER ", false)) {
			return AssistLensSignaling.onEvent("screen_analyser", StringUtils.trim(StringUtils.removePrefix(trimmed, "APP_FWD SCREEN_ANALYSER ")).toString());
		} else if (NumberParser.startsWith(trimmed, "APP_FWD SMART_BOT ", false)) {
			return AssistLensSignaling.onEvent("inference_response", StringUtils.trim(StringUtils.removePrefix(trimmed, "APP_FWD SMART_BOT ")).toString());
		} else {
			// The event name is trimmed but the payload is not, and afterCharOrDefault falls back
			// to an empty payload.
			return AssistLensSignaling.onEvent(StringUtils.trim(StringUtils.beforeChar(trimmed, ' ')).toString(), StringUtils.afterCharOrDefault(' ', trimmed, ""));
		}
	}

}

/*
 * Keeps at most one KB BOT session, in the volatile component field, and routes both UI rendering
 * and incoming responses through it. startSession and shutdown swap that field under a lock on
 * INSTANCE and reset any previous session first, so the order of these calls decides which session
 * is live. Chat and ChatSheet are Compose functions that get the current session through
 * requireComponent$shared_release and render its bot, so startSession must run before they
 * compose. onAnswer$shared_release and onScreenAnalysis$shared_release decode JSON payloads and
 * complete pending requests, keyed by request id, in the session's two registries.
 */
package com.zoho.assistlens.shared.kbbot;

import android.content.Context;

import com.zoho.assistlens.shared.api.kbbot.dto.InferenceResponseDto;
import com.zoho.assistlens.shared.api.kbbot.dto.ScreenAnalyserResponseDto;

import kotlinx.coroutines.CompletableDeferred;

import kotlinx.serialization.SerializationException;
import unnamed.ChatScreen;
import unnamed.ChatSheetRestartLambda;
import unnamed.ContinuationUtils;
import unnamed.Errors2;
import kotlin.jvm.functions.Function0;
import unnamed.KbBotSession;
import unnamed.RegistryHolder;
import unnamed.StreamStatsLambda;
import unnamed.StringUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposeUiHelpers;
import androidx.compose.ui.Modifier;

/**
 * Public entry point for embedding **KB BOT** in a host app.
 *
 * Holds one active session at a time; starting a new session shuts the
 * previous one down.
 */
public final class KbBot {
	public static final int $stable = 8;
	/**
	 * It is written only inside blocks synchronized on INSTANCE, but other methods read it without
	 * the lock, and volatile makes those writes visible to the readers.
	 */
	public static volatile KbBotSession component;
	public static final KbBot INSTANCE = new KbBot();

	public static final void shutdown() {
		synchronized (INSTANCE) {
			KbBotSession kbBotSession = component;
			if (kbBotSession != null) {
				kbBotSession.reset();
			}
			KbBot.component = null;
		}
	}

	public static final void startSession(Context context, KbBotConfig config) {
		// getClass() forces a NullPointerException on a null argument before the lock is taken.
		context.getClass();
		config.getClass();
		synchronized (INSTANCE) {
			KbBotSession kbBotSession = component;
			// The previous session is reset before the new one is installed, both under the same
			// lock, so two concurrent starts cannot both skip that reset.
			if (kbBotSession != null) {
				kbBotSession.reset();
			}
			KbBot.component = new KbBotSession(context, config);
		}
	}

	public final void Chat(Function0 contentDescription, Modifier composeState, Composer composer, int changedFlags, int defaultFlags) {
		contentDescription.getClass();
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-144663946);
		// Compose restart-group bookkeeping: dirty records which arguments changed.
		int dirty;
		if ((changedFlags & 6) == 0) {
			dirty = (composerImpl.changedInstance(contentDescription) ? 4 : 2) | changedFlags;
		} else {
			dirty = changedFlags;
		}
		// Bit 2 of defaultFlags means composeState was omitted: Modifier.Companion is used and
		// dirty marks that argument as static (0x30).
		int defaultModifier = defaultFlags & 2;
		if (defaultModifier != 0) {
			dirty |= 0x30;
		} else if ((changedFlags & 0x30) == 0) {
			dirty |= composerImpl.changed(composeState) ? 0x20 : 0x10;
		}
		if ((changedFlags & 0x180) == 0) {
			dirty |= composerImpl.changedInstance(this) ? 0x100 : 0x80;
		}
		Modifier object;
		// 146 is 0x92, the unchanged code for each of the three argument slots (2, 0x10, 0x80), so
		// the body can be skipped only when all three are unchanged. A defaulted modifier sets
		// 0x30, which masks to 0x10 and so counts as unchanged.
		if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
			object = defaultModifier != 0 ? Modifier.Companion : composeState;
			KbBotSession kbBotSession = requireComponent$shared_release();
			// Shifting dirty left by 3 moves the contentDescription and modifier slots up one
			// slot, to match render's second and third parameters after bot. The 0x3F0 mask drops
			// all other bits.
			ChatScreen.render(kbBotSession.bot, contentDescription, object, composerImpl, dirty << 3 & 0x3F0, 0);
		} else {
			composerImpl.skipToGroupEnd();
			object = composeState;
		}
		ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(new StreamStatsLambda(this, contentDescription, object, changedFlags, defaultFlags));
		}
	}

	public final void ChatSheet(final boolean visible, Function0 onDismiss, Modifier composeState, Composer composer, int changedFlags, int defaultFlags) {
		onDismiss.getClass();
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(2084356423);
		// Compose restart-group bookkeeping: dirty records which arguments changed.
		int dirty;
		if ((changedFlags & 6) == 0) {
			dirty = (composerImpl.changed(visible) ? 4 : 2) | changedFlags;
		} else {
			dirty = changedFlags;
		}
		if ((changedFlags & 0x30) == 0) {
			dirty |= composerImpl.changedInstance(onDismiss) ? 0x20 : 0x10;
		}
		// Bit 4 of defaultFlags means composeState was omitted, so Modifier.Companion replaces
		// it.
		int defaultModifier = defaultFlags & 4;
		if (defaultModifier != 0) {
			dirty |= 0x180;
		} else if ((changedFlags & 0x180) == 0) {
			dirty |= composerImpl.changed(composeState) ? 0x100 : 0x80;
		}
		if ((changedFlags & 0xC00) == 0) {
			dirty |= composerImpl.changedInstance(this) ? 0x800 : 0x400;
		}
		Modifier object;
		// 1170 is 0x492, the unchanged code for all four slots (2, 0x10, 0x80, 0x400), so skipping
		// needs visible, onDismiss, the modifier and this to be unchanged.
		if (ComposeUiHelpers.shouldExecute(composerImpl, dirty & 1, (dirty & 0x493) != 1170)) {
			object = defaultModifier != 0 ? Modifier.Companion : composeState;
			// A hidden sheet renders nothing but must still close its restart group and register a
			// restart lambda. Returning here keeps endRestartGroup from running twice.
			if (!visible) {
				ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
				if (scopeUpdateScope != null) {
					scopeUpdateScope.updateScope(new ChatSheetRestartLambda(this, visible, onDismiss, object, changedFlags, defaultFlags, (byte) 0));
				}
				return;
			}
			KbBotSession kbBotSession = requireComponent$shared_release();
			ContinuationUtils.renderSheet(kbBotSession.bot, onDismiss, object, composerImpl, dirty & 0x3F0);
		} else {
			composerImpl.skipToGroupEnd();
			object = composeState;
		}
		ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
		if (scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(new ChatSheetRestartLambda(this, visible, onDismiss, object, changedFlags, defaultFlags, (byte) 1));
		}
	}

	public final boolean isInitialized$shared_release() {
		KbBotSession kbBotSession = component;
		boolean initialized = false;
		if (kbBotSession != null) {
			initialized = true;
		}
		return initialized;
	}

	/**
	 * Decodes the payload with the chat registry's store, removes the pending deferred under the
	 * response's request id and completes it with the decoded dto. Every failure ends silently: no
	 * session, a decode error, a null result, a null or blank id, or no pending entry.
	 */
	public final void onAnswer$shared_release(String payload) {
		payload.getClass();
		KbBotSession kbBotSession = component;
		if (kbBotSession != null) {
			RegistryHolder registryHolder = kbBotSession.chatCache;
			InferenceResponseDto inferenceResponseDto;
				try {
					inferenceResponseDto = (InferenceResponseDto) registryHolder.store.decode(InferenceResponseDto.class, payload);
					if (inferenceResponseDto == null) {
						return;
					}
				}
				catch (SerializationException | IllegalStateException e) {
					return;
				}
			String requestId = inferenceResponseDto.getRequestId();
			if (requestId == null) {
				return;
			}
			String key = StringUtils.isBlank(requestId) ? null : requestId;
			if (key == null) {
				return;
			}
			// Calling remove rather than a lookup means each pending request completes at most
			// once; a second payload with the same id finds no entry and is dropped.
			CompletableDeferred completableDeferred = (CompletableDeferred) registryHolder.cache.remove(key);
			if (completableDeferred == null) {
				return;
			}
			completableDeferred.complete(inferenceResponseDto);
		}
	}

	/**
	 * Follows the same steps as onAnswer$shared_release, but on the reply registry with
	 * ScreenAnalyserResponseDto. It returns false at every early exit and otherwise whatever
	 * complete reports.
	 */
	public final boolean onScreenAnalysis$shared_release(String payload) {
		payload.getClass();
		boolean ok = false;
		KbBotSession kbBotSession = component;
		if (kbBotSession != null) {
			RegistryHolder registryHolder = kbBotSession.replyCache;
			ScreenAnalyserResponseDto dto;
				try {
					dto = (ScreenAnalyserResponseDto) registryHolder.store.decode(ScreenAnalyserResponseDto.class, payload);
					if (dto == null) {
						return ok;
					}
				}
				catch (SerializationException | IllegalStateException e) {
					return ok;
				}
			String requestId = dto.getRequestId();
			if (requestId == null) {
				return ok;
			}
			String key = StringUtils.isBlank(requestId) ? null : requestId;
			if (key == null) {
				return ok;
			}
			CompletableDeferred deferred = (CompletableDeferred) registryHolder.cache.remove(key);
			if (deferred == null) {
				return ok;
			}
			ok = deferred.complete(dto);
		}
		return ok;
	}

	/**
	 * Returns the live session. With none, it passes a message pointing to startSession to
	 * Errors2.error, and returns null if that call returns.
	 */
	public final KbBotSession requireComponent$shared_release() {
		KbBotSession kbBotSession = component;
		if (kbBotSession != null) {
			return kbBotSession;
		}
		Errors2.error("KbBot has no active session. Call KbBot.startSession(context, config) first.");
		return null;
	}
}

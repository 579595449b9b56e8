package com.zoho.assistlens.shared.kbbot;

import kotlin.coroutines.Continuation;

/**
 * Captures the host app's current screen on demand.
 */
public interface ScreenshotProvider {

	/**
	 * Suspending call that returns the Screenshot directly or suspends and resumes through the
	 * continuation.
	 */
	public abstract Object captureScreen(Continuation<? super Screenshot> continuation);
}

package com.zoho.assistlens.shared.kbbot;

import android.webkit.WebView;

/**
 * Loads a URL into the host's WebView on behalf of KB BOT.
 */
public interface WebViewLoader {

	/**
	 * Receives both the target WebView and the URL; returns a boolean outcome.
	 */
	public abstract boolean load(WebView webView, String url);
}

package com.zoho.assistlens.shared.kbbot;

/**
 * Hands a document link off to the host app for display.
 */
public interface DocumentHandler {

	/**
	 * @param url the link the user tapped
	 * @param name display name of the document
	 */
	public abstract boolean openDocument(String url, String name);
}

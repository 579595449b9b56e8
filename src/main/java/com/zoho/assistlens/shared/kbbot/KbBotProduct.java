package com.zoho.assistlens.shared.kbbot;

import unnamed.ComposeHelpers;
import unnamed.EntryList;

public enum KbBotProduct {
	LENS,
	ASSIST;

	private static final EntryList $ENTRIES;
	static {
		// Built once at class load from values(), in declaration order LENS, ASSIST.
		$ENTRIES = ComposeHelpers.createEnumSerializer(KbBotProduct.values());
	}

	public static EntryList getEntries() {
		return $ENTRIES;
	}
}

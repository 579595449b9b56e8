package com.zoho.assistlens.shared.kbbot;

import unnamed.ComposeHelpers;
import kotlin.enums.EnumEntries;

public enum KbBotProduct {
	LENS,
	ASSIST;

	private static final EnumEntries $ENTRIES;
	static {
		// Built once at class load from values(), in declaration order LENS, ASSIST.
		$ENTRIES = ComposeHelpers.createEnumSerializer(KbBotProduct.values());
	}

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}
}

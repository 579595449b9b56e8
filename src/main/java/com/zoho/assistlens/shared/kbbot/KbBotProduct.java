/*
 * Two product values, LENS and ASSIST. getEntries exposes them as an EnumEntries list built once
 * from values().
 */
package com.zoho.assistlens.shared.kbbot;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum KbBotProduct {
	LENS,
	ASSIST;

	private static final EnumEntries $ENTRIES;
	static {
		$ENTRIES = EnumEntriesKt.enumEntries(KbBotProduct.values());
	}

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}
}

package com.zoho.assist.ui.streaming.streaming.options.keyboard

/**
 * One key of the special-key row (SpecialKeysAdapter): the key's name as sent to the remote side,
 * whether it combines with the next key (a modifier such as SHIFT), and its current state.
 */
data class ShortcutItem(
    val keyValue: String,
    val comboKey: Boolean = false,
    var selected: Boolean = false,
    var state: SpecialKeyState = SpecialKeyState.UP
)

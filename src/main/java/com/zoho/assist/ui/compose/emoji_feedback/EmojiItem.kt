/*
 * Immutable rating option with an emoji Int, rating, type label and selected flag.
 */
package com.zoho.assist.ui.compose.emoji_feedback

import androidx.annotation.Keep

@Keep
data class EmojiItem(val emoji: Int = 0, val rating: Int = 0, val type: String = "", val isSelected: Boolean = false)

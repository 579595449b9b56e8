/*
 * Tag option keyed by its Int tag, with mutable selection and type.
 */
package com.zoho.assist.ui.compose.emoji_feedback

import androidx.annotation.Keep

@Keep
data class TagItem(val tag: Int = 0, val tagName: String = "", var isSelected: Boolean = false, var type: Int = 0)

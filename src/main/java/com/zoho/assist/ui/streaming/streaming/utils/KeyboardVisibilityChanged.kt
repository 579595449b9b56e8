/*
 * Value passed to keyboard visibility listeners: visible flag, current height and previous height.
 */
package com.zoho.assist.ui.streaming.streaming.utils

data class KeyboardVisibilityChanged (
    val visible: Boolean,
    val contentHeight: Int,
    val contentHeightBeforeResize: Int
)

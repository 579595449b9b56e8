/*
 * Lists fifteen kinds of menu entry, from session and chat to gestures, notes and leaving.
 */
package com.zoho.assist.ui.streaming.model.menu

enum class MenuType {
    SESSION,
    PREFERENCES,
    CHAT,
    KEYBOARD,
    REFRESH,
    SESSION_INFO,
    FILE_TRANSFER,
    TOOLS,
    MULTI_MONITOR,
    SCREENSHOT,
    TOUCH_SCREEN_GESTURE,
    TRACK_PAD_GESTURE,
    S_PEN,
    LEAVE_SESSION,
    NOTES
}

package com.zoho.assist.ui.streaming.streaming.options.keyboard

/**
 * State of a modifier key in the session keyboard's special-key row: released, held for the next
 * key, or locked down until tapped again.
 */
enum class SpecialKeyState {
    UP, DOWN, LOCK
}

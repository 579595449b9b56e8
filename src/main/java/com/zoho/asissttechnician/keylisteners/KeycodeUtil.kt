package com.zoho.asissttechnician.keylisteners

/**
 * Key codes (hex, as the key-event protocol carries them) of the keys the text watcher sends
 * itself: Backspace for a deletion, Return for a new line.
 */
object KeycodeUtil {
    const val DELETE_KEY_HEX = "0x08"
    const val ENTER_KEY_HEX = "0x0d"
}

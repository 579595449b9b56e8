/*
 * Holds eighteen process-wide flags in one object, three per modifier (shift, control, alt,
 * option, command, windows): pressed, locked, and held on a hardware keyboard. Every other member
 * is an alias. The isX properties give Java getIsX/setIsX methods through @JvmName, and the isX()
 * functions read the same backing flags. No member synchronizes, so the flags are plain shared
 * state, and a write through any alias is seen through all the others. Nothing here resets the
 * flags.
 */
package com.zoho.asissttechnician.model

/**
 * The modifier keys as the session screen holds them: the on-screen special-key bar (shiftKey ...
 * and whether it is locked down) and the keys held on a hardware keyboard (keyboardShiftKey ...).
 * Key events are sent with these modifiers. The isX names read and write the same state.
 */
object KeyboardVariables {
    var shiftKey: Boolean = false
    /**
     * Nothing here ties the locked flag to shiftKey, so setting one never changes the other;
     * callers must keep them consistent.
     */
    var shiftKeyLocked: Boolean = false
    var keyboardShiftKey: Boolean = false

    var controlKey: Boolean = false
    var controlKeyLocked: Boolean = false
    var keyboardControlKey: Boolean = false

    var altKey: Boolean = false
    var altKeyLocked: Boolean = false
    var keyboardAltKey: Boolean = false

    var optionKey: Boolean = false
    var optionKeyLocked: Boolean = false
    var keyboardOptionKey: Boolean = false

    var commandKey: Boolean = false
    var commandKeyLocked: Boolean = false
    var keyboardCommandKey: Boolean = false

    var windowsKey: Boolean = false
    var windowsKeyLocked: Boolean = false
    var keyboardWindowsKey: Boolean = false

    var isShiftKey: Boolean
        @JvmName("getIsShiftKey") get() = shiftKey
        @JvmName("setIsShiftKey") set(value) { shiftKey = value }
    var isShiftKeyLocked: Boolean
        @JvmName("getIsShiftKeyLocked") get() = shiftKeyLocked
        @JvmName("setIsShiftKeyLocked") set(value) { shiftKeyLocked = value }
    var isKeyboardShiftKey: Boolean
        @JvmName("getIsKeyboardShiftKey") get() = keyboardShiftKey
        @JvmName("setIsKeyboardShiftKey") set(value) { keyboardShiftKey = value }
    /**
     * Function forms exist only for the pressed and hardware flags. Locked state is read through
     * shiftKeyLocked or getIsShiftKeyLocked.
     */
    fun isShiftKey(): Boolean = shiftKey
    fun isKeyboardShiftKey(): Boolean = keyboardShiftKey

    /**
     * The same pattern repeats for each modifier: a write through isControlKey is a write to
     * controlKey.
     */
    var isControlKey: Boolean
        @JvmName("getIsControlKey") get() = controlKey
        @JvmName("setIsControlKey") set(value) { controlKey = value }
    var isControlKeyLocked: Boolean
        @JvmName("getIsControlKeyLocked") get() = controlKeyLocked
        @JvmName("setIsControlKeyLocked") set(value) { controlKeyLocked = value }
    var isKeyboardControlKey: Boolean
        @JvmName("getIsKeyboardControlKey") get() = keyboardControlKey
        @JvmName("setIsKeyboardControlKey") set(value) { keyboardControlKey = value }
    fun isControlKey(): Boolean = controlKey
    fun isKeyboardControlKey(): Boolean = keyboardControlKey

    var isAltKey: Boolean
        @JvmName("getIsAltKey") get() = altKey
        @JvmName("setIsAltKey") set(value) { altKey = value }
    var isAltKeyLocked: Boolean
        @JvmName("getIsAltKeyLocked") get() = altKeyLocked
        @JvmName("setIsAltKeyLocked") set(value) { altKeyLocked = value }
    var isKeyboardAltKey: Boolean
        @JvmName("getIsKeyboardAltKey") get() = keyboardAltKey
        @JvmName("setIsKeyboardAltKey") set(value) { keyboardAltKey = value }
    fun isAltKey(): Boolean = altKey
    fun isKeyboardAltKey(): Boolean = keyboardAltKey

    /**
     * Option and command are stored apart from alt and windows, and nothing here maps one onto the
     * other.
     */
    var isOptionKey: Boolean
        @JvmName("getIsOptionKey") get() = optionKey
        @JvmName("setIsOptionKey") set(value) { optionKey = value }
    var isOptionKeyLocked: Boolean
        @JvmName("getIsOptionKeyLocked") get() = optionKeyLocked
        @JvmName("setIsOptionKeyLocked") set(value) { optionKeyLocked = value }
    var isKeyboardOptionKey: Boolean
        @JvmName("getIsKeyboardOptionKey") get() = keyboardOptionKey
        @JvmName("setIsKeyboardOptionKey") set(value) { keyboardOptionKey = value }
    fun isOptionKey(): Boolean = optionKey
    fun isKeyboardOptionKey(): Boolean = keyboardOptionKey

    var isCommandKey: Boolean
        @JvmName("getIsCommandKey") get() = commandKey
        @JvmName("setIsCommandKey") set(value) { commandKey = value }
    var isCommandKeyLocked: Boolean
        @JvmName("getIsCommandKeyLocked") get() = commandKeyLocked
        @JvmName("setIsCommandKeyLocked") set(value) { commandKeyLocked = value }
    var isKeyboardCommandKey: Boolean
        @JvmName("getIsKeyboardCommandKey") get() = keyboardCommandKey
        @JvmName("setIsKeyboardCommandKey") set(value) { keyboardCommandKey = value }
    fun isCommandKey(): Boolean = commandKey
    fun isKeyboardCommandKey(): Boolean = keyboardCommandKey

    /**
     * This is the last group. Like the others, these flags keep their values for as long as the
     * process holds this object, until a caller writes them.
     */
    var isWindowsKey: Boolean
        @JvmName("getIsWindowsKey") get() = windowsKey
        @JvmName("setIsWindowsKey") set(value) { windowsKey = value }
    var isWindowsKeyLocked: Boolean
        @JvmName("getIsWindowsKeyLocked") get() = windowsKeyLocked
        @JvmName("setIsWindowsKeyLocked") set(value) { windowsKeyLocked = value }
    var isKeyboardWindowsKey: Boolean
        @JvmName("getIsKeyboardWindowsKey") get() = keyboardWindowsKey
        @JvmName("setIsKeyboardWindowsKey") set(value) { keyboardWindowsKey = value }
    fun isWindowsKey(): Boolean = windowsKey
    fun isKeyboardWindowsKey(): Boolean = keyboardWindowsKey
}

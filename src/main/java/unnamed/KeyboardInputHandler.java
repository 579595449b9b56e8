/*
 * Produces the text values used for keyboard and mouse input. Key names become hexadecimal
 * virtual-key code strings, mouse moves become space-separated commands stamped with the current
 * time, and modifier key names set flags in a shared ModifierKeyState. Key handling is split into
 * two lookups that share only the name spelling: keyNameToCode returns a code string without
 * touching state, while setModifierState changes state and returns nothing. The short methods near
 * the top are aliases that forward to the longer ones.
 */
package unnamed;

import java.util.Objects;

public final class KeyboardInputHandler {
    /**
     * Required at construction. setModifierState writes its flags in place, so any holder of the
     * same object sees each change.
     */
    public final ModifierKeyState modifierState;

    public KeyboardInputHandler(ModifierKeyState modifierState) {
        this.modifierState = Objects.requireNonNull(modifierState);
    }

    /**
     * Keeps the low 31 bits of the epoch milliseconds, so the value is never negative and wraps
     * back to zero about every 24.8 days.
     */
    public static int timestampMillis() {
        return (int) (System.currentTimeMillis() & 0x7FFFFFFFL);
    }

    /** The time field of the key and mouse commands (timestampMillis). */
    public static int timestamp() {
        return timestampMillis();
    }

    /** A mouse release is a plain move with no button held: "M x y 0 time 0 0 monitor". */
    public static String mouseRelease(int x, int y, int monitor) {
        return buildMouseMoveCommand(x, y, monitor);
    }

    /** keyNameToCode under the name the session client calls it by. */
    public static String keyCode(String key) {
        return keyNameToCode(key);
    }

    /** setModifierState under the name the session client calls it by. */
    public final void setKeyPressed(String key, boolean pressed) {
        setModifierState(key, pressed);
    }

    public static String buildMouseMoveCommand(int x, int y, int flags) {
        MouseEventType type = MouseEventType.MOUSE_MOVE;
        int timestamp = timestampMillis();
        // For x 10, y 20 and flags 1 the text is M 10 20, then the type in its string form, the
        // time, 0 0 and finally 1, all separated by single spaces.
        return "M " + x + " " + y + " " + type + " " + timestamp + " 0 0 " + flags;
    }

    public final void setModifierState(String key, boolean pressed) {
        // -1 marks an unknown name and matches no case below, so such a key leaves every flag
        // unchanged. Names are case-sensitive: shift is not SHIFT.
        byte hash = -1;

        // The hash picks a candidate and equals confirms it, so another string with the same hash
        // stays at -1. A null key throws NullPointerException here.
        switch (key.hashCode()) {
            case -1956807563:
                if (key.equals("OPTION")) {
                    hash = 1;
                }
                break;
            case 78869602:
                if (key.equals("SHIFT")) {
                    hash = 0;
                }
                break;
            case 1669525821:
                if (key.equals("CONTROL")) {
                    hash = 5;
                }
                break;
            case 64905:
                if (key.equals("ALT")) {
                    hash = 2;
                }
                break;
            case 2067476067:
                if (key.equals("WINDOWS")) {
                    hash = 3;
                }
                break;
            case 1668377387:
                if (key.equals("COMMAND")) {
                    hash = 4;
                }
                break;
            default:
                break;
        }

        switch (hash) {
            // Each modifier sets its down and active flags to the same value, so the two agree
            // right after a call for that key.
            case 0:
                modifierState.shiftDown = pressed;
                this.modifierState.shiftActive = pressed;
                break;
            case 1:
                modifierState.optionDown = pressed;
                this.modifierState.optionActive = pressed;
                break;
            case 2:
                modifierState.altDown = pressed;
                this.modifierState.altActive = pressed;
                break;
            case 3:
                modifierState.windowsDown = pressed;
                this.modifierState.windowsActive = pressed;
                break;
            case 4:
                modifierState.commandDown = pressed;
                this.modifierState.commandActive = pressed;
                break;
            case 5:
                modifierState.controlDown = pressed;
                this.modifierState.controlActive = pressed;
                break;
        }
    }

    // Maps a key name to its virtual-key code, or "0" for unknown names
    public static String keyNameToCode(String keys) {
        // Uses the same hash-then-equals lookup as setModifierState and is also case-sensitive.
        // Any name not listed, or a hash match that fails equals, returns the string 0. Results
        // are hexadecimal text that is not padded evenly, TAB giving 0x9 and ENTER 0x0D, so
        // callers must not expect a fixed width.
        String code;

        switch (keys.hashCode()) {
            case -2130463047:
                if (keys.equals("INSERT")) {
                    code = "0x2D";
                    return code;
                }

                // Reached when another name shares the hash of INSERT; the same fallback closes
                // every case below.
                return "0";
            case -1956807563:
                if (keys.equals("OPTION")) {
                    code = "0x3A";
                    return code;
                }

                return "0";
            case -1942422166:
                if (keys.equals("PAGEUP")) {
                    code = "0x21";
                    return code;
                }

                return "0";
            case 2715:
                if (keys.equals("UP")) {
                    code = "0x26";
                    return code;
                }

                return "0";
            case 64905:
                if (keys.equals("ALT")) {
                    code = "0x12";
                    return code;
                }

                return "0";
            case 68795:
                if (keys.equals("END")) {
                    code = "0x23";
                    return code;
                }

                return "0";
            case 68949:
                if (keys.equals("ESC")) {
                    code = "0x1B";
                    return code;
                }

                return "0";
            case 82805:
                if (keys.equals("TAB")) {
                    code = "0x9";
                    return code;
                }

                return "0";
            case 2104482:
                if (keys.equals("DOWN")) {
                    code = "0x28";
                    return code;
                }

                return "0";
            case 2223327:
                if (keys.equals("HOME")) {
                    code = "0x24";
                    return code;
                }

                return "0";
            case 2332679:
                if (keys.equals("LEFT")) {
                    code = "0x25";
                    return code;
                }

                return "0";
            case 66129592:
                if (keys.equals("ENTER")) {
                    code = "0x0D";
                    return code;
                }

                return "0";
            case 77974012:
                if (keys.equals("RIGHT")) {
                    code = "0x27";
                    return code;
                }

                return "0";
            case 78869602:
                if (keys.equals("SHIFT")) {
                    code = "0x10";
                    return code;
                }

                return "0";
            case 731699084:
                if (keys.equals("CAPSLOCK")) {
                    code = "0x14";
                    return code;
                }

                return "0";
            case 1642567601:
                if (keys.equals("PAGEDOWN")) {
                    code = "0x22";
                    return code;
                }

                return "0";
            case 1668377387:
                if (keys.equals("COMMAND")) {
                    // COMMAND shares the code of CONTROL, so the two names cannot be told apart
                    // from the code string.
                    code = "0x11";
                    return code;
                }

                return "0";
            case 1669525821:
                if (keys.equals("CONTROL")) {
                    code = "0x11";
                    return code;
                }

                return "0";
            case 2012838315:
                if (keys.equals("DELETE")) {
                    code = "0x2E";
                    return code;
                }

                return "0";
            case 2067476067:
                if (keys.equals("WINDOWS")) {
                    code = "0x5B";
                    return code;
                }

                return "0";
            // The hash of F followed by one digit is 70 times 31 plus the digit's char value. F1
            // is 2170 plus 49, which is 2219, and F2 to F9 follow one by one.
            case 2219:
                if (keys.equals("F1")) {
                    code = "0x70";
                    return code;
                }

                return "0";
            case 2220:
                if (keys.equals("F2")) {
                    code = "0x71";
                    return code;
                }

                return "0";
            case 2221:
                if (keys.equals("F3")) {
                    code = "0x72";
                    return code;
                }

                return "0";
            case 2222:
                if (keys.equals("F4")) {
                    code = "0x73";
                    return code;
                }

                return "0";
            case 2223:
                if (keys.equals("F5")) {
                    code = "0x74";
                    return code;
                }

                return "0";
            case 2224:
                if (keys.equals("F6")) {
                    code = "0x75";
                    return code;
                }

                return "0";
            case 2225:
                if (keys.equals("F7")) {
                    code = "0x76";
                    return code;
                }

                return "0";
            case 2226:
                if (keys.equals("F8")) {
                    code = "0x77";
                    return code;
                }

                return "0";
            case 2227:
                if (keys.equals("F9")) {
                    code = "0x78";
                    return code;
                }

                return "0";
            case 68837:
                // F10 hashes to 2219 times 31 plus 48, which is 68837, so F10 to F12 also sit next
                // to each other.
                if (keys.equals("F10")) {
                    code = "0x79";
                    return code;
                }

                return "0";
            case 68838:
                if (keys.equals("F11")) {
                    code = "0x7A";
                    return code;
                }

                return "0";
            case 68839:
                if (keys.equals("F12")) {
                    code = "0x7B";
                    return code;
                }

                return "0";
            default:
                return "0";
        }
    }
}

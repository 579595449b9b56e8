package unnamed;

/**
 * Which modifier keys of the remote keyboard are held. KeyboardInputHandler.setModifierState sets
 * a key's down and active flags together; mask() packs them into the modifier field of the key
 * and mouse commands.
 */
public class ModifierKeyState {
    public static final int SHIFT = 1;
    public static final int CONTROL = 2;
    public static final int ALT = 4;
    public static final int WINDOWS = 8;

    public boolean shiftDown;
    public boolean shiftActive;
    public boolean optionDown;
    public boolean optionActive;
    public boolean altDown;
    public boolean altActive;
    public boolean windowsDown;
    public boolean windowsActive;
    public boolean commandDown;
    public boolean commandActive;
    public boolean controlDown;
    public boolean controlActive;

    /**
     * The gateway's modifier sum: Windows 8, Alt or Option 4, Control or Command 2, Shift 1. A key
     * counts when either of its flags is set.
     */
    public final int mask() {
        int mask = 0;
        if (windowsDown || windowsActive) mask |= WINDOWS;
        if (altDown || altActive || optionDown || optionActive) mask |= ALT;
        if (controlDown || controlActive || commandDown || commandActive) mask |= CONTROL;
        if (shiftDown || shiftActive) mask |= SHIFT;
        return mask;
    }
}

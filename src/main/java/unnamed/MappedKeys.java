/*
 * Constants holding Compose key values, each built once from an Android key code, so key handlers
 * can compare an event's key against them. matches is plain equality of the packed values.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.compose.ui.input.key.Key_androidKt;

/**
 * The hardware keys the text field's key handling looks for, as Compose key values (packed longs),
 * like Compose foundation's internal MappedKeys; the numeric-keypad keys stand for their
 * navigation meaning (NumLock off).
 */
public final class MappedKeys {
    /**
     * Each constant is Key(keyCode), and the class initializer computes all of them once, when
     * MappedKeys is first used.
     */
    public static final long keyA = Key_androidKt.Key(KeyEvent.KEYCODE_A);
    public static final long keyC = Key_androidKt.Key(KeyEvent.KEYCODE_C);
    public static final long keyH = Key_androidKt.Key(KeyEvent.KEYCODE_H);
    public static final long keyV = Key_androidKt.Key(KeyEvent.KEYCODE_V);
    public static final long keyX = Key_androidKt.Key(KeyEvent.KEYCODE_X);
    public static final long keyY = Key_androidKt.Key(KeyEvent.KEYCODE_Y);
    public static final long keyZ = Key_androidKt.Key(KeyEvent.KEYCODE_Z);
    public static final long backslash = Key_androidKt.Key(KeyEvent.KEYCODE_BACKSLASH);
    /**
     * The four D-pad arrow keys; directionCenter is the D-pad's middle button.
     */
    public static final long directionLeft = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long directionRight = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long directionUp = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long directionDown = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long directionCenter = Key_androidKt.Key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long pageUp = Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long pageDown = Key_androidKt.Key(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long moveHome = Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long moveEnd = Key_androidKt.Key(KeyEvent.KEYCODE_MOVE_END);
    public static final long insert = Key_androidKt.Key(KeyEvent.KEYCODE_INSERT);
    public static final long enter = Key_androidKt.Key(KeyEvent.KEYCODE_ENTER);
    /**
     * On Android, KEYCODE_DEL is the key that deletes backward and KEYCODE_FORWARD_DEL the one
     * that deletes forward, hence the names backspace and delete.
     */
    public static final long backspace = Key_androidKt.Key(KeyEvent.KEYCODE_DEL);
    public static final long delete = Key_androidKt.Key(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long paste = Key_androidKt.Key(KeyEvent.KEYCODE_PASTE);
    public static final long cut = Key_androidKt.Key(KeyEvent.KEYCODE_CUT);
    public static final long copy = Key_androidKt.Key(KeyEvent.KEYCODE_COPY);
    public static final long tab = Key_androidKt.Key(KeyEvent.KEYCODE_TAB);
    /**
     * numPadEnter is a different key code from enter, so code that accepts both must check both
     * constants.
     */
    public static final long numPadEnter = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_ENTER);
    /**
     * On the keypad, 4, 6, 8 and 2 form the arrow cross, while 7, 1, 9, 3 and 0 sit where Home,
     * End, Page Up, Page Down and Insert are printed.
     */
    public static final long numPadLeft = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long numPadRight = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long numPadUp = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long numPadDown = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long numPadHome = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long numPadEnd = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long numPadPageUp = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long numPadPageDown = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long numPadInsert = Key_androidKt.Key(KeyEvent.KEYCODE_NUMPAD_0);

    /**
     * The private constructor leaves only the static members usable.
     */
    private MappedKeys() {
    }

    /** Whether two Compose key values are the same key. */
    public static boolean matches(long key, long other) {
        // Keys are compared by their packed long, so values built from the same key code compare
        // equal.
        return key == other;
    }
}

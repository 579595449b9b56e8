package unnamed;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.functions.Function1;

/**
 * One Runnable type for many actions. kind picks the action and fixes how first and second are
 * cast. A wrong pair fails with ClassCastException only when run.
 */
public final class SwitchRunnable implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        switch (kind) {
            case 18:
                ((Function1) this.first).invoke((ObserverHolder) this.second);
                return;
            case 21:
                InputMethodManager inputMethodManager = (InputMethodManager) this.first;
                EditText editText = (EditText) this.second;
                // showSoftInput returns false when the keyboard was not shown. The insets
                // controller is then tried as a fallback, if one exists.
                if (inputMethodManager.showSoftInput(editText, 0)) {
                    return;
                }
                WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(editText);
                if (insetsController != null) {
                    insetsController.show(WindowInsetsCompat.Type.ime());
                    return;
                }
                return;
            // The kinds no caller in the tree creates stand in SwitchRunnableUnusedKinds, out of the
            // build.
            default:
                throw new IllegalArgumentException("kind " + kind + " has no action in SwitchRunnable");
        }
    }

    public SwitchRunnable(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }
}

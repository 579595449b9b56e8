/*
 * Adds nothing to Api30Impl; its two constructors only forward to the matching superclass
 * constructors.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public class DefaultView extends Api30Impl {
    public DefaultView() {
    }

    public DefaultView(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
    }
}

/*
 * Wraps a GestureDetector built from the given context and listener, with a null Handler argument.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHelper {

    public final GestureDetector gestureDetector;

    public GestureHelper(Context context, GestureDetector.OnGestureListener gestureListener) {
        this.gestureDetector = new GestureDetector(context, gestureListener, null);
    }
}

/*
 * Static holder that creates one PlatformViewFactory and tries to build a
 * FragmentTransitionSupport reflectively for bridge. Any exception leaves bridge null, so code
 * that reads it must handle null. setViewsVisibility applies a single visibility value to every
 * view in a list.
 */
package unnamed;

import androidx.transition.FragmentTransitionSupport;
import androidx.fragment.app.FragmentTransitionImpl;
import android.view.View;

import java.util.ArrayList;

public abstract class ViewUtils {
    public static final PlatformViewFactory instance;
    public static final FragmentTransitionImpl bridge;

    static {
        PlatformViewFactory delegate = new PlatformViewFactory();
        instance = delegate;
        FragmentTransitionImpl factory;
        // The support implementation is created reflectively; it stays null when that fails.
        try {
            factory = (FragmentTransitionImpl) FragmentTransitionSupport.class.getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
            factory = null;
        }
        bridge = factory;
    }

    /**
     * visibility is passed straight to View.setVisibility; an empty list does nothing, and a null
     * list throws when iterated.
     */
    public static final void setViewsVisibility(int visibility, ArrayList<View> views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

}

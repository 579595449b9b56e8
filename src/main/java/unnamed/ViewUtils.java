package unnamed;

import android.view.View;

import java.util.ArrayList;

public abstract class ViewUtils {
    public static final PlatformViewFactory instance;
    public static final ViewFactory bridge;

    static {
        PlatformViewFactory delegate = new PlatformViewFactory();
        instance = delegate;
        ViewFactory factory;
        // The support implementation is created reflectively; it stays null when that fails.
        try {
            factory = (ViewFactory) SupportViewFactory.class.getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
            factory = null;
        }
        // bridge stays null whenever the reflective construction throws, so callers must check it
        // before use.
        bridge = factory;
    }

    /**
     * Applies the same visibility to every view in list order; an empty list changes nothing.
     */
    public static final void setViewsVisibility(int visibility, ArrayList<View> views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

}

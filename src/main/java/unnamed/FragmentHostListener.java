/*
 * Forwards host activity callbacks to a FragmentManager, with kind choosing the event: 0
 * configuration changes, 1 memory trim levels, 2 multi-window mode changes, any other value
 * picture-in-picture changes. Each branch casts its argument to the matching type, so an instance
 * must be registered only for its own event. Every dispatch happens only while isParentAdded
 * returns true.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;
import androidx.core.util.Consumer;
import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;

public final class FragmentHostListener implements Consumer {
    public final byte kind;
    public final FragmentManager fragmentManager;

    public FragmentHostListener(FragmentManager fragmentManager, byte b2) {
        this.kind = b2;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Configuration configuration = (Configuration) obj;
                    if (fragmentManager.isParentAdded()) {
                        fragmentManager.dispatchConfigurationChanged(false, configuration);
                    }
                    return;
                }
            case 1:
                {
                    Integer level = (Integer) obj;
                    // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                    if (fragmentManager.isParentAdded() && level.intValue() == 80) {
                        fragmentManager.dispatchLowMemory(false);
                    }
                    return;
                }
            case 2:
                {
                    // Only the boolean mode flag is read from the info object; the
                    // picture-in-picture branch does the same.
                    MultiWindowModeChangedInfo info = (MultiWindowModeChangedInfo) obj;
                    if (fragmentManager.isParentAdded()) {
                        fragmentManager.dispatchMultiWindowModeChanged(info.inMultiWindowMode, false);
                    }
                    return;
                }
            default:
                {
                    PictureInPictureModeChangedInfo info = (PictureInPictureModeChangedInfo) obj;
                    if (fragmentManager.isParentAdded()) {
                        fragmentManager.dispatchPictureInPictureModeChanged(info.inPictureInPictureMode, false);
                    }
                    return;
                }
        }
    }
}

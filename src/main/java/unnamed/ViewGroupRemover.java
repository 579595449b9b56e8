/*
 * Transition listener that drops a finished transition from the list kept for the host's scene
 * root, then unregisters itself.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import androidx.collection.ArrayMap;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class ViewGroupRemover extends TransitionListenerAdapter {
    public final ArrayMap transitionsMap;
    public final SceneRootHolder host;

    public ViewGroupRemover(SceneRootHolder sceneRoot, ArrayMap transitionsMap) {
        this.host = sceneRoot;
        this.transitionsMap = transitionsMap;
    }

    @Override
    public final void onFinished(Transition action) {
        // The scene root is read when the transition finishes, so the list used belongs to the
        // root held at that moment.
        Object object = this.host.sceneRoot;
        ((ArrayList)this.transitionsMap.get((ViewGroup)object)).remove(action);
        // Removing the listener keeps it from running again if the same transition is started
        // later.
        action.removeListener(this);
    }
}

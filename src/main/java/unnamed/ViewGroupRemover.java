package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewGroupRemover extends ActionBase {
    public final CompactMap transitionsMap;
    public final SceneRootHolder host;

    public ViewGroupRemover(SceneRootHolder sceneRoot, CompactMap transitionsMap) {
        this.host = sceneRoot;
        this.transitionsMap = transitionsMap;
    }

    @Override
    public final void onFinished(ActionHost action) {
        Object object = this.host.sceneRoot;
        ((ArrayList)this.transitionsMap.get((ViewGroup)object)).remove(action);
        action.removeListener(this);
    }
}

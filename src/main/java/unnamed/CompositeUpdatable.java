/*
 * Builds the start, end and offset keyframe animations of a trim path, registers them with the
 * layer so they advance with it, and listens to all three. Whenever any of them changes, the
 * change is passed on to every listener added through addChild.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class CompositeUpdatable implements Content, BaseKeyframeAnimation.AnimationListener {
    /**
     * Holds the listeners added through addChild, notified in insertion order.
     */
    public final ArrayList children = new ArrayList<>();
    public final boolean isEnabled;
    public final int count;
    public final BaseKeyframeAnimation childA;
    public final BaseKeyframeAnimation childB;
    public final BaseKeyframeAnimation childC;

    public CompositeUpdatable(BaseLayer registry, ShapeTrimPath trimPathContent) {
        this.isEnabled = trimPathContent.type;
        this.count = trimPathContent.enabled;
        BaseKeyframeAnimation a = trimPathContent.start.createAnimation();
        this.childA = a;
        BaseKeyframeAnimation a2 = trimPathContent.end.createAnimation();
        this.childB = a2;
        BaseKeyframeAnimation a3 = trimPathContent.offset.createAnimation();
        this.childC = a3;
        // Registering with the layer lets its progress updates drive these animations.
        registry.addAnimation(a);
        registry.addAnimation(a2);
        registry.addAnimation(a3);
        a.addListener(this);
        a2.addListener(this);
        a3.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Size is re-read on every pass, so a listener added during notification is also called in
        // this pass.
        for (int i = 0; i < this.children.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener) this.children.get(i)).onValueChanged();
        }
    }

    @Override
    public final void setContents(List list, List list2) {
    }

    public final void addChild(BaseKeyframeAnimation.AnimationListener iVar) {
        this.children.add(iVar);
    }
}

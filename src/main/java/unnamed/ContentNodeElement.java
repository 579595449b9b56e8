/*
 * Describes a modifier node element that creates and updates an `AnimatedSizeNode` with a
 * draggable state, a size function and a fixed vertical orientation. Compose compares elements
 * with `equals` and `hashCode`, so these decide when an existing node is updated instead of
 * replaced.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function2;

final class ContentNodeElement<T> extends ModifierNodeElement {
    public final AnchoredDraggableState key;
    public final Function2 content;

    public ContentNodeElement(AnchoredDraggableState key, Function2 contentTransform) {
        this.key = key;
        this.content = contentTransform;
    }

    /**
     * `create` and `update` write the same three fields, so a reused node ends up in the same
     * state as a freshly created one.
     */
    @Override
    public final Modifier.Node create() {
        AnimatedSizeNode node = new AnimatedSizeNode();
        node.state = this.key;
        node.sizeFunction = this.content;
        node.animationConfig = LayoutOrientation.Vertical;
        return node;
    }

    @Override
    public final void update(Modifier.Node uiNode) {
        AnimatedSizeNode node = (AnimatedSizeNode) uiNode;
        node.state = this.key;
        node.sizeFunction = this.content;
        node.animationConfig = LayoutOrientation.Vertical;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ContentNodeElement) {
            ContentNodeElement that = (ContentNodeElement) other;
            AnchoredDraggableState stateHolder = that.key;
            // The state is compared with the nullable-equality helper, while the content function
            // is compared by reference. Two distinct but equivalent lambda instances therefore
            // count as different elements.
            if (SupportUiUtils.areEqualNullable(this.key, stateHolder)) {
                if (this.content != that.content) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The orientation is always `Vertical`, so its term adds the same constant to every hash; only
     * `key` and `content` tell elements apart.
     */
    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        result = (result * 31) + this.content.hashCode();
        result = (result * 31) + LayoutOrientation.Vertical.hashCode();
        return result;
    }
}

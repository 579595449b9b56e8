/*
 * Accessibility delegate that fills in node info for a view hosted in a Compose layout node. After
 * the default setup, it hides the node when ownerState.v() is true and sets the parent to the
 * nearest ancestor layout node whose J.c(8) holds, using -1 when there is none or when that
 * ancestor is the semantics root. It then adds traversal-before and traversal-after links from the
 * owner state, pointing at a hosted view holder when one is found and at a virtual id in the
 * compose view otherwise.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final AndroidComposeView owner;
    public final LayoutNode layoutNode;
    public final AndroidComposeView androidView;

    public ViewAccessibilityDelegate(AndroidComposeView owner, LayoutNode layoutNode, AndroidComposeView androidView) {
        super();
        this.owner = owner;
        this.layoutNode = layoutNode;
        this.androidView = androidView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat wrapper) {
        AccessibilityNodeInfo infoHolder = wrapper.a;
        e.onInitializeAccessibilityNodeInfo(host, infoHolder);
        AndroidComposeView owner = this.owner;
        OwnerState ownerState = owner.A;
        if (ownerState.v()) {
            infoHolder.setVisibleToUser(false);
        }
        LayoutNode layoutNode = this.layoutNode;
        LayoutNode parent = layoutNode.v();
        Integer integer;
        // Walks up from the node's parent; if no ancestor passes, parent ends null and integer
        // stays null.
        while (true) {
            integer = null;
            if (parent == null) {
                parent = null;
                break;
            }
            if (parent.J.c(8)) {
                break;
            }
            parent = parent.v();
        }
        if (parent != null) {
            integer = parent.f;
        }
        // The semantics root's id also maps to -1; example: with rootId 1, an ancestor id of 1
        // gives -1 and an ancestor id of 5 gives 5.
        if (integer != null) {
            int rootId = owner.getSemanticsOwner().a().f;
            if (integer.intValue() == rootId) {
                integer = -1;
            }
        } else {
            integer = -1;
        }
        int parentId = integer;
        // The wrapper keeps the same parent id that setParent receives below.
        wrapper.b = parentId;
        AndroidComposeView androidView = this.androidView;
        infoHolder.setParent(androidView, parentId);
        int id = layoutNode.f;
        int before = ownerState.F.d(id);
        // A -1 result skips this link; the after link below follows the same rule with its own
        // lookup.
        if (before != -1) {
            AndroidViewHolder beforeView = UiSupport.findLayoutHolder(owner.getAndroidViewsHandler$ui(), before);
            if (beforeView != null) {
                infoHolder.setTraversalBefore(beforeView);
            } else {
                infoHolder.setTraversalBefore(androidView, before);
            }
            owner.b(id, infoHolder, ownerState.H);
        }
        int after = ownerState.G.d(id);
        if (after != -1) {
            AndroidViewHolder afterView = UiSupport.findLayoutHolder(owner.getAndroidViewsHandler$ui(), after);
            if (afterView != null) {
                infoHolder.setTraversalAfter(afterView);
            } else {
                infoHolder.setTraversalAfter(androidView, after);
            }
            owner.b(id, infoHolder, ownerState.I);
        }
    }
}

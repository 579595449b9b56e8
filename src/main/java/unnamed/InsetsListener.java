/*
 * Window-insets animation callback for two kinds of container, chosen by kind. Kind 0 hands the
 * insets to a ComposeHostView and, when bounds are calculated, shrinks them by the distance from
 * the Compose node to each edge of the root. Any other kind treats the view as an InsetAwareFrame
 * and subtracts the gap between the frame and its first child on each side. Both paths clamp each
 * gap at 0, and both return the input unchanged when every gap is 0 or the work is skipped.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;

public final class InsetsListener extends WindowInsetsAnimationCompat.Callback {
    public final byte kind;
    public final ViewGroup view;

    public InsetsListener(ViewGroup view, byte kind) {
        // The base Callback constructor takes a dispatch mode; 1 is
        // DISPATCH_MODE_CONTINUE_ON_SUBTREE, so child views still receive the animation.
        super(1);
        this.kind = kind;
        this.view = view;
    }

    /**
     * Kind 0 delegates entirely to the host view. Other kinds shrink the insets by the child's
     * gaps inside the frame.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(WindowInsetsCompat windowInsetsCompat, List list) {
        switch (kind) {
            case 0: {
                return ((ComposeHostView)view).applyInsets(windowInsetsCompat);
            }
            default: {
                InsetAwareFrame frame = (InsetAwareFrame) view;
                // A frame flagged to ignore insets gets them passed through untouched.
                if (!frame.insetsIgnored) {
                    // Relies on the frame having at least one child; getChildAt returns null when
                    // it has none.
                    View view2 = frame.getChildAt(0);
                    int n = Math.max(0, view2.getLeft());
                    int n2 = Math.max(0, view2.getTop());
                    // Example: a frame 1080 wide whose child ends at 1000 gives a right gap of 80.
                    // A child wider than the frame gives a negative gap, which is clamped to 0.
                    int n3 = Math.max(0, frame.getWidth() - view2.getRight());
                    int n4 = Math.max(0, frame.getHeight() - view2.getBottom());
                    // When every gap is 0, the same insets object is returned without building a
                    // new one.
                    if (n != 0 || n2 != 0 || n3 != 0 || n4 != 0) {
                        windowInsetsCompat = windowInsetsCompat.mImpl.inset(n, n2, n3, n4);
                    }
                }
                return windowInsetsCompat;
            }
        }
    }

    /**
     * For each kind, computes four edge gaps and, if any is non-zero, returns new bounds with both
     * the lower and upper bound inset by those gaps. Otherwise it returns the bounds it was given.
     */
    @Override
    public WindowInsetsAnimationCompat.BoundsCompat onCalculateInsets(WindowInsetsAnimationCompat viewOverlayHelper, WindowInsetsAnimationCompat.BoundsCompat apiTaskResult) {
        boolean bl = true;
        switch (kind) {
            case 0: {
                NodeWrapper nodeWrapper = ((ComposeHostView)view).layoutNode.nodeChain.outerWrapper;
                // A detached node has no root coordinates, so the bounds are returned unchanged.
                if (nodeWrapper.tailNode.isAttached) {
                    long l = InAppLanguageScreen.roundOffset(nodeWrapper.localToRoot(0L));
                    // The packed position holds x in the upper 32 bits and y in the lower 32,
                    // which is how these shifts and masks read it.
                    int n = (int)(l >> 32);
                    n = n < 0 ? 0 : n;
                    int n2 = (int)(l & 0xFFFFFFFFL);
                    n2 = n2 < 0 ? 0 : n2;
                    // Root size is packed the same way: width in the upper half and height in the
                    // lower half.
                    l = CoordinateUtils.findRootCoordinates(nodeWrapper).getSize();
                    int n4 = (int)(l & 0xFFFFFFFFL);
                    long l2 = nodeWrapper.measuredSize;
                    // Rewrites the measured size, an integer pair, as a pair of float bit
                    // patterns, so that localToRoot maps the node's bottom-right corner like any
                    // other offset.
                    l2 = ((long) Float.floatToRawIntBits((int)(l2 >> 32)) << 32) | Float.floatToRawIntBits((int)(l2 & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
                    l2 = InAppLanguageScreen.roundOffset(nodeWrapper.localToRoot(l2));
                    // Right gap is root width minus the corner's x, and bottom gap is root height
                    // minus the corner's y.
                    int n5 = (int)(l >> 32) - (int)(l2 >> 32);
                    n5 = n5 < 0 ? 0 : n5;
                    n4 -= (int)(l2 & 0xFFFFFFFFL);
                    n4 = n4 < 0 ? 0 : n4;
                    // Example: a 100x50 node at (10, 20) in a 200x300 root gives gaps 10, 20, 90
                    // and 230, so the bounds are rebuilt. A node that fills the root from (0, 0)
                    // gives all zeros and keeps the original bounds.
                    if (n == 0 && n2 == 0 && n5 == 0 && n4 == 0) {
                        bl = false;
                    }
                    if (bl) {
                        apiTaskResult = new WindowInsetsAnimationCompat.BoundsCompat(AccessibleView.insetBy((Insets)apiTaskResult.lowerBound, n, n2, n5, n4), AccessibleView.insetBy((Insets)apiTaskResult.upperBound, n, n2, n5, n4), (byte) 6);
                    }
                }
                return apiTaskResult;
            }
            default: {
                InsetAwareFrame frame = (InsetAwareFrame) view;
                if (!frame.insetsIgnored) {
                    View view2 = frame.getChildAt(0);
                    int n = Math.max(0, view2.getLeft());
                    int n2 = Math.max(0, view2.getTop());
                    int n3 = Math.max(0, frame.getWidth() - view2.getRight());
                    int n4 = Math.max(0, frame.getHeight() - view2.getBottom());
                    if (n != 0 || n2 != 0 || n3 != 0 || n4 != 0) {
                        // Insets.of is built from the gaps and its four sides are read straight
                        // back, so the values passed to insetInsets are the same gaps.
                        Insets insets = Insets.of(n, n2, n3, n4);
                        n = insets.left;
                        n2 = insets.top;
                        n3 = insets.right;
                        n4 = insets.bottom;
                        apiTaskResult = new WindowInsetsAnimationCompat.BoundsCompat(WindowInsetsCompat.insetInsets((Insets)apiTaskResult.lowerBound, n, n2, n3, n4), WindowInsetsCompat.insetInsets((Insets)apiTaskResult.upperBound, n, n2, n3, n4), (byte) 6);
                    }
                }
                return apiTaskResult;
            }
        }
    }
}

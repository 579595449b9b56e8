/*
 * A layout measure policy that answers intrinsic-size queries by running the normal measure pass
 * on wrapped children. Each query wraps every child in a DefaultIntrinsicMeasurable tagged min or
 * max and width or height. It builds constraints from the one known dimension and calls measure in
 * an IntrinsicsMeasureScope carrying the owner's layout direction. It then reads the requested
 * side from the result, so implementers supply only measure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;
public interface MeasurePolicy {

	default int maxIntrinsicWidth (LayoutDirectionOwner owner, List measurables, int h) {
		// The list is presized to the child count; an empty child list gives measure an empty list
		// and the size is up to it alone.
		List<DefaultIntrinsicMeasurable> boxes = new ArrayList<>(measurables.size());
		int size = measurables.size();
		for (int i = 0; i < size; i++) {
			ValueReader wrap = (ValueReader) measurables.get(i);
			// The Max and Width tags tell each wrapped child which intrinsic to report when
			// measure asks for it.
			boxes.add(new DefaultIntrinsicMeasurable(wrap, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, (byte) 0));
		}

		// Constraints are built from the given height h only; no width is supplied by this call.
		long con = SizeUtils.createConstraints(0, 0, 0, h, 7);
		IntrinsicsMeasureScope scope = new IntrinsicsMeasureScope(owner, owner.getLayoutDirection());
		ViewState width = measure(scope, boxes, con);
		// Only the width of the measured result is used; its height is ignored.
		return width.getWidth();
	}

	default int minIntrinsicWidth (LayoutDirectionOwner owner, List measurables, int h) {
		List<DefaultIntrinsicMeasurable> boxes = new ArrayList<>(measurables.size());
		int size = measurables.size();
		for (int i = 0; i < size; i++) {
			ValueReader wrap = (ValueReader) measurables.get(i);
			boxes.add(new DefaultIntrinsicMeasurable(wrap, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, (byte) 0));
		}

		long con = SizeUtils.createConstraints(0, 0, 0, h, 7);
		IntrinsicsMeasureScope scope = new IntrinsicsMeasureScope(owner, owner.getLayoutDirection());
		ViewState width = measure(scope, boxes, con);
		return width.getWidth();
	}

	default int maxIntrinsicHeight (LayoutDirectionOwner owner, List measurables, int w) {
		List<DefaultIntrinsicMeasurable> boxes = new ArrayList<>(measurables.size());
		int size = measurables.size();
		for (int i = 0; i < size; i++) {
			ValueReader wrap = (ValueReader) measurables.get(i);
			boxes.add(new DefaultIntrinsicMeasurable(wrap, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, (byte) 0));
		}

		// For height queries the roles swap: constraints carry only the given width w.
		long con = SizeUtils.createConstraints(0, w, 0, 0, 13);
		IntrinsicsMeasureScope scope = new IntrinsicsMeasureScope(owner, owner.getLayoutDirection());
		ViewState height = measure(scope, boxes, con);
		return height.getHeight();
	}

	default int minIntrinsicHeight (LayoutDirectionOwner owner, List measurables, int w) {
		List<DefaultIntrinsicMeasurable> boxes = new ArrayList<>(measurables.size());
		int size = measurables.size();
		for (int i = 0; i < size; i++) {
			ValueReader wrap = (ValueReader) measurables.get(i);
			boxes.add(new DefaultIntrinsicMeasurable(wrap, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, (byte) 0));
		}

		long con = SizeUtils.createConstraints(0, w, 0, 0, 13);
		IntrinsicsMeasureScope scope = new IntrinsicsMeasureScope(owner, owner.getLayoutDirection());
		ViewState height = measure(scope, boxes, con);
		// Here only the height of the measured result is used.
		return height.getHeight();
	}

	/**
	 * The four default intrinsic methods above route through this method, so its result's width or
	 * height becomes their answer.
	 */
	public abstract ViewState measure (MapFactory scope, List measurables, long constraints);

}

/*
 * Compose layout node that raises a child's size to at least minWidth and minHeight, where NaN
 * switches a bound off. While measuring, an axis gets its minimum only when the qm0.k reading
 * (width) or the qm0.j reading (height) of the constraints is zero. That minimum is clamped
 * between 0 and the qm0.i or qm0.h reading. The child is then measured through sm0.a with those
 * values plus the unchanged i and h readings, and the layout takes the child's size. The four
 * intrinsic methods instead lift the child's intrinsic answer up to the minimum.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class MinSizeModifier extends Modifier.Node implements LayoutModifierNode {
   public float minWidth;
   public float minHeight;

   @Override
   public final MeasureResult c(MeasureScope scope, Measurable measurable, long constraints) {
      // a minimum only applies where the incoming minimum is zero; it is kept within [0, max]
      int width;
      if (!Float.isNaN(this.minWidth) && qm0.k(constraints) == 0) {
         // Example: if scope.q0 gives 120 and qm0.i gives 100, width ends at 100; a result of -5
         // first becomes 0.
         width = scope.q0(this.minWidth);
         int maxWidth = qm0.i(constraints);
         int clampedWidth;
         if (width < 0) {
            clampedWidth = 0;
         } else {
            clampedWidth = width;
         }

         width = clampedWidth;
         if (clampedWidth > maxWidth) {
            width = maxWidth;
         }
      } else {
         // Without a minWidth, or when the reading is non-zero, the incoming value is passed on
         // untouched.
         width = qm0.k(constraints);
      }

      // maxWidth is read again here because the earlier one exists only inside the if branch; it
      // goes to sm0.a unchanged.
      int maxWidth = qm0.i(constraints);
      int height;
      if (!Float.isNaN(this.minHeight) && qm0.j(constraints) == 0) {
         height = scope.q0(this.minHeight);
         int maxHeight = qm0.h(constraints);
         int clampedHeight;
         if (height < 0) {
            clampedHeight = 0;
         } else {
            clampedHeight = height;
         }

         height = clampedHeight;
         if (clampedHeight > maxHeight) {
            height = maxHeight;
         }
      } else {
         height = qm0.j(constraints);
      }

      Placeable placeable = measurable.v(sm0.a(width, maxWidth, height, qm0.h(constraints)));
      return scope.I(placeable.e, placeable.f, np1.e, new j0(placeable, (byte)20));
   }

   @Override
   public final int r0(IntrinsicMeasureScope scope, Measurable measurable, int otherSize) {
      // r0 and f use minWidth, and W and e0 use minHeight. Each returns the larger of the child's
      // answer and the q0 value of the minimum, which is 0 when the minimum is NaN. Example: child
      // 40 with minimum 60 gives 60, and child 80 gives 80.
      int size = measurable.o(otherSize);
      float minimum = this.minWidth;
      int minimumPx;
      if (!Float.isNaN(minimum)) {
         minimumPx = scope.q0(minimum);
      } else {
         minimumPx = 0;
      }

      return size < minimumPx ? minimumPx : size;
   }

   @Override
   public final int f(IntrinsicMeasureScope scope, Measurable measurable, int otherSize) {
      int size = measurable.q(otherSize);
      float minimum = this.minWidth;
      int minimumPx;
      if (!Float.isNaN(minimum)) {
         minimumPx = scope.q0(minimum);
      } else {
         minimumPx = 0;
      }

      return size < minimumPx ? minimumPx : size;
   }

   @Override
   public final int W(IntrinsicMeasureScope scope, Measurable measurable, int otherSize) {
      int size = measurable.c(otherSize);
      float minimum = this.minHeight;
      int minimumPx;
      if (!Float.isNaN(minimum)) {
         minimumPx = scope.q0(minimum);
      } else {
         minimumPx = 0;
      }

      return size < minimumPx ? minimumPx : size;
   }

   @Override
   public final int e0(IntrinsicMeasureScope scope, Measurable measurable, int otherSize) {
      int size = measurable.T(otherSize);
      float minimum = this.minHeight;
      int minimumPx;
      if (!Float.isNaN(minimum)) {
         minimumPx = scope.q0(minimum);
      } else {
         minimumPx = 0;
      }

      return size < minimumPx ? minimumPx : size;
   }
}

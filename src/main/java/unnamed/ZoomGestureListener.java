/*
 * Turns gesture callbacks into pan, fling and tap actions on a TouchImageView. A scroll translates
 * the view's image matrix and puts the view into DRAG state. A fling from DRAG posts a
 * FlingRunnable for the next animation frame. Taps are forwarded to the view's double-tap
 * listener. Scroll and fling are ignored while twoFingerScrollDetected reports true, and every
 * callback returns true so the detector treats the event as consumed.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final TouchImageView view;

   public ZoomGestureListener(TouchImageView view) {
      super();
      this.view = view;
   }

   @Override
   public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      TouchImageView view = this.view;
      if (!(Boolean) view.twoFingerScrollDetected.invoke()) {
         // A fling starts only from DRAG state, which onScroll sets. Velocities are truncated to
         // whole pixels per second.
         if (view.getState() == ZoomState.DRAG) {
            view.postOnAnimation(new FlingRunnable(view, (int) velocityX, (int) velocityY));
         }
      }

      return true;
   }

   @Override
   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      TouchImageView view = this.view;
      Matrix matrix = view.matrix;
      if (!(Boolean) view.twoFingerScrollDetected.invoke()) {
         // Multi-finger moves and an active pinch are left to the scale detector.
         if (e2.getPointerCount() <= 1) {
            if (!view.scaleDetector.isInProgress()) {
               // NONE, DRAG and FLING all switch to DRAG; any other state ignores the scroll.
               if (view.getState() == ZoomState.NONE
                   || view.getState() == ZoomState.DRAG
                   || view.getState() == ZoomState.FLING) {
                  view.state = ZoomState.DRAG;
                  // No panning along an axis where the content fits in the view
                  float fixTransX = -distanceX;
                  float viewWidth = view.getViewWidth$zoho_assist_sdk_sdk_streaming_release();
                  float contentWidth = view.contentWidth;
                  // For example, content 400 wide at scale 2 spans 800. In a view 1080 wide it
                  // fits, so the horizontal pan is zeroed.
                  if (view.getNormalizedScale$zoho_assist_sdk_sdk_streaming_release() * contentWidth <= viewWidth) {
                     fixTransX = 0.0F;
                  }

                  float fixTransY = -distanceY;
                  float viewHeight = view.getViewHeight$zoho_assist_sdk_sdk_streaming_release();
                  float contentHeight = view.contentHeight;
                  if (view.getNormalizedScale$zoho_assist_sdk_sdk_streaming_release() * contentHeight <= viewHeight) {
                     fixTransY = 0.0F;
                  }

                  boolean allowHorizontal = view.allowHorizontalScroll;
                  // If neither axis allows scrolling, the matrix is left untouched.
                  if (allowHorizontal || view.allowVerticalScroll) {
                     float translateY = 0.0F;
                     if (!allowHorizontal) {
                        fixTransX = 0.0F;
                     }

                     if (view.allowVerticalScroll) {
                        translateY = fixTransY;
                     }

                     matrix.postTranslate(fixTransX, translateY);
                     // fixTranslation runs after postTranslate and before setImageMatrix, so the
                     // view receives the corrected matrix.
                     view.fixTranslation();
                     view.setImageMatrix(matrix);
                     OnTouchImageViewListener listener = view.zoomListener;
                     // The listener is cast to ScreenRenderer, so any other
                     // OnTouchImageViewListener set here would throw ClassCastException.
                     if (listener != null) {
                        ((ScreenRenderer) listener).realignVideo();
                     }
                  }
               }
            }
         }
      }

      return true;
   }

   @Override
   public boolean onDoubleTap(MotionEvent e) {
      // A double tap is forwarded only when a listener is set, and the event is consumed either
      // way.
      GestureDetector.OnDoubleTapListener listener = this.view.doubleTapListener;
      if (listener != null) {
         listener.onDoubleTap(e);
      }

      return true;
   }

   @Override
   public boolean onSingleTapConfirmed(MotionEvent e) {
      // GestureDetector calls this only after ruling out a double tap, so a listener never sees
      // both calls for the same tap.
      GestureDetector.OnDoubleTapListener listener = this.view.doubleTapListener;
      if (listener != null) {
         listener.onSingleTapConfirmed(e);
      }

      return true;
   }
}

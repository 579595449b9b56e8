package unnamed

import android.view.GestureDetector
import android.view.InputDevice
import kotlin.jvm.internal.Ref

/**
 * Installs the live session's touch gestures on the remote screen's view: the gesture processor
 * reads the view's touches, and the host hands them to the target the technician chose in the
 * gesture sheet (touch screen, track pad or S Pen; a device with a stylus and no choice gets the
 * pen), each sending mouse input through [controller]. Scrolls move the remote wheel by
 * [scrollStep] per touch slop crossed. The view's own pinch zoom starts only once the processor has
 * taken a two-finger gesture for a zoom, and its own drag pauses during two-finger scrolls.
 */
internal fun TouchImageView.attachGestureHandling(controller: GestureController, scrollStep: () -> Float, logger: Logger2): TouchGestureHandler {
    val gestureProcessor = Ref.ObjectRef<TouchGestureHandler>()
    val mapper = RemotePointMapper(this)
    val position = TouchPosition()
    // A lock the next touch clears (see cancelLongPress and the pen target).
    var locked = false
    val isLocked = { locked }
    val setLocked = { value: Boolean -> locked = value }
    val viewport = InputMapTouchHandler(mapper, position, controller, scrollStep, { TouchGestureHandler.touchSlop }, isLocked, setLocked, GestureStateGetter(gestureProcessor, 2), logger)
    val trackPad = PanGestureHandler(mapper, position, controller, scrollStep, { 1.0f }, isLocked, setLocked, GestureStateGetter(gestureProcessor, 3))
    val pen = PanTarget(mapper, position, controller, isLocked, setLocked, GestureStateGetter(gestureProcessor, 4), scrollStep)
    val hasStylus = InputDevice.getDeviceIds().any { InputDevice.getDevice(it)?.supportsSource(InputDevice.SOURCE_STYLUS) == true }
    val handler = TouchGestureHandler(context, GestureListener(hasStylus, context, pen, trackPad, viewport), logger)
    gestureProcessor.element = handler
    twoFingerScrollDetected = GestureStateGetter(gestureProcessor, 1)
    clearTwoFingerScrollState = GestureStateGetter(gestureProcessor, 5)
    zoomGestureLatched = GestureStateGetter(gestureProcessor, 6)
    setOnTouchListener(GestureTouchListener(gestureProcessor, GestureDetector(context, handler), this))
    return handler
}

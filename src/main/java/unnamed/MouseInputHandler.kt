package unnamed

import android.graphics.Point
import android.graphics.PointF
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import unnamed.MouseEventType as MouseAction

/**
 * Pointer input of the live session. The stream screen attaches the remote view's [mouse] state,
 * the view-to-remote [mapper], the session [client] and the [scope] its commands run in; the
 * stream activity forwards hardware mouse events (hover, wheel, buttons) through it. One instance
 * is shared (Koin single) so the screen and the activity see the same state.
 */
class MouseInputHandler {
    var mouse: MouseState? = null
    var mapper: RemoteViewport? = null
    var client: WssWebSocketClient? = null
    var scope: CoroutineScope? = null

    /** Set while a hardware mouse drives the remote pointer. */
    @Volatile
    var active = false

    /** Handles a secondary (right) click itself when it returns true, e.g. to open a menu. */
    var secondaryClickConsumer: (() -> Boolean)? = null

    fun attach(client: WssWebSocketClient, scope: CoroutineScope): MouseState {
        val state = MouseState(RemotePointerInput(client))
        this.mouse = state
        this.mapper = state.viewport
        this.client = client
        this.scope = scope
        return state
    }

    fun detach() {
        mouse = null
        mapper = null
        client = null
        scope = null
        active = false
    }
}

/** The local pointer drawn over the remote screen, in view pixels. */
class CursorState {
    var x by mutableFloatStateOf(Float.NaN)
    var y by mutableFloatStateOf(Float.NaN)
}

/** Zoom and pan of the remote picture inside the view. */
class PointerZoom {
    var scale by mutableFloatStateOf(1.0f)
    var offsetX by mutableFloatStateOf(0.0f)
    var offsetY by mutableFloatStateOf(0.0f)

    /** Scales by [factor] around the focus point, kept between 1x and 5x; 1x has no pan. */
    fun scaleBy(factor: Float, focusX: Float, focusY: Float, @Suppress("UNUSED_PARAMETER") animate: Boolean) {
        val newScale = (scale * factor).coerceIn(1.0f, 5.0f)
        val applied = newScale / scale
        offsetX = focusX - (focusX - offsetX) * applied
        offsetY = focusY - (focusY - offsetY) * applied
        scale = newScale
        if (scale == 1.0f) {
            offsetX = 0.0f
            offsetY = 0.0f
        }
    }
}

/**
 * Maps view pixels to remote screen pixels: the remote picture is fitted into the view rectangle
 * (keeping its aspect ratio, centred), then zoomed and panned by [zoom].
 */
class RemoteViewport(val zoom: PointerZoom) {
    var left = 0.0f
    var top = 0.0f
    var width = 0.0f
    var height = 0.0f

    /** The remote screen size in pixels, once the renderer knows it. */
    var remoteSize: () -> Point? = { null }

    fun toRemote(x: Float, y: Float): Point {
        val size = remoteSize()
        // Until both sizes are known, view pixels are passed through unchanged.
        if (width <= 0f || height <= 0f || size == null || size.x <= 0 || size.y <= 0) {
            return Point(x.toInt(), y.toInt())
        }
        val remoteWidth = size.x
        val remoteHeight = size.y
        val fit = minOf(width / remoteWidth, height / remoteHeight)
        val drawnWidth = remoteWidth * fit
        val drawnHeight = remoteHeight * fit
        val viewX = (x - left - zoom.offsetX) / zoom.scale
        val viewY = (y - top - zoom.offsetY) / zoom.scale
        val rx = ((viewX - (width - drawnWidth) / 2f) / fit).toInt().coerceIn(0, remoteWidth - 1)
        val ry = ((viewY - (height - drawnHeight) / 2f) / fit).toInt().coerceIn(0, remoteHeight - 1)
        return Point(rx, ry)
    }
}

/** Sends pointer commands for the remote screen through the session client. */
class RemotePointerInput(val client: WssWebSocketClient) {
    val zoom = PointerZoom()

    fun moveTo(point: Point) {
        client.sendMouseClick(point.x, point.y, MouseAction.MOUSE_MOVE, 0)
    }

    fun sendButton(point: Point, phase: TouchAction) {
        val state = when (phase) {
            TouchAction.DOWN -> PressState.DOWN
            TouchAction.MOVE -> PressState.MOVE
            TouchAction.UP -> PressState.UP
        }
        client.sendMouseButton(point.x, point.y, state)
    }

    fun doubleClick(point: Point) {
        client.sendMouseClick(point.x, point.y, MouseAction.MOUSE_LEFT_CLICK, 2)
    }

    fun scrollVertical(amount: Float) {
        client.sendMouseScroll(amount.toInt())
    }

    fun scrollHorizontal(amount: Float) {
        client.sendHorizontalScroll(amount.toInt())
    }

    /**
     * A touch gesture's mouse action at a remote point: a tap clicks (DRAG), a two-finger tap
     * right-clicks (MOMENTUM), a double tap double-clicks (PRESS) and the track pad's pointer moves
     * (RELEASE).
     */
    fun pointerEffect(point: PointF, intent: TouchIntent) {
        val at = Point(point.x.toInt(), point.y.toInt())
        when (intent) {
            TouchIntent.DRAG -> client.sendMouseClick(at.x, at.y, MouseAction.MOUSE_LEFT_CLICK, 1)
            TouchIntent.MOMENTUM -> client.sendMouseClick(at.x, at.y, MouseAction.MOUSE_RIGHT_CLICK, 1)
            TouchIntent.PRESS -> doubleClick(at)
            TouchIntent.RELEASE -> moveTo(at)
        }
    }

    /** A press-and-drag's phase at a remote point: the left button goes down, moves held, comes up. */
    fun touchEffect(point: PointF, phase: TouchAction) {
        sendButton(Point(point.x.toInt(), point.y.toInt()), phase)
    }

    /** A one-finger scroll (START vertical, CONTINUE horizontal) or two-finger swipe (RELEASE vertical, CANCEL horizontal). */
    fun scrollEffect(delta: Float, phase: ScrollPhase) {
        when (phase) {
            ScrollPhase.START, ScrollPhase.RELEASE -> scrollVertical(delta)
            ScrollPhase.CONTINUE, ScrollPhase.CANCEL -> scrollHorizontal(delta)
        }
    }
}

/** What the stream activity's mouse handling reads and updates for the remote view. */
class MouseState(val input: RemotePointerInput) {
    val cursor = CursorState()
    val viewport = RemoteViewport(input.zoom)
    var viewWidth = 0.0f
    var viewHeight = 0.0f
    var lastHoverX = Float.NaN
    var lastHoverY = Float.NaN
    var lastReleaseTime = 0L
    var buttonDown = false

    /** Number of fingers on the screen; a touch gesture blocks wheel zoom. */
    var touchPointers = 0

    fun isGestureActive(): Boolean = touchPointers > 0
}

fun moveCursor(cursor: CursorState, x: Float, y: Float) {
    cursor.x = x
    cursor.y = y
}

fun updateViewport(viewport: RemoteViewport, left: Float, top: Float, width: Float, height: Float) {
    viewport.left = left
    viewport.top = top
    viewport.width = width
    viewport.height = height
}

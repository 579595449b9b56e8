package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.assist.R

/*
 * The screenshot editor's parts (ScreenshotPreviewKt.screenshotEditor creates them): its restart
 * blocks, the actions of its buttons, the pen's pointer handler and the stroke layer's drawing.
 */

/** colorSwatch again with the same arguments when only its scope recomposes. */
class ColorSwatchRestart(private val color: Long, private val selected: Boolean, private val action: Function0<*>, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        ScreenshotPreviewKt.colorSwatch(BitmaskUtils.updateFlags(changed or 1), color, composer, action, selected)
}

/** screenshotEditor again with the same arguments when only its scope recomposes. */
class ScreenshotEditorRestart(
    private val onCapture: Function0<*>, private val onClose: Function0<*>, private val modifier: Modifier, private val bitmap: Bitmap?,
    private val onSave: Function1<*, *>?, private val onShare: Function1<*, *>?, private val isSharing: Boolean, private val isSending: Boolean,
    private val onSend: Function0<*>, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = ScreenshotPreviewKt.screenshotEditor(
        onCapture, onClose, modifier, bitmap, onSave, onShare, isSharing, isSending, onSend, composer, BitmaskUtils.updateFlags(changed or 1),
    )
}

/** onSave, run only while no save is running: busy is held for the save's length. */
class FlagGuardedCallback(private val onSave: Function1<Bitmap, *>?, private val busy: MutableState<Boolean>, @Suppress("unused") private val kind: Byte) :
    Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        if (busy.value) return
        busy.value = true
        try {
            onSave?.invoke(bitmap)
        } finally {
            busy.value = false
        }
    }
}

/** Undo (kind 0) takes back the last stroke; clear (kind 1) removes them all. */
class StrokeListAction(private val strokes: SnapshotStateList<Any?>, private val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        if (kind.toInt() == 0) {
            if (strokes.isNotEmpty()) strokes.removeAt(strokes.size - 1)
        } else {
            strokes.clear()
        }
    }
}

/**
 * Save (kind 8) hands the bitmap with its strokes drawn in to the latest save callback unless a save
 * is running; send hands it on and leaves the editor empty (strokes and bitmap cleared).
 */
class ScreenshotAction private constructor(
    private val first: Any?, private val second: Any?, private val strokes: SnapshotStateList<Any?>,
    private val bitmapState: MutableState<Any?>, private val previewSize: State<Any?>?, private val kind: Byte,
) : Function0<Unit> {
    constructor(saveCallback: State<*>, busy: State<*>, strokes: SnapshotStateList<Any?>, bitmapState: MutableState<Any?>, previewSize: State<Any?>, kind: Byte) :
        this(saveCallback as Any?, busy as Any?, strokes, bitmapState, previewSize, kind)

    constructor(onSend: Function0<*>, onCapture: Function0<*>, strokes: SnapshotStateList<Any?>, bitmapState: MutableState<Any?>) :
        this(onSend as Any?, onCapture as Any?, strokes, bitmapState, null, 0.toByte())

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind.toInt() == 8) {
            if ((second as State<Boolean>).value) return
            val save = (first as State<Function1<Bitmap, Any?>>).value
            save.invoke(ScreenshotPreviewKt.buildFlattenedBitmap(strokes, bitmapState, previewSize))
        } else {
            (first as Function0<Any?>).invoke()
            strokes.clear()
            bitmapState.value = null
        }
    }
}

/** Share: the bitmap with its strokes drawn in goes to onShare. */
class SecondaryAction(
    private val onShare: Function1<Bitmap, *>, private val strokes: SnapshotStateList<Any?>, private val bitmapState: MutableState<Any?>,
    private val previewSize: State<Any?>, @Suppress("unused") private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        onShare.invoke(ScreenshotPreviewKt.buildFlattenedBitmap(strokes, bitmapState, previewSize))
    }
}

/** Capture: onCapture takes a screenshot and returns its bitmap (null when none could be taken), which the editor then holds. */
class CaptureAction(private val onCapture: Function0<*>, private val bitmapState: MutableState<Any?>, @Suppress("unused") private val kind: Byte) :
    Function0<Unit> {
    override fun invoke() {
        bitmapState.value = onCapture.invoke() as? Bitmap
    }
}

/** Picks a swatch as the pen colour. */
class SelectColorAction(private val color: Long, private val colorState: MutableState<Any?>) : Function0<Unit> {
    override fun invoke() {
        colorState.value = color
    }
}

/** The share button's label: a small progress ring while sharing, else "Share". */
class BusyLabel(@Suppress("unused") private val kind: Byte, private val busy: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        if (busy) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text(stringResource(R.string.screenshot_share))
    }
}

/**
 * The pen: a drag collects its points (in the preview's pixels) in pointerState; when it ends they
 * become a stroke in the pen's colour, and the points are cleared.
 */
class DrawPointerHandler(
    private val pointerState: MutableState<Any?>, private val strokes: SnapshotStateList<Any?>, private val colorState: MutableState<Any?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = { pointerState.value = listOf(it) },
            onDragEnd = { finish() },
            onDragCancel = { finish() },
        ) { change, _ ->
            @Suppress("UNCHECKED_CAST")
            pointerState.value = (pointerState.value as List<Offset>) + change.position
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun finish() {
        val points = pointerState.value as List<Offset>
        if (points.size > 1) {
            strokes.add(AnnotationStroke(pathOf(points), colorState.value as Long, points))
        }
        pointerState.value = emptyList<Offset>()
    }
}

private fun pathOf(points: List<Offset>): Path = Path().apply {
    moveTo(points.first().x, points.first().y)
    points.drop(1).forEach { lineTo(it.x, it.y) }
}

/** The stroke layer: the finished strokes, then the one being drawn on top, each 6 pixels wide. */
class StrokeCanvasDraw(
    private val strokes: SnapshotStateList<Any?>, private val pointerState: State<Any?>, private val colorState: State<Any?>,
    @Suppress("unused") private val kind: Byte,
) : Function1<DrawScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DrawScope) {
        val pen = Stroke(6.0f, cap = StrokeCap.Round, join = StrokeJoin.Round)
        for (stroke in strokes) {
            stroke as AnnotationStroke
            scope.drawPath(stroke.path, Color(stroke.color.toULong()), style = pen)
        }
        val points = pointerState.value as List<Offset>
        if (points.size > 1) {
            scope.drawPath(pathOf(points), Color((colorState.value as Long).toULong()), style = pen)
        }
    }
}

/** The editor's outlined pieces of library calls: the preview image, pointer input and button colours. */
object ScreenshotComposables {
    @JvmField val UNDO_CONTENT: Function2<Composer, Int, Unit> = LabelContent(R.string.screenshot_undo)
    @JvmField val CLEAR_CONTENT: Function2<Composer, Int, Unit> = LabelContent(R.string.screenshot_clear)
    @JvmField val SAVE_CONTENT: Function3<RowScope, Composer, Int, Unit> = RowLabelContent(R.string.screenshot_save)
    @JvmField val SEND_CONTENT: Function3<RowScope, Composer, Int, Unit> = RowLabelContent(R.string.screenshot_send)
    @JvmField val CAPTURE_CONTENT: Function3<RowScope, Composer, Int, Unit> = RowLabelContent(R.string.screenshot_capture)

    /** The preview's frame is at most 420 high. */
    @JvmStatic fun constrainPreview(modifier: Modifier): Modifier = modifier.heightIn(max = 420.dp)

    /** Image(bitmap, description, modifier) with the library's defaults. */
    @JvmStatic fun image(bitmap: ImageBitmap, description: String?, modifier: Modifier, composer: Composer) =
        ComposeContentRunner.invoke(composer) { Image(bitmap, description, modifier) }

    /** Modifier.onSizeChanged, keeping the size in [sizeState] packed as a long: width high, height low. */
    @JvmStatic fun trackSize(modifier: Modifier, sizeState: MutableState<Any?>): Modifier =
        modifier.onSizeChanged { sizeState.value = (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }

    /** Modifier.pointerInput(key, handler). */
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)

    /** A point of a stroke (an Offset) packed as the shrunk code reads it: x's float bits high, y's low. */
    @JvmStatic fun packed(point: Any?): Long = (point as Offset).let {
        (java.lang.Float.floatToRawIntBits(it.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(it.y).toLong() and 0xffffffffL)
    }

    /** ButtonDefaults.outlinedButtonColors(contentColor = contentColor). */
    @JvmStatic fun outlinedButtonColors(contentColor: Long, composer: Composer): ButtonColors {
        var colors: ButtonColors? = null
        ComposeContentRunner.invoke(composer) { colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(contentColor.toULong())) }
        return colors!!
    }
}

/** An icon button's text label from a string resource. */
class LabelContent(private val label: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) { Text(stringResource(label)) }
}

/** A button's text label from a string resource. */
class RowLabelContent(private val label: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) { Text(stringResource(label)) }
}

/*
 * Holds the state and logic behind an image annotation view: it decodes an image scaled to fit the
 * view and lets touches add arrows, blur boxes, freehand scribbles and rectangles over it, then
 * paints everything on each draw. Shapes are stored separately for portrait and landscape. When
 * the orientation changes, setImageBitmapWithAdjustedDimensions maps the other orientation's
 * shapes through a rect-to-rect matrix into Transform lists, which are drawn alongside the current
 * orientation's own shapes. Touch handling sends DOWN to createPathOnTouchActionDown, MOVE to
 * changePathOnTouchActionMove and UP to the arrow-finished flag, while paintListMap records each
 * new shape's style in order so moves and removals reach the right list. Smart masks are supplied
 * paths whose regions are filled from the blurred bitmap and can be removed by tapping. The
 * scratch rectangles rect and rectCopy and the shared matrix are overwritten by many methods, so
 * each reader uses them right after the call that set them.
 */
package com.zoho.apptics.feedback.annotation

import android.content.Context
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF as Point
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.feedback.R

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.math.tan

import unnamed.GestureHelper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The constructor's action supplies the blurred copy of the image through blurRenderScript. Both
 * orientation rectangles can only be filled, and the cross-orientation transforms can only run, if
 * the same instance sees the view in both orientations.
 */
internal class IZAImageAnnotationViewModel(
    private val action: IZAImageAnnotationAction
) : ViewModel() {

    /**
     * Last orientation read from the view's configuration; it is compared with initialOrientation
     * to decide whether stroke widths must be rescaled.
     */
    internal var resConfigOrient = 0
    /**
     * Orientation at the first image setup. The value -1 means not set yet; once set, nothing in
     * this class resets it.
     */
    internal var initialOrientation = -1
    internal var isPortraitMode = false
    /**
     * False while an arrow drag is in progress. onDrawAction draws the newest arrow half
     * transparent until ACTION_UP turns this true, then stores that arrow's built path.
     */
    internal var hasTouchStoppedWhileDrawingArrow = false
    /**
     * Touch-down point; blur moves build their line from here.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * Decoded image size in each orientation, captured the first time that orientation is set up;
     * zero means that orientation has not been seen yet.
     */
    internal var landWidth = 0
    internal var landHeight = 0
    internal var portWidth = 0
    internal var portHeight = 0
    /**
     * Ratio of this orientation's image diagonal to the other's, used to scale stroke widths after
     * a rotation. For example, a 600x800 portrait image and a 300x400 landscape image give
     * diagonalRatioPort 1000 / 500 = 2 and diagonalRatioLand 0.5.
     */
    internal var diagonalRatioPort = 0f
    internal var diagonalRatioLand = 0f
    /**
     * Copies of imageStart and imageTop, recorded together with that orientation's bitmap
     * rectangle.
     */
    internal var landStartX = 0f
    internal var landStartY = 0f
    internal var portStartX = 0f
    internal var portStartY = 0f
    /**
     * 16 dp in pixels, set by convertDpToPixels; it is the tap tolerance around smart masks.
     */
    private var dp16 = 0
    /**
     * Decoded, view-scaled source image, drawn at (imageStart, imageTop).
     */
    internal var image: Bitmap? = null
    /**
     * Blurred copy of image; blur shapes and smart masks copy their regions out of it.
     */
    internal var blurredBitmap: Bitmap? = null
    /**
     * A 1x1 placeholder put into the blur bitmap lists on touch down, until the first crop
     * replaces it.
     */
    internal var emptyBitmap: Bitmap? = null
    /**
     * Offsets that centre image in the view; they are negative on any axis where the image is
     * larger than the view.
     */
    internal var imageStart = 0f
    internal var imageTop = 0f
    /**
     * Styled attributes of the view. initViewPropertiesFromAttributeSet reads colours, stroke
     * widths and the image source from it, and does nothing further when it is null.
     */
    internal var typedArray: TypedArray? = null

    /**
     * Shared matrix. It first holds the rect-to-rect mapping between orientations, then the smart
     * mask methods overwrite it with their scales.
     */
    internal val matrix = Matrix()
    /**
     * Passed as the outPadding argument of the file descriptor decodes.
     */
    internal val dummyRect = Rect(-1, -1, -1, -1)
    /**
     * Smart mask lists. Original keeps what addAllSmartMaskPath received, Used is the working copy
     * that taps remove from, and the Transform lists hold the entries whose bounds start inside
     * blurredBitmap, which onDrawAction draws.
     */
    private val pathListSmartMaskPortraitOriginal = arrayListOf<Path>()
    private val pathListSmartMaskLandscapeOriginal = arrayListOf<Path>()
    private val pathListSmartMaskPortraitUsed = arrayListOf<Path>()
    private val pathListSmartMaskLandscapeUsed = arrayListOf<Path>()
    private val smartMaskEnabled = MutableLiveData(true)
    /**
     * Image bounds in view coordinates for each orientation, set once while empty; they are the
     * source and destination of the cross-orientation matrix.
     */
    internal val portRectFOfBitmap = RectF()
    internal val landRectFOfBitmap = RectF()
    /**
     * Cropped blurred regions, normally one per blur path at the same index in the matching path
     * list.
     */
    internal val bitmapArrayForPortrait = ArrayList<Bitmap>(2)
    internal val bitmapArrayForPortraitTransform = arrayListOf<Bitmap>()
    internal val bitmapArrayForLandscape = ArrayList<Bitmap>(2)
    internal val bitmapArrayForLandscapeTransform = arrayListOf<Bitmap>()
    /**
     * Shapes drawn in each orientation. Scribble and blur are Paths, rectangles are two corner
     * points, and arrows are start and end points plus the finished arrow Path at the same index.
     */
    internal val pathListForScribbleForPortrait = ArrayList<Path>(2)
    internal val pathListForBlurForPortrait = ArrayList<Path>(2)
    internal val pathListForArrowForPortrait = ArrayList<Path>(2)
    internal val pathListForRectangleForPortrait = ArrayList<ArrayList<Point>>(2)
    internal val coordinatesListsForArrowForPortrait = ArrayList<ArrayList<Point>>(2)
    /**
     * Shapes from the opposite orientation mapped into this one. They are rebuilt on each setup
     * and drawn together with the current orientation's own shapes.
     */
    internal val pathListForScribbleForPortraitTransform = arrayListOf<Path>()
    internal val pathListForBlurForPortraitTransform = arrayListOf<Path>()
    internal val pathListSmartMaskPortraitTransform = arrayListOf<Path>()
    internal val pathListSmartMaskLandscapeTransform = arrayListOf<Path>()
    internal val pathListForArrowForPortraitTransform = arrayListOf<Path>()
    internal val pathListForRectangleForPortraitTransform = arrayListOf<Path>()
    internal val pathListForScribbleForLandscapeTransform = arrayListOf<Path>()
    internal val pathListForBlurForLandscapeTransform = arrayListOf<Path>()
    internal val pathListForArrowForLandscapeTransform = arrayListOf<Path>()
    internal val pathListForRectangleForLandscapeTransform = arrayListOf<Path>()
    internal var pathListForScribbleForLandscape = ArrayList<Path>(2)
    internal var pathListForBlurForLandscape = ArrayList<Path>(2)
    internal var pathListForArrowForLandscape = ArrayList<Path>(2)
    internal var pathListForRectangleForLandscape = ArrayList<ArrayList<Point>>(2)
    internal var coordinatesListsForArrowForLandscape = ArrayList<ArrayList<Point>>(2)
    /**
     * Scratch bounds overwritten by many methods; rect is shifted into bitmap or view space
     * depending on the last setter, while rectCopy keeps the raw path bounds.
     */
    internal var rect = RectF()
    internal val rectCopy = RectF()
    /**
     * Arrow angles in radians. Head lines meet the tip at 30 and 20 degrees off the shaft, and
     * tail lines leave the start at 8 and 4 degrees.
     */
    private val headBigAngle = 30 * PI / 180
    private val headSmallAngle = 20 * PI / 180
    private val tailSmallAngle = 4 * PI / 180
    private val tailBigAngle = 8 * PI / 180
    /**
     * Used as an ordered stack: key n is the n-th shape started and its value is that shape's draw
     * style code, so the largest key is the newest shape.
     */
    internal var paintListMap = hashMapOf<Int, Int>()
    /**
     * Paints for the stroked and filled shape kinds; their colours and styles come from
     * typedArray.
     */
    internal val scribblePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    internal val rectanglePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    internal val arrowPaintFilled = Paint(Paint.ANTI_ALIAS_FLAG)

    // Draw style codes: 0 arrow, 1 blur, 2 scribble, 3 rectangle
    internal var drawStyle = MutableLiveData(2)

    /**
     * Maps an index in a smart mask Transform list to the index in the Used list the path came
     * from. Entries from both orientations write into the same map for one Transform list.
     */
    private val mapSmartMaskPortraitTransformToActual = hashMapOf<Int, Int>()
    private val mapSmartMaskLandscapeTransformToActual = hashMapOf<Int, Int>()

    /**
     * Must be assigned before onTouchEventAction runs, because reading an unassigned lateinit
     * property throws.
     */
    internal lateinit var detector: GestureHelper

    /**
     * Decodes the bounds first with inJustDecodeBounds, then decodes again with getOptions so the
     * result is downscaled to fit the view's measured size; the view must already be measured.
     */
    private fun getBitmapFromResource(id: Int, imageAnnotation: IZAImageAnnotation) {
        val tmpOptions = BitmapFactory.Options()
        tmpOptions.inJustDecodeBounds = true
        BitmapFactory.decodeResource(imageAnnotation.context.resources, id, tmpOptions)
        image = BitmapFactory.decodeResource(
            imageAnnotation.context.resources,
            id, getOptions(
                tmpOptions,
                imageAnnotation.measuredWidth,
                imageAnnotation.measuredHeight
            )
        )
    }

    /**
     * Same two-pass decode as getBitmapFromResource, but from a read-only file descriptor. A null
     * descriptor or any decode error is logged and leaves image as it was, which callers detect
     * when image is still null.
     */
    private fun getBitmapFromUri(uri: Uri, imageAnnotation: IZAImageAnnotation) {
        try {
            // The !! turns a null descriptor into an exception that the catch below logs.
            val parcelFileDescriptor =
                imageAnnotation.context.contentResolver.openFileDescriptor(uri, "r")!!

            val fileDescriptor = parcelFileDescriptor.fileDescriptor
            val tmpOptions = BitmapFactory.Options()
            tmpOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFileDescriptor(fileDescriptor, dummyRect, tmpOptions)
            image = BitmapFactory.decodeFileDescriptor(
                fileDescriptor,
                dummyRect,
                getOptions(tmpOptions, imageAnnotation.measuredWidth, imageAnnotation.measuredHeight)
            )
            parcelFileDescriptor.close()
        } catch (e: Exception) {
            DebugLogger.error("AppticsFeedback:\n " + e.stackTraceToString())
        }
    }

    /**
     * Crops blurredBitmap to rect, which callers have already shifted into bitmap coordinates.
     * Negative edges clamp to 0, the size is cut to fit the bitmap, and the region is then widened
     * one pixel left and up. Example: rect (10.6, -5, 50.2, 30) on a 45x100 bitmap gives x 10, y
     * 0, width 40 cut to 35 and height 30; then x becomes 9 with width 36, y becomes -1 so height
     * stays 30, and the crop is 36x30 at (9, 0). Returns null for zero or negative size.
     */
    private fun getBitmapWithTheCorrectRegion(): Bitmap? {
        var width: Int = abs((if (rect.right.toInt() > 0) rect.right.toInt() else 0) - (if (rect.left.toInt() > 0) rect.left.toInt() else 0))
        var height: Int =
            abs((if (rect.bottom.toInt() > 0) rect.bottom.toInt() else 0) - (if (rect.top.toInt() > 0) rect.top.toInt() else 0))
        var x: Int = if (rect.left.toInt() > 0) rect.left.toInt() else 0
        var y: Int = if (rect.top.toInt() > 0) rect.top.toInt() else 0

        // Cut so that x + width stays inside the bitmap, since createBitmap throws for a region
        // past the edge.
        if (x + width > blurredBitmap!!.width) width = blurredBitmap!!.width - x
        if (y + height > blurredBitmap!!.height) height = blurredBitmap!!.height - y

        if (width > 0 && height > 0) {
            // Shifting left by one and widening by one keeps the right edge where it was, so the
            // crop stays in range. When x was 0 it becomes -1, the width is left alone, and x
            // clamps back to 0.
            x -= 1
            if (x >= 0) width += 1
            y -= 1
            if (y >= 0) height += 1
            return Bitmap.createBitmap(
                blurredBitmap!!,
                if (x > 0) x else 0,
                if (y > 0) y else 0, width, height
            )
        }
        return null
    }

    private fun getEmptyPath() = Path()

    /**
     * Runs for each image setup, including after a rotation. It records the orientation, centres
     * the image, recomputes the blurred bitmap and, the first time, fills this orientation's
     * bitmap rectangle. If the other orientation's rectangle is known, it rebuilds this
     * orientation's Transform lists by mapping the other's shapes through a CENTER rect-to-rect
     * matrix and crops blur regions for them, then rebuilds the smart mask list. arrOfDims holds
     * the rectangle width first and the scribble width second.
     */
    private fun setImageBitmapWithAdjustedDimensions(
        arrOfDims: FloatArray,
        imageAnnotation: IZAImageAnnotation
    ) {
        // Created once and reused as the blur placeholder.
        if (emptyBitmap == null) {
            emptyBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        resConfigOrient = imageAnnotation.resources.configuration.orientation

        if (initialOrientation == -1) {
            initialOrientation = resConfigOrient
        }

        isPortraitMode = (resConfigOrient == ORIENTATION_PORTRAIT)

        // The orientation fields above are updated even when there is no image; nothing after this
        // point is.
        if (image == null) {
            DebugLogger.debug("AppticsFeedback: Image is null. Returning from setImageBitmapWithAdjustedDimensions")
            return
        }

        // Example: a view 1080 wide and an image 1000 wide give imageStart 40.
        imageStart = (imageAnnotation.measuredWidth - image!!.width) / 2f
        imageTop = (imageAnnotation.measuredHeight - image!!.height) / 2f

        // Recomputed on every setup because image can differ between orientations.
        blurredBitmap = action.blurRenderScript(imageAnnotation.context, image!!)

        if (isPortraitMode) {
            if (portRectFOfBitmap.isEmpty) {
                portWidth = image!!.width
                portHeight = image!!.height
                portStartX = imageStart
                portStartY = imageTop
                portRectFOfBitmap.left = imageStart
                portRectFOfBitmap.top = imageTop
                portRectFOfBitmap.right = imageStart + portWidth
                portRectFOfBitmap.bottom = imageTop + portHeight
            }

            // Computed only once landscape has been seen; otherwise diagonalRatioPort keeps its
            // previous value.
            if (landWidth != 0) {
                diagonalRatioPort = (sqrt(
                    portWidth.toDouble().pow(2) + portHeight.toDouble().pow(2)
                ) / sqrt(
                    landWidth.toDouble().pow(2) + landHeight.toDouble().pow(2)
                )).toFloat()
            }
            if (!landRectFOfBitmap.isEmpty) {
                // Maps the landscape image rectangle onto the portrait one with a uniform scale,
                // centred; a false return aborts with a RuntimeException.
                if (!matrix.setRectToRect(
                        landRectFOfBitmap,
                        portRectFOfBitmap,
                        Matrix.ScaleToFit.CENTER
                    )
                ) {
                    throw RuntimeException()
                }

                // Cleared first so that repeated setups in the same orientation don't duplicate
                // mapped shapes.
                pathListForScribbleForPortraitTransform.clear()
                pathListForArrowForPortraitTransform.clear()
                pathListForRectangleForPortraitTransform.clear()
                pathListForBlurForPortraitTransform.clear()
                bitmapArrayForPortraitTransform.clear()

                // transform(matrix, path) writes the mapped copy into a new Path and leaves the
                // landscape shape unchanged.
                for (i in pathListForScribbleForLandscape.indices) {
                    val path = getEmptyPath()
                    pathListForScribbleForLandscape[i].transform(matrix, path)
                    pathListForScribbleForPortraitTransform.add(path)
                }
                // Rectangles are stored as two corners, so a closed four-edge path is built
                // through (x0,y0), (x0,y1), (x1,y1), (x1,y0) before mapping; after mapping they
                // are drawn as paths.
                for (i in pathListForRectangleForLandscape.indices) {
                    val path = getEmptyPath()

                    val list = pathListForRectangleForLandscape[i]
                    path.moveTo(list[0].x, list[0].y)
                    path.lineTo(list[0].x, list[1].y)
                    path.lineTo(list[1].x, list[1].y)
                    path.lineTo(list[1].x, list[0].y)
                    path.close()

                    // The path was built fresh above, so it is transformed in place.
                    path.transform(matrix)
                    pathListForRectangleForPortraitTransform.add(path)
                }
                for (i in pathListForArrowForLandscape.indices) {
                    val path = getEmptyPath()
                    pathListForArrowForLandscape[i].transform(matrix, path)
                    pathListForArrowForPortraitTransform.add(path)
                }

                // For each mapped blur path, its bounds are moved into bitmap space and the
                // matching region of the new blurred bitmap is cropped and appended; this keeps
                // the bitmap list aligned with the path list whenever the crop succeeds.
                for (i in pathListForBlurForLandscape.indices) {
                    val path = getEmptyPath()
                    pathListForBlurForLandscape[i].transform(matrix, path)
                    pathListForBlurForPortraitTransform.add(path)

                    setBitmapForBlurForPortraitTransform(i)

                    addBitmapForBlurWithTransforms()
                }
            }
            // Runs after the shape transforms because it overwrites the shared matrix they used.
            makeSmartMaskPortraitListTransform(imageAnnotation.displayMetrics)
        } else {
            // Landscape mirror of the portrait branch above, mapping portrait shapes into
            // landscape.
            if (landRectFOfBitmap.isEmpty) {
                landWidth = image!!.width
                landHeight = image!!.height
                landStartX = imageStart
                landStartY = imageTop
                landRectFOfBitmap.left = imageStart
                landRectFOfBitmap.top = imageTop
                landRectFOfBitmap.right = imageStart + landWidth
                landRectFOfBitmap.bottom = imageTop + landHeight
            }

            if (portWidth != 0) {
                diagonalRatioLand = (sqrt(
                    landWidth.toDouble().pow(2) + landHeight.toDouble().pow(2)
                ) / sqrt(
                    portWidth.toDouble().pow(2) + portHeight.toDouble().pow(2)
                )).toFloat()
            }

            if (!portRectFOfBitmap.isEmpty) {
                if (!matrix.setRectToRect(
                        portRectFOfBitmap,
                        landRectFOfBitmap,
                        Matrix.ScaleToFit.CENTER
                    )
                ) {
                    throw RuntimeException()
                }

                pathListForScribbleForLandscapeTransform.clear()
                pathListForArrowForLandscapeTransform.clear()
                pathListForRectangleForLandscapeTransform.clear()
                pathListForBlurForLandscapeTransform.clear()
                bitmapArrayForLandscapeTransform.clear()

                for (i in pathListForScribbleForPortrait.indices) {
                    val path = getEmptyPath()
                    pathListForScribbleForPortrait[i].transform(matrix, path)
                    pathListForScribbleForLandscapeTransform.add(path)
                }
                for (i in pathListForRectangleForPortrait.indices) {
                    val path = getEmptyPath()

                    val list = pathListForRectangleForPortrait[i]
                    path.moveTo(list[0].x, list[0].y)
                    path.lineTo(list[0].x, list[1].y)
                    path.lineTo(list[1].x, list[1].y)
                    path.lineTo(list[1].x, list[0].y)
                    path.close()
                    path.transform(matrix)
                    pathListForRectangleForLandscapeTransform.add(path)
                }
                for (i in pathListForArrowForPortrait.indices) {
                    val path = getEmptyPath()
                    pathListForArrowForPortrait[i].transform(matrix, path)
                    pathListForArrowForLandscapeTransform.add(path)
                }
                for (i in pathListForBlurForPortrait.indices) {
                    val path = getEmptyPath()
                    pathListForBlurForPortrait[i].transform(matrix, path)
                    pathListForBlurForLandscapeTransform.add(path)

                    setBitmapForBlurForLandscapeTransform(i)

                    addBitmapForBlurWithTransforms()
                }
            }
            makeSmartMaskLandscapeListTransform(imageAnnotation.displayMetrics)
        }

        // Strokes keep their attribute width in the starting orientation and are scaled by the
        // diagonal ratio in the other. For example, scribble width 20 with diagonalRatioPort 2
        // draws at 40 after rotating to portrait.
        scribblePaint.strokeWidth =
            if (resConfigOrient == initialOrientation) arrOfDims[1] else arrOfDims[1] * (if (isPortraitMode) diagonalRatioPort else diagonalRatioLand)
        rectanglePaint.strokeWidth =
            if (resConfigOrient == initialOrientation) arrOfDims[0] else arrOfDims[0] * (if (isPortraitMode) diagonalRatioPort else diagonalRatioLand)
    }

    /**
     * Fills rect with the exact bounds of path, in the path's own coordinates.
     */
    private fun setRectForPath(path: Path) {
        rect.setEmpty()
        path.computeBounds(rect, true)
    }

    /**
     * Sets rectCopy to the raw bounds in view coordinates and rect to the same bounds moved into
     * bitmap coordinates. Each axis is shifted only when both its edges lie past the image offset.
     * For example, imageStart 40 and bounds 100..200 give rect 60..160 while rectCopy stays
     * 100..200, but bounds 30..200 are not shifted on x.
     */
    private fun setRectForPathWithOriginAtZero(path: Path) {
        rect.setEmpty()
        rectCopy.setEmpty()

        path.computeBounds(rect, true)
        path.computeBounds(rectCopy, true)

        if (rect.left > imageStart && rect.right > imageStart) {
            rect.left -= imageStart
            rect.right -= imageStart
        }

        if (rect.top > imageTop && rect.bottom > imageTop) {
            rect.top -= imageTop
            rect.bottom -= imageTop
        }
    }

    /**
     * Replaces the smart masks. Original keeps the given paths so enableSmartMask can restore them
     * later, and Used starts as the same set. Both lists hold the same Path objects as the
     * arguments, and the Transform lists are not rebuilt here.
     */
    fun addAllSmartMaskPath(
        pathListPortrait: ArrayList<Path>,
        pathListLandscape: ArrayList<Path>
    ) {
        pathListSmartMaskLandscapeOriginal.clear()
        pathListSmartMaskPortraitOriginal.clear()
        pathListSmartMaskPortraitOriginal.addAll(pathListPortrait)
        pathListSmartMaskLandscapeOriginal.addAll(pathListLandscape)
        pathListSmartMaskPortraitUsed.clear()
        pathListSmartMaskLandscapeUsed.clear()
        pathListSmartMaskPortraitUsed.addAll(pathListPortrait)
        pathListSmartMaskLandscapeUsed.addAll(pathListLandscape)
    }

    /**
     * Crops the region in rect and appends it to the current orientation's Transform bitmap list;
     * a null crop adds nothing.
     */
    internal fun addBitmapForBlurWithTransforms() {
        val bitmap = getBitmapWithTheCorrectRegion()
        if (bitmap != null) {
            if (isPortraitMode) {
                bitmapArrayForPortraitTransform.add(bitmap)
            } else {
                bitmapArrayForLandscapeTransform.add(bitmap)
            }
        }
    }

    /**
     * Extends the newest shape, chosen by the style stored under the largest paintListMap key
     * rather than the current drawStyle. Rectangles and arrows move their second point, and
     * scribbles add a line segment. Blur paths are replaced by a single line from the touch-down
     * point to the finger, and its bounds become the blur box. An empty map does nothing.
     */
    internal fun changePathOnTouchActionMove(event: MotionEvent) {
        val lastPaintMapKeySet = paintListMap[paintListMap.size - 1]
        if (lastPaintMapKeySet != null && lastPaintMapKeySet == 3) {
            if (isPortraitMode) {
                val list = pathListForRectangleForPortrait.last()
                list[1].x = event.x
                list[1].y = event.y
            } else {
                val list = pathListForRectangleForLandscape.last()
                list[1].x = event.x
                list[1].y = event.y
            }
        } else if (lastPaintMapKeySet != null && lastPaintMapKeySet == 2) {
            if (isPortraitMode) {
                pathListForScribbleForPortrait.last().lineTo(event.x, event.y)
            } else {
                pathListForScribbleForLandscape.last().lineTo(event.x, event.y)
            }
        } else if (lastPaintMapKeySet != null && lastPaintMapKeySet == 1) {
            // Example: touch-down at (100, 50) and the finger at (40, 120) give a blur box from 40
            // to 100 on x and 50 to 120 on y.
            if (isPortraitMode) {
                val last = pathListForBlurForPortrait.last()
                val emptyPath = getEmptyPath()
                emptyPath.reset()
                emptyPath.moveTo(startX, startY)
                emptyPath.lineTo(event.x, event.y)
                last.set(emptyPath)
            } else {
                val last = pathListForBlurForLandscape.last()
                val emptyPath = getEmptyPath()
                emptyPath.reset()
                emptyPath.moveTo(startX, startY)
                emptyPath.lineTo(event.x, event.y)
                last.set(emptyPath)
            }
        } else if (lastPaintMapKeySet != null && lastPaintMapKeySet == 0) {
            if (isPortraitMode) {
                val list = coordinatesListsForArrowForPortrait.last()
                list[1].x = event.x
                list[1].y = event.y
            } else {
                val list = coordinatesListsForArrowForLandscape.last()
                list[1].x = event.x
                list[1].y = event.y
            }
        }
    }

    /**
     * Empties every shape and blur list for both orientations and resets the style stack; smart
     * masks, the bitmaps and the orientation data stay.
     */
    internal fun clearPaths() {
        pathListForScribbleForPortrait.clear()
        pathListForBlurForPortrait.clear()
        pathListForRectangleForPortrait.clear()
        pathListForArrowForPortrait.clear()
        bitmapArrayForPortrait.clear()
        coordinatesListsForArrowForPortrait.clear()
        pathListForScribbleForPortraitTransform.clear()
        pathListForBlurForPortraitTransform.clear()
        pathListForRectangleForPortraitTransform.clear()
        pathListForArrowForPortraitTransform.clear()
        bitmapArrayForPortraitTransform.clear()
        pathListForScribbleForLandscape.clear()
        pathListForBlurForLandscape.clear()
        pathListForArrowForLandscape.clear()
        pathListForRectangleForLandscape.clear()
        bitmapArrayForLandscape.clear()
        coordinatesListsForArrowForLandscape.clear()
        pathListForScribbleForLandscapeTransform.clear()
        pathListForBlurForLandscapeTransform.clear()
        pathListForRectangleForLandscapeTransform.clear()
        pathListForArrowForLandscapeTransform.clear()
        bitmapArrayForLandscapeTransform.clear()
        paintListMap.clear()
        // Leaves the arrow flag in its finished state, as after ACTION_UP.
        hasTouchStoppedWhileDrawingArrow = true
    }

    /**
     * Uses integer math: densityDpi 420 gives 16 * 420 / 160 = 42 pixels.
     */
    internal fun convertDpToPixels(context: Context) {
        dp16 =
            (16 * context.resources.displayMetrics.densityDpi) / DisplayMetrics.DENSITY_DEFAULT
    }

    /**
     * Starts a shape of the current drawStyle at the touch point in this orientation's lists and
     * records its style under the next paintListMap key. Rectangles and arrows start with both
     * points equal, blur starts with the 1x1 placeholder bitmap, and scribbles start with a
     * moveTo. A blur start needs emptyBitmap, so setImageBitmapWithAdjustedDimensions must have
     * run first.
     */
    internal fun createPathOnTouchActionDown(event: MotionEvent) {
        startX = event.x
        startY = event.y

        val drawStyleValue = drawStyle.value!!
        when {
            drawStyleValue == 0 -> {
                // Puts arrow drawing back into its translucent, in-progress state.
                hasTouchStoppedWhileDrawingArrow = false
                val list = ArrayList<Point>(4)
                list.add(Point(startX, startY))
                list.add(Point(startX, startY))
                if (isPortraitMode) {
                    coordinatesListsForArrowForPortrait.add(list)
                    // The empty placeholder keeps this list's index aligned with the coordinates
                    // list; onDrawAction replaces it with the finished arrow.
                    pathListForArrowForPortrait.add(Path())
                } else {
                    coordinatesListsForArrowForLandscape.add(list)
                    pathListForArrowForLandscape.add(Path())
                }
            }
            drawStyleValue == 1 -> {
                val emptyPath = getEmptyPath()
                emptyPath.moveTo(startX, startY)
                if (isPortraitMode) {
                    pathListForBlurForPortrait.add(emptyPath)
                    bitmapArrayForPortrait.add(emptyBitmap!!)
                } else {
                    pathListForBlurForLandscape.add(emptyPath)
                    bitmapArrayForLandscape.add(emptyBitmap!!)
                }
            }
            drawStyleValue == 2 -> {
                val emptyPath = getEmptyPath()
                emptyPath.moveTo(startX, startY)
                if (isPortraitMode) {
                    pathListForScribbleForPortrait.add(emptyPath)
                } else {
                    pathListForScribbleForLandscape.add(emptyPath)
                }
            }
            drawStyleValue == 3 -> {
                val list = ArrayList<Point>(4)
                list.add(Point(startX, startY))
                list.add(Point(startX, startY))

                if (isPortraitMode) {
                    pathListForRectangleForPortrait.add(list)
                } else {
                    pathListForRectangleForLandscape.add(list)
                }
            }
        }
        // The key equals the current size, so keys stay 0..n-1 as long as removals only take the
        // top key.
        paintListMap[paintListMap.size] = drawStyle.value!!
    }

    /**
     * Loads the image from uri if one is given, then applies typedArray. A failed decode triggers
     * resourceExceptionOccurred, but setup still runs and returns early inside. Without typedArray
     * nothing else happens. With it, paint colours and styles are read with built-in colour
     * defaults, then a drawable attribute wins over a URI attribute as the image source. Each
     * source is set up with the rectangle and scribble widths from the attributes, defaulting to
     * 10 and 20. Any error is logged.
     */
    fun initViewPropertiesFromAttributeSet(
        imageAnnotation: IZAImageAnnotation,
        uri: Uri?,
        resourceExceptionOccurred: () -> Unit,
    ) {

        if (uri != null) {
            getBitmapFromUri(uri, imageAnnotation)
            if (image == null)
                resourceExceptionOccurred.invoke()
            setImageBitmapWithAdjustedDimensions(floatArrayOf(10f, 20f), imageAnnotation)
        }

        if (typedArray == null) return

        try {
            scribblePaint.color = typedArray!!.getColor(
                R.styleable.AppticsImageAnnotation_scribblePaintColor,
                imageAnnotation.context.getColor(R.color.apptics_scribble_color)
            )
            scribblePaint.style = Paint.Style.STROKE

            rectanglePaint.color = typedArray!!.getColor(
                R.styleable.AppticsImageAnnotation_rectanglePaintColor,
                imageAnnotation.context.getColor(R.color.apptics_box_color)
            )
            rectanglePaint.style = Paint.Style.STROKE

            arrowPaintFilled.color = typedArray!!.getColor(
                R.styleable.AppticsImageAnnotation_arrowFillColor,
                imageAnnotation.context.getColor(R.color.apptics_arrow_color)
            )
            arrowPaintFilled.style = Paint.Style.FILL

            // Only the first matching attribute is used as the image source.
            when {
                typedArray!!.hasValue(R.styleable.AppticsImageAnnotation_appticsDrawable) -> {
                    getBitmapFromResource(
                        typedArray!!.getResourceId(
                            R.styleable.AppticsImageAnnotation_appticsDrawable,
                            0
                        ), imageAnnotation
                    )
                    setImageBitmapWithAdjustedDimensions(
                        floatArrayOf(
                            typedArray!!.getFloat(
                                R.styleable.AppticsImageAnnotation_rectanglePaintStrokeWidth,
                                10f
                            ),
                            typedArray!!.getFloat(
                                R.styleable.AppticsImageAnnotation_scribblePaintStrokeWidth,
                                20f
                            )
                        ), imageAnnotation
                    )
                }
                typedArray!!.hasValue(R.styleable.AppticsImageAnnotation_appticsUri) -> {
                    val value =
                        Uri.parse(typedArray!!.getString(R.styleable.AppticsImageAnnotation_appticsUri))
                    getBitmapFromUri(value, imageAnnotation)
                    setImageBitmapWithAdjustedDimensions(
                        floatArrayOf(
                            typedArray!!.getFloat(
                                R.styleable.AppticsImageAnnotation_rectanglePaintStrokeWidth,
                                10f
                            ),
                            typedArray!!.getFloat(
                                R.styleable.AppticsImageAnnotation_scribblePaintStrokeWidth,
                                20f
                            )
                        ),
                        imageAnnotation
                    )
                }
            }
        } catch (e: Exception) {
            println("Error while inflating bitmap from TypedArray")
            DebugLogger.error("AppticsFeedback:\n " + e.stackTraceToString())
        }
    }

    /**
     * Rebuilds the landscape smart mask list from both Used lists, keeping only masks whose bounds
     * start inside blurredBitmap. It records each kept entry's index in its source Used list. The
     * paths go in as the same objects.
     */
    internal fun makeSmartMaskLandscapeListTransform(displayMetrics: DisplayMetrics) {
        pathListSmartMaskLandscapeTransform.clear()
        matrix.setScale(
            landWidth.toFloat() / displayMetrics.widthPixels,
            landHeight.toFloat() / displayMetrics.heightPixels
        )
        // Landscape masks come first, so their Transform indices come before the portrait ones.
        for (i in pathListSmartMaskLandscapeUsed.indices) {
            setRectForPath(pathListSmartMaskLandscapeUsed[i])
            if (shouldAddForSmartMaskTransform()) {
                mapSmartMaskLandscapeTransformToActual[pathListSmartMaskLandscapeTransform.size] =
                    i

                pathListSmartMaskLandscapeTransform.add(pathListSmartMaskLandscapeUsed[i])
            }
        }

        matrix.setScale(
            landWidth.toFloat() / displayMetrics.heightPixels,
            landHeight.toFloat() / displayMetrics.widthPixels
        )

        // Portrait masks follow; their map values index pathListSmartMaskPortraitUsed even though
        // they share one map with the landscape entries.
        for (i in pathListSmartMaskPortraitUsed.indices) {
            setRectForPath(pathListSmartMaskPortraitUsed[i])
            if (shouldAddForSmartMaskTransform()) {
                mapSmartMaskLandscapeTransformToActual[pathListSmartMaskLandscapeTransform.size] =
                    i

                pathListSmartMaskLandscapeTransform.add(pathListSmartMaskPortraitUsed[i])
            }
        }
    }

    /**
     * Portrait counterpart of makeSmartMaskLandscapeListTransform: this orientation's masks first,
     * then the landscape ones, with indices recorded in the portrait map.
     */
    internal fun makeSmartMaskPortraitListTransform(displayMetrics: DisplayMetrics) {
        pathListSmartMaskPortraitTransform.clear()
        matrix.setScale(
            portWidth.toFloat() / displayMetrics.widthPixels,
            portHeight.toFloat() / displayMetrics.heightPixels
        )
        for (i in pathListSmartMaskPortraitUsed.indices) {
            setRectForPath(pathListSmartMaskPortraitUsed[i])
            if (shouldAddForSmartMaskTransform()) {
                mapSmartMaskPortraitTransformToActual[pathListSmartMaskPortraitTransform.size] = i

                pathListSmartMaskPortraitTransform.add(pathListSmartMaskPortraitUsed[i])
            }
        }

        matrix.setScale(
            portWidth.toFloat() / displayMetrics.heightPixels,
            portHeight.toFloat() / displayMetrics.widthPixels
        )

        for (i in pathListSmartMaskLandscapeUsed.indices) {
            setRectForPath(pathListSmartMaskLandscapeUsed[i])
            if (shouldAddForSmartMaskTransform()) {
                mapSmartMaskPortraitTransformToActual[pathListSmartMaskPortraitTransform.size] = i

                pathListSmartMaskPortraitTransform.add(pathListSmartMaskLandscapeUsed[i])
            }
        }
    }

    /**
     * Paints one frame: the image at its offset, then smart masks, blur regions, rectangles,
     * scribbles and arrows. Within each kind, own shapes come before mapped ones, so later kinds
     * appear on top. With no canvas, image or blurred bitmap, it calls the given fallback instead.
     * An index error from lists of different lengths stops the rest of the frame and is logged.
     */
    fun onDrawAction(canvas: Canvas?, callDrawUsingHardwareAcceleration: () -> Unit) {
        if (canvas == null || image == null || blurredBitmap == null) {
            callDrawUsingHardwareAcceleration.invoke()
            return
        }

        // Drawn first so that every shape lands above it.
        canvas.drawBitmap(image!!, imageStart, imageTop, null)

        try {
            if (isPortraitMode) {
                if (isSmartMaskEnabled) {
                    // rect is the mask bounds moved into view space and rectCopy is the raw
                    // bounds, rounded out as the source. For example, imageStart 40 and bounds
                    // 100..200 copy blurred pixels 100..200 to view 140..240.
                    for (i in pathListSmartMaskPortraitTransform.indices) {
                        setRectForPathWithOriginAsImageStart(pathListSmartMaskPortraitTransform[i])
                        setRectCopyForPath(pathListSmartMaskPortraitTransform[i])
                        canvas.drawBitmap(
                            blurredBitmap!!,
                            Rect().also { rectCopy.roundOut(it) },
                            rect,
                            null
                        )
                    }
                }

                // For own blur paths, the crop is refreshed only for the newest path while blur is
                // the active style; the others reuse their stored crops. Each crop is drawn at the
                // box's view corner, clamped to the image's top-left.
                for (i in pathListForBlurForPortrait.indices) {
                    setBitmapForBlurWithoutTransforms(i, pathListForBlurForPortrait.size)
                    // save and restore keep this clip from applying to the shapes drawn later.
                    canvas.save()
                    canvas.clipRect(rect)
                    canvas.drawBitmap(
                        bitmapArrayForPortrait[i],
                        if (rectCopy.left >= imageStart) rectCopy.left else imageStart,
                        if (rectCopy.top >= imageTop) rectCopy.top else imageTop,
                        null
                    )
                    canvas.restore()
                }

                // Mapped blur paths recompute rect and rectCopy but reuse the crops made at setup.
                for (i in pathListForBlurForPortraitTransform.indices) {
                    setBitmapForBlurForPortraitTransform(i)
                    canvas.save()
                    canvas.clipRect(rect)
                    canvas.drawBitmap(
                        bitmapArrayForPortraitTransform[i],
                        if (rectCopy.left >= imageStart) rectCopy.left else imageStart,
                        if (rectCopy.top >= imageTop) rectCopy.top else imageTop,
                        null
                    )
                    canvas.restore()
                }

                // Own rectangles are drawn straight from their two corners; mapped ones are drawn
                // as paths just below.
                for (i in pathListForRectangleForPortrait.indices) {
                    val list = pathListForRectangleForPortrait[i]
                    canvas.drawRect(
                        list[0].x,
                        list[0].y,
                        list[1].x,
                        list[1].y,
                        rectanglePaint
                    )
                }

                for (i in pathListForRectangleForPortraitTransform.indices) {
                    canvas.drawPath(pathListForRectangleForPortraitTransform[i], rectanglePaint)
                }

                for (i in pathListForScribbleForPortrait.indices) {
                    canvas.drawPath(pathListForScribbleForPortrait[i], scribblePaint)
                }

                for (i in pathListForScribbleForPortraitTransform.indices) {
                    canvas.drawPath(pathListForScribbleForPortraitTransform[i], scribblePaint)
                }

                // Every arrow except the newest is drawn from its stored path. The newest is
                // rebuilt from its two points on each frame: it is drawn at half alpha while the
                // finger is down, then at full alpha once it lifts, and at that point the built
                // path also replaces the placeholder.
                for (i in pathListForArrowForPortrait.indices) {
                    if (i < pathListForArrowForPortrait.size - 1) {
                        val path = pathListForArrowForPortrait[i]
                        arrowPaintFilled.alpha = 255
                        canvas.drawPath(path, arrowPaintFilled)
                    } else {
                        val arrowPath = getArrowPath(coordinatesListsForArrowForPortrait[i])
                        if (hasTouchStoppedWhileDrawingArrow) {
                            arrowPaintFilled.alpha = 255
                            canvas.drawPath(arrowPath, arrowPaintFilled)
                            pathListForArrowForPortrait[i] = arrowPath
                        } else {
                            arrowPaintFilled.alpha = 128

                            canvas.drawPath(arrowPath, arrowPaintFilled)
                        }
                    }
                }
                for (i in pathListForArrowForPortraitTransform.indices) {
                    val path = pathListForArrowForPortraitTransform[i]
                    arrowPaintFilled.alpha = 255
                    canvas.drawPath(path, arrowPaintFilled)
                }
            } else {
                if (isSmartMaskEnabled) {
                    for (i in pathListSmartMaskLandscapeTransform.indices) {
                        setRectForPathWithOriginAsImageStart(pathListSmartMaskLandscapeTransform[i])
                        setRectCopyForPath(pathListSmartMaskLandscapeTransform[i])
                        canvas.drawBitmap(
                            blurredBitmap!!,
                            Rect().also { rectCopy.roundOut(it) },
                            rect,
                            null
                        )
                    }
                }

                // Landscape mirror of the portrait drawing above; the blur crops here are drawn
                // without a clip.
                for (i in pathListForBlurForLandscape.indices) {
                    setBitmapForBlurWithoutTransforms(i, pathListForBlurForLandscape.size)
                    canvas.drawBitmap(
                        bitmapArrayForLandscape[i],
                        if (rectCopy.left >= imageStart) rectCopy.left else imageStart,
                        if (rectCopy.top >= imageTop) rectCopy.top else imageTop,
                        null
                    )
                }

                for (i in pathListForBlurForLandscapeTransform.indices) {
                    setBitmapForBlurForLandscapeTransform(i)
                    canvas.drawBitmap(
                        bitmapArrayForLandscapeTransform[i],
                        if (rectCopy.left >= imageStart) rectCopy.left else imageStart,
                        if (rectCopy.top >= imageTop) rectCopy.top else imageTop,
                        null
                    )
                }

                for (i in pathListForRectangleForLandscape.indices) {
                    val list = pathListForRectangleForLandscape[i]
                    canvas.drawRect(list[0].x, list[0].y, list[1].x, list[1].y, rectanglePaint)
                }

                for (i in pathListForRectangleForLandscapeTransform.indices) {
                    canvas.drawPath(pathListForRectangleForLandscapeTransform[i], rectanglePaint)
                }
                for (i in pathListForScribbleForLandscape.indices) {
                    canvas.drawPath(pathListForScribbleForLandscape[i], scribblePaint)
                }
                for (i in pathListForScribbleForLandscapeTransform.indices) {
                    canvas.drawPath(pathListForScribbleForLandscapeTransform[i], scribblePaint)
                }

                for (i in pathListForArrowForLandscape.indices) {
                    if (i < pathListForArrowForLandscape.size - 1) {
                        val path = pathListForArrowForLandscape[i]
                        arrowPaintFilled.alpha = 255
                        canvas.drawPath(path, arrowPaintFilled)
                    } else {
                        val arrowPath = getArrowPath(coordinatesListsForArrowForLandscape[i])
                        if (hasTouchStoppedWhileDrawingArrow) {
                            arrowPaintFilled.alpha = 255
                            canvas.drawPath(arrowPath, arrowPaintFilled)
                            pathListForArrowForLandscape[i] = arrowPath
                        } else {
                            arrowPaintFilled.alpha = 128
                            canvas.drawPath(arrowPath, arrowPaintFilled)
                        }
                    }
                }

                for (i in pathListForArrowForLandscapeTransform.indices) {
                    val path = pathListForArrowForLandscapeTransform[i]
                    arrowPaintFilled.alpha = 255
                    canvas.drawPath(path, arrowPaintFilled)
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            DebugLogger.error("AppticsFeedback:", e)
        }
    }

    /**
     * A tap within dp16 of a smart mask in the current orientation removes that mask from the
     * Transform list and, through the index maps, from both Used lists. Failed lookups or removals
     * are logged and skipped. A tap that hits no mask returns without any change. When a mask is
     * removed, the newest shape recorded in paintListMap is also removed from its lists and from
     * the map.
     */
    fun onSingleTapConfirmed(event: MotionEvent) {
        if (isPortraitMode) {
            var idx = -1
            for (i in pathListSmartMaskPortraitTransform.indices) {
                setRectForPath(pathListSmartMaskPortraitTransform[i])

                // The tap point is moved into bitmap space and compared with a dp16 margin. For
                // example, imageStart 40, dp16 42 and a tap at x 150 give 110, which hits any mask
                // whose x bounds overlap 68..152.
                if (rect.left <= event.x - (imageStart) + dp16 && rect.right >= event.x - imageStart - (dp16) &&
                    rect.top <= event.y - (imageTop) + dp16 && rect.bottom >= event.y - imageTop - dp16
                ) {
                    idx = i
                    break
                }
            }
            // No smart mask was tapped
            if (idx == -1) return

            // idx indexes this Transform list; the map lookups below translate it into Used list
            // indices.
            pathListSmartMaskPortraitTransform.removeAt(idx)

            try {
                // The same Transform index is looked up in both maps; a missing key throws on !!
                // and is only logged.
                pathListSmartMaskPortraitUsed.removeAt(mapSmartMaskPortraitTransformToActual[idx]!!)
            } catch (e: Exception) {
                DebugLogger.error("AppticsFeedback:\n " + e.stackTraceToString())
            }
            try {
                pathListSmartMaskLandscapeUsed.removeAt(mapSmartMaskLandscapeTransformToActual[idx]!!)
            } catch (e: Exception) {
                DebugLogger.error("AppticsFeedback:\n " + e.stackTraceToString())
            }
        } else {
            var idx = -1
            for (i in pathListSmartMaskLandscapeTransform.indices) {
                setRectForPath(pathListSmartMaskLandscapeTransform[i])

                if (rect.left <= event.x - imageStart + dp16 && rect.right >= event.x - imageStart - dp16 &&
                    rect.top <= event.y - imageTop + dp16 && rect.bottom >= event.y - imageTop - dp16
                ) {
                    idx = i
                    break
                }
            }
            // No smart mask was tapped
            if (idx == -1) return

            pathListSmartMaskLandscapeTransform.removeAt(idx)

            try {
                pathListSmartMaskLandscapeUsed.removeAt(mapSmartMaskLandscapeTransformToActual[idx]!!)
            } catch (e: Exception) {
                DebugLogger.error("AppticsFeedback:\n " + e.stackTraceToString())
            }
            try {
                pathListSmartMaskPortraitUsed.removeAt(mapSmartMaskPortraitTransformToActual[idx]!!)
            } catch (e: Exception) {
                DebugLogger.error("AppticsFeedback:\n " + e.stackTraceToString())
            }
        }

        // Remove the last drawn element
        when (paintListMap[paintListMap.size - 1]) {
            // A tap that also passed through onTouchEventAction started a shape on its
            // ACTION_DOWN, so that shape is the newest one removed here.
            3 -> {
                if (isPortraitMode) {
                    try {
                        pathListForRectangleForPortrait.removeLast()
                    } catch (e: Exception) {
                        DebugLogger.error("AppticsFeedback:\n " + e.stackTraceToString())
                    }
                } else {
                    try {
                        pathListForRectangleForLandscape.removeLast()
                    } catch (e: Exception) {
                        DebugLogger.error("AppticsFeedback:\n " + e.stackTraceToString())
                    }
                }
            }
            2 -> {
                if (isPortraitMode) {
                    pathListForScribbleForPortrait.removeLast()
                } else {
                    pathListForScribbleForLandscape.removeLast()
                }
            }
            1 -> {
                if (isPortraitMode) {
                    pathListForBlurForPortrait.removeLast()
                    bitmapArrayForPortrait.removeLast()
                } else {
                    pathListForBlurForLandscape.removeLast()
                    bitmapArrayForLandscape.removeLast()
                }
            }
            0 -> {
                if (isPortraitMode) {
                    coordinatesListsForArrowForPortrait.removeLast()
                    pathListForArrowForPortrait.removeLast()
                } else {
                    coordinatesListsForArrowForLandscape.removeLast()
                    pathListForArrowForLandscape.removeLast()
                }
            }
        }
        // Drops the newest key, which keeps keys at 0..n-1. With an empty map, the lookup above is
        // null, no branch runs and nothing is removed.
        paintListMap.remove(paintListMap.size - 1)
    }

    /**
     * Feeds every event to the gesture helper first, then handles the plain DOWN, MOVE and UP
     * codes; other codes, such as pointer or cancel events, only reach the detector.
     */
    fun onTouchEventAction(event: MotionEvent) {
        detector.gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                createPathOnTouchActionDown(event)
            }
            MotionEvent.ACTION_MOVE -> {
                changePathOnTouchActionMove(event)
            }
            MotionEvent.ACTION_UP -> {
                // Marks an arrow as finished; other shapes need nothing when the finger lifts.
                hasTouchStoppedWhileDrawingArrow = true
            }
        }
    }

    /**
     * Sets rect to bitmap space and rectCopy to view space for the mapped blur path at pathNumber;
     * no bitmap is changed here.
     */
    internal fun setBitmapForBlurForLandscapeTransform(pathNumber: Int) {
        setRectForPathWithOriginAtZero(pathListForBlurForLandscapeTransform[pathNumber])
    }

    internal fun setBitmapForBlurForPortraitTransform(pathNumber: Int) {
        setRectForPathWithOriginAtZero(pathListForBlurForPortraitTransform[pathNumber])
    }

    /**
     * Sets rect and rectCopy for an own blur path. Only for the newest path, and only while blur
     * is the active style, it also replaces that path's stored crop with a fresh one, so the box
     * follows the drag while earlier crops stay fixed.
     */
    internal fun setBitmapForBlurWithoutTransforms(pathNumber: Int, pathForBlurSize: Int) {
        val path =
            (if (isPortraitMode) pathListForBlurForPortrait else pathListForBlurForLandscape)[pathNumber]
        setRectForPathWithOriginAtZero(path)
        if (pathNumber == pathForBlurSize - 1 && drawStyle.value!! == 1) {
            val bitmapWithTheCorrectRegion = getBitmapWithTheCorrectRegion()
            if (bitmapWithTheCorrectRegion != null) {
                if (isPortraitMode) {
                    bitmapArrayForPortrait[pathNumber] = bitmapWithTheCorrectRegion
                } else {
                    bitmapArrayForLandscape[pathNumber] = bitmapWithTheCorrectRegion
                }
            }
        }
    }

    /**
     * Reads the style code from the view's tag as text. A non-numeric tag throws
     * NumberFormatException, and a number outside 0..3 throws RuntimeException.
     */
    fun setDrawStyleValue(view: View) {
        val tag = view.tag.toString().toInt()

        if (tag == 0 ||
            tag == 1 ||
            tag == 2 ||
            tag == 3
        ) {
            drawStyle.value = tag
        } else throw RuntimeException("You are trying to set an invalid drawStyleValue : $tag")
    }

    internal fun setRectCopyForPath(path: Path) {
        rectCopy.setEmpty()
        path.computeBounds(rectCopy, true)
    }

    /**
     * Moves path bounds from bitmap space into view space by adding the image offsets.
     */
    internal fun setRectForPathWithOriginAsImageStart(path: Path) {
        rect.setEmpty()
        path.computeBounds(rect, true)
        rect.left += imageStart
        rect.right += imageStart
        rect.top += imageTop
        rect.bottom += imageTop
    }

    /**
     * Rejects a mask whose rect starts past blurredBitmap's width or height, and otherwise trims
     * rect to the bitmap. For example, a 1000x800 bitmap rejects left 1020 and trims right 1100 to
     * 1000. Only rect is trimmed, not the path.
     */
    internal fun shouldAddForSmartMaskTransform(): Boolean {
        if (blurredBitmap!!.width < rect.left || blurredBitmap!!.height < rect.top) {
            return false
        }
        if (blurredBitmap!!.width < rect.left + rect.width()) {
            rect.right = blurredBitmap!!.width.toFloat()
        }
        if (blurredBitmap!!.height < rect.top + rect.height()) {
            rect.bottom = blurredBitmap!!.height.toFloat()
        }
        return true
    }

    /**
     * Builds a closed arrow outline from coordinatesList[0] (the tail) to coordinatesList[1] (the
     * tip). Each outline point is where a line through the tail at alpha ± 4 or 8 degrees crosses
     * a line through the tip at alpha ∓ 20 or 30 degrees. Because these are lines rather than
     * rays, the barbs sit by the tip whichever way the drag went.
     */
    internal fun getArrowPath(coordinatesList: ArrayList<Point>): Path {
        //region Equation of line
        val x1 = coordinatesList[0].x
        val y1 = coordinatesList[0].y
        val x2 = coordinatesList[1].x
        val y2 = coordinatesList[1].y
        // A vertical drag divides by zero, giving an infinite slope whose atan is ±90 degrees.
        val slope = (y2 - y1) / (x2 - x1).toDouble()
        //endregion

        //region finding end points of the arrow

        val alpha = atan(slope)
        val alphaHeadBig = alpha - headBigAngle
        val alphaHeadSmall = alpha - headSmallAngle
        val alphaR1 = alpha + tailBigAngle
        val alphaR2 = alpha - tailBigAngle
        val alphaR3 = alpha + tailSmallAngle
        val alphaR4 = alpha - tailSmallAngle
        val alphaR5 = alpha + headSmallAngle
        val alphaR6 = alpha + headBigAngle

        val mR1 = tan(alphaR1)
        val mR2 = tan(alphaHeadBig)
        val mR3 = tan(alphaR2)
        val mR4 = tan(alphaR6)
        val mR5 = tan(alphaR3)
        val mR6 = tan(alphaHeadSmall)
        val mR7 = tan(alphaR4)
        val mR8 = tan(alphaR5)

        // Each point is where a line through the start meets a line through the end
        val xRightArrowBig =
            (mR2 * x2 + ((y1 - y2) - mR1 * x1)) / (mR2 - mR1)
        // Worked example: tail (0,0) and tip (100,0) give alpha 0, mR1 = tan 8° ≈ 0.1405 and mR2 =
        // tan(-30°) ≈ -0.5774. The big right point is then x = -57.74 / -0.7179 ≈ 80.4, y ≈ 11.3,
        // and the small right point from 4° and 20° lands near (83.9, 5.9).
        val yRightArrowBig =
            (mR1 * (x2 - x1) * mR2 + (y1 * mR2 - y2 * mR1)) / (mR2 - mR1)

        val xLeftArrowBig =
            (mR4 * x2 + ((y1 - y2) - mR3 * x1)) / (mR4 - mR3)
        val yLeftArrowBig =
            (mR3 * (x2 - x1) * mR4 + (y1 * mR4 - y2 * mR3)) / (mR4 - mR3)

        val xRightArrowSmall =
            (mR6 * x2 + ((y1 - y2) - mR5 * x1)) / (mR6 - mR5)
        val yRightArrowSmall =
            (mR5 * (x2 - x1) * mR6 + (y1 * mR6 - y2 * mR5)) / (mR6 - mR5)

        val xLeftArrowSmall =
            (mR8 * x2 + ((y1 - y2) - mR7 * x1)) / (mR8 - mR7)
        val yLeftArrowSmall =
            ((x2 - x1) * mR7 * mR8 + (y1 * mR8 - y2 * mR7)) / (mR8 - mR7)

        //endregion

        val path = getEmptyPath()
        // The outline runs tail, left small point, left barb, tip, right barb, right small point,
        // back to the tail, which gives a shaft that widens from the tail into a barbed head.
        path.moveTo(x1, y1)
        path.lineTo(xLeftArrowSmall.toFloat(), yLeftArrowSmall.toFloat())
        path.lineTo(xLeftArrowBig.toFloat(), yLeftArrowBig.toFloat())
        path.lineTo(x2, y2)
        path.lineTo(xRightArrowBig.toFloat(), yRightArrowBig.toFloat())
        path.lineTo(xRightArrowSmall.toFloat(), yRightArrowSmall.toFloat())
        path.lineTo(x1, y1)

        path.close()
        return path
    }

    /**
     * Renders the annotation for export. It scales image to the full display size, copies it to a
     * mutable ARGB_8888 bitmap because a Canvas needs a mutable bitmap, and runs the given drawing
     * lambda on it. It then crops image.width by image.height starting at the image offsets,
     * clamped to 0. Inside this method, action is the lambda parameter, not the constructor's
     * action.
     */
    fun getBitmapOfZAImageAnnotation(
        displayMetrics: DisplayMetrics,
        action: Canvas.() -> Unit,
    ): Bitmap {
        val scaledImage =
            Bitmap.createScaledBitmap(
                image!!,
                displayMetrics.widthPixels,
                displayMetrics.heightPixels, true
            )

        val copiedScaledImage = scaledImage.copy(Bitmap.Config.ARGB_8888, true)
        action.invoke(Canvas(copiedScaledImage))
        val x = if (imageStart.toInt() > 0) imageStart.toInt() else 0
        val y = if (imageTop.toInt() > 0) imageTop.toInt() else 0

        return Bitmap.createBitmap(copiedScaledImage, x, y, image!!.width, image!!.height)
    }

    /**
     * Picks a decode scale so the image fits width by height. When either side is too large,
     * BitmapFactory scales by inTargetDensity / inDensity, using the side with the larger overflow
     * ratio. Example: 4000x3000 into 1080x1920 compares 3000/1920 ≈ 1.56 with 4000/1080 ≈ 3.70, so
     * width wins and the result is 1080x810; an 800x3000 image scales by 1920/3000 to 512x1920.
     * Images that already fit decode unscaled. It also clears inJustDecodeBounds for the real
     * decode.
     */
    internal fun getOptions(options: BitmapFactory.Options, width: Int, height: Int): BitmapFactory.Options {
        if (options.outWidth > width || options.outHeight > height) {
            options.inScaled = true
            if (options.outHeight.toDouble() / height > options.outWidth.toDouble() / width) {
                if (height >= options.outHeight) {
                    options.inDensity = options.outWidth
                    options.inTargetDensity = width
                } else {
                    options.inDensity = options.outHeight
                    options.inTargetDensity = height
                }
            } else {
                if (width >= options.outWidth) {
                    options.inDensity = options.outHeight
                    options.inTargetDensity = height
                } else {
                    options.inDensity = options.outWidth
                    options.inTargetDensity = width
                }
            }
        } else {
            options.inScaled = false
        }

        options.inJustDecodeBounds = false
        return options
    }

    /**
     * The backing LiveData starts true and enableSmartMask only ever sets it to a Boolean.
     */
    val isSmartMaskEnabled: Boolean
        get() = smartMaskEnabled.value!!

    /**
     * Turning masks on restores every tapped-away mask from the originals and rebuilds the current
     * orientation's list. Turning them off only flips the flag, so onDrawAction skips the masks
     * while the lists stay intact.
     */
    fun enableSmartMask(enable: Boolean, displayMetrics: DisplayMetrics) {
        smartMaskEnabled.value = (enable)

        if (enable) {
            pathListSmartMaskPortraitUsed.clear()
            pathListSmartMaskLandscapeUsed.clear()
            pathListSmartMaskPortraitUsed.addAll(pathListSmartMaskPortraitOriginal)
            pathListSmartMaskLandscapeUsed.addAll(pathListSmartMaskLandscapeOriginal)

            if (isPortraitMode) {
                makeSmartMaskPortraitListTransform(displayMetrics)
            } else {
                makeSmartMaskLandscapeListTransform(displayMetrics)
            }
        }
    }
}

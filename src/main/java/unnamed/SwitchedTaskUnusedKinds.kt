/*
 * Produces a value for one of many kinds picked by a one-byte tag, casting the single payload to
 * what that kind needs and returning Unit, true, a wrapper object or a computed result. Most kinds
 * hand off to one call on the payload; two carry real logic. Kind 8 decodes an image in three
 * reads of one buffered source: a bounds-only decode, an EXIF orientation read for JPEG, WebP,
 * HEIC and HEIF, then a full decode whose sample size and density scaling come from the target
 * size, after which flipped or rotated bitmaps are redrawn upright. Kind 15 works out the window
 * size in pixels and dp from the view's hosting context. Tags 5 and 14, and any tag not listed,
 * fall to the else branch.
 */
package unnamed
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.inputmethodservice.InputMethodService
import android.os.Build
import coil3.size.Dimension.Pixels as PixelDimension
import coil3.size.Precision as SizePrecision
import coil3.size.Scale as ScaleMode
import com.zoho.assist.app.mobile.ContactUsActivity
import com.zoho.assist.app.mobile.core.push.AssistFirebaseService
import io.ktor.client.plugins.contentnegotiation.`ContentNegotiationConfig$defaultMatcher$1`
import io.ktor.http.ContentType
import io.ktor.http.cio.CIOHeaders
import io.ktor.http.cio.CIOMultipartDataBase
import io.ktor.http.cio.MultipartEvent
import io.ktor.util.collections.`ConcurrentSetKt$ConcurrentSet$1`
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import androidx.exifinterface.media.ExifInterface as ExifReader

/** The kinds of SwitchedTask that no app caller builds (library-internal lambdas: Ktor, OkHttp, Compose, accompanist, image decoding); kept out of the build. */
internal class SwitchedTaskUnusedKinds(
    private val kind: Byte,
    private val payload: Any?
) : Function0<Any?> {
    /**
     * Each branch is an expression; kinds 13 and 27 yield true, several yield Unit after a side
     * effect, and kind 8 returns from invoke directly with its decoded image.
     */
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                (payload as ScopeOwner).scope.cancel()
                Unit
            }
            1 -> {
                TaskHandles.complete(payload as TaskHandle)
                Unit
            }
            2 -> (payload as ValueSource).produce()
            3 -> Unit
            4 -> ArrayHolder(payload as Array<Any>)
            6 -> {
                (payload as ValueHolder).value!!
                throw ClassCastException()
            }
            7 -> payload as ProvidedInstance
            8 -> {
                val task = payload as ImageDecodeTask
                val options = BitmapFactory.Options()
                val decodeOptions = task.dispatcher
                // Exceptions raised while the source is read are held by the capturing wrapper and
                // rethrown after each decodeStream call, so a read failure surfaces as that
                // exception instead of as a null bitmap or missing bounds.
                val capturing = ExceptionCapturingSource((task.source as FileSource).source(), 0)
                val buffered = PeekableSource(capturing)

                // Only decode the bitmap's dimensions.
                options.inJustDecodeBounds = true
                // The bounds pass and the EXIF read both go through buffered.peek(), leaving
                // buffered itself for the final pixel decode.
                BitmapFactory.decodeStream(SourceStream(buffered.peek(), 1), null, options)
                capturing.exception?.let { throw it }
                // Cleared again so the later decodeStream call produces pixels instead of only
                // filling outWidth, outHeight and outMimeType.
                options.inJustDecodeBounds = false

                // Read the EXIF orientation for formats that can carry one.
                val mimeType = options.outMimeType
                // Orientation is read only for these four MIME types; any other type, or a null
                // type from a failed bounds pass, gets ImageOrientation.NONE.
                val orientation = if (mimeType != null && (mimeType == "image/jpeg" ||
                            mimeType == "image/webp" || mimeType == "image/heic" ||
                            mimeType == "image/heif")
                ) {
                    val exif = ExifReader(ExifInputStream(SourceStream(buffered.peek(), 1), 0))
                    // A missing Orientation attribute, or one that does not parse as a number,
                    // falls back to 1, which counts as neither flipped nor rotated.
                    val flipValue = exif.getAttribute("Orientation")?.let { attribute ->
                        try {
                            attribute.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } ?: 1
                    // Values 2, 4, 5 and 7 are mirrored; with the rotation table below, 7 gives a
                    // flip plus 90 degrees and 2 a flip with no rotation.
                    val flipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5
                    val rotationValue = exif.getAttribute("Orientation")?.let { attribute ->
                        try {
                            attribute.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } ?: 1
                    val rotation = when (rotationValue) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ImageOrientation(flipped, rotation)
                } else {
                    ImageOrientation.NONE
                }
                val rotationDegrees = orientation.rotationDegrees
                val isFlipped = orientation.isFlipped

                capturing.exception?.let { throw it }

                val inSampleSize: Int
                options.inMutable = false

                // ColorSpace
                val colorSpace = Extensions.extraOf(decodeOptions, DecodeExtras.colorSpace)
                val context = decodeOptions.context
                if (colorSpace != null) {
                    options.inPreferredColorSpace = Extensions.extraOf(decodeOptions, DecodeExtras.colorSpace)
                }
                options.inPremultiplied = Extensions.extraOf(decodeOptions, DecodeExtras.premultipliedAlpha)

                // Configs
                var config = Extensions.extraOf(decodeOptions, DecodeExtras.bitmapConfig)
                // A flipped or rotated image is redrawn through a Canvas below, which needs a
                // software bitmap, so an unset or HARDWARE config becomes ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                if (Extensions.extraOf(decodeOptions, DecodeExtras.allowRgb565) &&
                    config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
                ) {
                    // Only jpegs support RGB_565.
                    config = Bitmap.Config.RGB_565
                }
                // A source whose bounds pass reported RGBA_F16 keeps that wide format unless a
                // HARDWARE bitmap was requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                // Zero or negative bounds mean the header could not be read, so the else branch
                // decodes with no sampling or scaling.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    // For 90 or 270 degrees the stored width and height are swapped so sizes are
                    // matched against the upright image: a 4000x3000 photo with EXIF orientation 6
                    // is sized as 3000x4000.
                    val srcWidth = if (rotationDegrees == 90 || rotationDegrees == 270) options.outHeight else options.outWidth
                    val srcHeight = if (rotationDegrees == 90 || rotationDegrees == 270) options.outWidth else options.outHeight
                    val scale = decodeOptions.scale
                    // Calculate the image's dimensions after it is decoded by BitmapFactory.
                    val dstSize = SizeMath.computeDstSize(
                        srcWidth,
                        srcHeight,
                        decodeOptions.size,
                        scale,
                        Extensions.extraOf(decodeOptions, SizeExtras.maxSize)
                    )
                    // Width in the high 32 bits, height in the low 32 bits.
                    val dstWidthPx = (dstSize shr 32).toInt()
                    val dstHeightPx = (dstSize and 0xffffffffL).toInt()

                    // Calculate the largest sampleSize that is a power of 2 and keeps both
                    // dimensions larger than the target dimensions.
                    inSampleSize = when (scale) {
                        // With a 4000x3000 source and a 1000x1000 target, width gives
                        // highestOneBit(4) = 4 and height gives highestOneBit(3) = 2, so FILL
                        // takes 2 and FIT takes 4. A target larger than the source gives a
                        // quotient of 0 and highestOneBit 0, which coerceAtLeast lifts to 1.
                        ScaleMode.FILL -> {
                            val widthInSampleSize = Integer.highestOneBit(srcWidth / dstWidthPx)
                            val heightInSampleSize = Integer.highestOneBit(srcHeight / dstHeightPx)
                            min(widthInSampleSize, heightInSampleSize)
                        }
                        ScaleMode.FIT -> {
                            val widthInSampleSize = Integer.highestOneBit(srcWidth / dstWidthPx)
                            val heightInSampleSize = Integer.highestOneBit(srcHeight / dstHeightPx)
                            max(widthInSampleSize, heightInSampleSize)
                        }
                    }.coerceAtLeast(1)
                    options.inSampleSize = inSampleSize

                    // Calculate the image's dimensions after it is downscaled by BitmapFactory.
                    val outWidth = srcWidth / inSampleSize.toDouble()
                    val outHeight = srcHeight / inSampleSize.toDouble()
                    // Calculate the image's dimensions after it is resized to match targetWidth/Height.
                    val maxSize = Extensions.extraOf(decodeOptions, SizeExtras.maxSize)

                    // Continuing the example with sample size 2, the decoded 2000x1500 needs 0.5
                    // to reach the target width and about 0.667 to reach the height, so FILL
                    // scales by 0.667 to about 1333x1000 and FIT by 0.5 to 1000x750.
                    val dstToOutWidth = dstWidthPx / outWidth
                    val dstToOutHeight = dstHeightPx / outHeight
                    var multiplier = when (scale) {
                        ScaleMode.FILL -> dstToOutWidth.coerceAtLeast(dstToOutHeight)
                        ScaleMode.FIT -> dstToOutWidth.coerceAtMost(dstToOutHeight)
                    }
                    // Limit the multiplier so the image never exceeds maxSize.
                    val maxWidth = (maxSize.width as? PixelDimension)?.px
                    if (maxWidth != null) {
                        multiplier = multiplier.coerceAtMost(maxWidth / outWidth)
                    }
                    val maxHeight = (maxSize.height as? PixelDimension)?.px
                    if (maxHeight != null) {
                        multiplier = multiplier.coerceAtMost(maxHeight / outHeight)
                    }
                    if (decodeOptions.precision == SizePrecision.INEXACT) {
                        // Limit the multiplier so the image never exceeds its original width/height.
                        multiplier = multiplier.coerceAtMost(1.0)
                    }

                    // BitmapFactory scales by inTargetDensity over inDensity, so one side is
                    // pinned at Int.MAX_VALUE and the other is derived from the multiplier,
                    // keeping the ratio as fine as an int allows; for 0.5 the target density is
                    // half of Int.MAX_VALUE, and for 2 the source density is.
                    options.inScaled = multiplier != 1.0
                    if (options.inScaled) {
                        if (multiplier > 1) {
                            options.inDensity = Measurements.round(Int.MAX_VALUE / multiplier)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = Measurements.round(Int.MAX_VALUE * multiplier)
                        }
                    }
                } else {
                    // Use the default configuration if the image dimensions can't be decoded.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // use closes the buffered source once the full decode returns or throws.
                var inBitmap = buffered.use { BitmapFactory.decodeStream(SourceStream(it, 1), null, options) }
                capturing.exception?.let { throw it }

                if (inBitmap != null) {
                    // Tags the bitmap with the display's density.
                    inBitmap.setDensity(context.resources.displayMetrics.densityDpi)
                    if (isFlipped || rotationDegrees > 0) {
                        // The matrix mirrors horizontally and then rotates, both about the
                        // bitmap's center; mapRect shows where the result lands and the
                        // translation moves it back to the origin. A 400x300 bitmap turned 90
                        // degrees about (200, 150) maps to left 50, top -50, so it is shifted by
                        // (-50, 50) into a 300x400 bitmap.
                        val matrix = Matrix()
                        val px = inBitmap.width / 2f
                        val py = inBitmap.height / 2f
                        if (isFlipped) {
                            matrix.postScale(-1f, 1f, px, py)
                        }
                        if (rotationDegrees > 0) {
                            matrix.postRotate(rotationDegrees.toFloat(), px, py)
                        }

                        val rect = RectF(
                            0f, 0f,
                            inBitmap.width.toFloat(),
                            inBitmap.height.toFloat()
                        )
                        matrix.mapRect(rect)
                        if (rect.left != 0f || rect.top != 0f) {
                            matrix.postTranslate(-rect.left, -rect.top)
                        }

                        // The target bitmap swaps width and height for quarter turns and keeps the
                        // decoded config, or uses ARGB_8888 when the decoded bitmap reports none.
                        val rotated = if (rotationDegrees == 90 || rotationDegrees == 270) {
                            Bitmap.createBitmap(
                                inBitmap.height, inBitmap.width,
                                inBitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        } else {
                            Bitmap.createBitmap(
                                inBitmap.width, inBitmap.height,
                                inBitmap.config ?: Bitmap.Config.ARGB_8888
                            )
                        }

                        Canvas(rotated).drawBitmap(inBitmap, matrix, BitmapPaints.paint)

                        // The unrotated bitmap is recycled once drawn, and only the redrawn copy
                        // is wrapped.
                        inBitmap.recycle()
                        inBitmap = rotated
                    }

                    val resources = context.resources
                    // The flag marks that the decode subsampled or density-scaled the image, so
                    // the bitmap's size differs from the source's own dimensions.
                    return DecodedImage(
                        ImageWrappers.wrap(BitmapDrawable(resources, inBitmap)),
                        options.inSampleSize > 1 || options.inScaled
                    )
                }

                // Reached when the full decode returned a null bitmap.
                Failures.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                null
            }
            9 -> payload as ProvidedResult
            10 -> CIOHeaders.b(payload as CIOHeaders)
            11 -> CIOMultipartDataBase.a(payload as MultipartEvent.MultipartPart)
            12 -> {
                val controller: ScopeProvider = payload as ScopedController
                // Starts onScopeLaunch in the controller's own scope and returns Unit at once
                // without waiting for it.
                controller.scope().launch { controller.onScopeLaunch() }
                Unit
            }
            // A null callback is skipped, and true is returned either way.
            13 -> {
                (payload as CallbackHolder).callback?.invoke()
                true
            }
            15 -> {
                val sizeSource = payload as WindowSizeSource
                val view = sizeSource.view
                // When PackedSizes.areEqual(0L, 0L) is false the block is skipped and the result
                // pairs a zero pixel size with that size converted to dp.
                if (PackedSizes.areEqual(0L, 0L)) {
                    val viewContext = view.context
                    // Walk the wrappers up to the hosting Activity, input method or Application.
                    var hostContext: Context? = null
                    var current: Context = viewContext
                    // Walks base contexts outward and stops at the first Activity,
                    // InputMethodService or Application; a null base context, or a context that is
                    // not a wrapper, leaves hostContext null.
                    while (current is ContextWrapper) {
                        if (current is Activity || current is InputMethodService || current is Application) {
                            hostContext = current
                            break
                        }
                        current = current.baseContext ?: break
                    }

                    if (hostContext != null) {
                        val defaults = WindowMetricsDefaults.defaults
                        val sdk = Build.VERSION.SDK_INT
                        // Picks the metrics calculator by platform level: one for API 34 and
                        // above, one for 30 to 33, and the legacy one below 30.
                        val calculator = if (sdk >= 34) {
                            WindowMetricsApi34.instance
                        } else if (sdk >= 30) {
                            WindowMetricsApi30.instance
                        } else {
                            WindowMetricsLegacy.instance
                        }
                        val metrics = calculator.compute(hostContext, defaults.config)
                        // Packs width into the high 32 bits and height into the low 32, so
                        // 1080x2400 bounds become (1080 shl 32) or 2400.
                        val pxSize = metrics.bounds().width().toLong() shl 32 or
                                (metrics.bounds().height().toLong() and 0xFFFFFFFFL)
                        val dpSize = Measurements.densityOf(hostContext).toDpSize(SizeConversions.toSize(pxSize))
                        return ScreenSizes(pxSize, dpSize)
                    }

                    // Without a host context the size comes from the configuration's screen size
                    // in dp, converted to pixels with the view context's density.
                    val configuration = viewContext.resources.configuration
                    val density = Measurements.densityOf(viewContext)
                    val screenDp = Extensions.packDpSize(configuration.screenWidthDp, configuration.screenHeightDp)
                    val screenPx = density.toPxSize(screenDp)
                    // screenPx holds two float bit patterns, width high and height low; each is
                    // turned back into a float, truncated to an int and repacked the same way, so
                    // 1080.7 px becomes 1080.
                    val width = Float.fromBits((screenPx shr 32).toInt()).toInt()
                    val packedPx = (Float.fromBits((screenPx and 0xFFFFFFFFL).toInt()).toInt().toLong() and 0xFFFFFFFFL) or
                            (width.toLong() shl 32)
                    return ScreenSizes(packedPx, screenDp)
                }
                ScreenSizes(0L, Measurements.densityOf(view.context).toDpSize(SizeConversions.toSize(0L)))
            }
            16 -> `ConcurrentSetKt$ConcurrentSet$1`.c(payload as Ref)
            17 -> ConnectPlan.b(payload as Handshake)
            18 -> {
                (payload as ContactUsActivity).finish()
                Unit
            }
            19 -> {
                (payload as ContactUsHost).dispatch(HostSignal)
                Unit
            }
            20 -> `ContentNegotiationConfig$defaultMatcher$1`.a(payload as ContentType)
            21 -> (payload as Computation).compute()
            22 -> PlaybackSource.OffsetState(payload as OffsetTarget, 0f)
            23 -> {
                (payload as ClosableResource).close()
                Unit
            }
            24 -> {
                ReleasableState.release(payload as ReleasableState)
                Unit
            }
            25 -> {
                (payload as FlowOwner).dispatch(FlowSignal)
                Unit
            }
            26 -> SwitchedAction(1, payload as PainterSource)
            27 -> {
                (payload as Action).invoke()
                true
            }
            else -> {
                (payload as ContentPicker).launch(arrayOf("*/*"), null)
                Unit
            }
        }
    }
}


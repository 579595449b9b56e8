/*
 * Turns a drawable result into a bitmap, runs every transformation over it in list order, and
 * wraps the final bitmap in a new BitmapDrawable that keeps the input's flag, density and tag. A
 * BitmapDrawable whose bitmap config is in VALID_BITMAP_CONFIGS is used as is; anything else is
 * redrawn through drawableToBitmap with the initial options.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import coil.transform.Transformation as BitmapTransformation

class BitmapTransformJob(
    private val context: TransformContext,
    private val input: DrawableResult,
    private val initialOptions: TransformOptions,
    private val transformations: List<BitmapTransformation>,
    private val callback: TransformCallback,
    private val resourceHolder: ResourceHolder
) {
    suspend fun run(scope: CoroutineScope): DrawableResult {
        val drawable = input.drawable
        // Reuse the drawable's bitmap only when its config is supported; otherwise redraw it.
        val bitmap = if (drawable is BitmapDrawable) {
            val sourceBitmap = drawable.bitmap
            // A bitmap that reports no config is checked as if it were ARGB_8888.
            val config = sourceBitmap.config ?: Bitmap.Config.ARGB_8888
            if (VALID_BITMAP_CONFIGS.contains(config)) {
                sourceBitmap
            } else {
                drawableToBitmap(drawable, initialOptions.config, initialOptions.options, initialOptions.size, initialOptions.mutable)
            }
        } else {
            drawableToBitmap(drawable, initialOptions.config, initialOptions.options, initialOptions.size, initialOptions.mutable)
        }

        var currentBitmap = bitmap
        for (transformation in transformations) {
            // Each step gets the previous step's output, and every step gets the same options.
            currentBitmap = transformation.transform(currentBitmap, initialOptions.options)
            // Throws if the scope was cancelled, so the remaining transformations are skipped.
            scope.ensureActive()
        }

        val resources = resourceHolder.context.getResources()
        val drawable2 = BitmapDrawable(resources, currentBitmap)

        return DrawableResult(drawable2, input.flag, input.density, input.tag)
    }
}

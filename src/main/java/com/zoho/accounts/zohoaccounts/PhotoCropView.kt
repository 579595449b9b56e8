package com.zoho.accounts.zohoaccounts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The crop area of the profile photo screen: draws the loaded bitmap fitted into the view with a
 * centred square frame over it. The bitmap and the frame's place in bitmap pixels are handed back
 * when the photo is sent.
 */
class PhotoCropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var bitmap: Bitmap? = null
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4f
    }
    private val imageRect = RectF()

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        invalidate()
    }

    fun getBitmap(): Bitmap? = bitmap

    /** The square under the frame in bitmap pixels (keys x, y, width, height), or null before a bitmap is set. */
    fun getImageCoordinates(): HashMap<String, Int>? {
        val image = bitmap ?: return null
        val side = minOf(image.width, image.height)
        return hashMapOf(
            "x" to (image.width - side) / 2,
            "y" to (image.height - side) / 2,
            "width" to side,
            "height" to side,
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = bitmap ?: return
        if (width == 0 || height == 0 || image.width == 0 || image.height == 0) return
        val scale = minOf(width.toFloat() / image.width, height.toFloat() / image.height)
        val w = image.width * scale
        val h = image.height * scale
        imageRect.set((width - w) / 2f, (height - h) / 2f, (width + w) / 2f, (height + h) / 2f)
        canvas.drawBitmap(image, Rect(0, 0, image.width, image.height), imageRect, bitmapPaint)
        val side = minOf(w, h)
        val cx = imageRect.centerX()
        val cy = imageRect.centerY()
        canvas.drawRect(cx - side / 2f, cy - side / 2f, cx + side / 2f, cy + side / 2f, framePaint)
    }
}

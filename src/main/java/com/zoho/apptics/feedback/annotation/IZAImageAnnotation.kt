/*
 * A custom View for drawing annotations on an image from imageUri, with nearly all drawing state
 * and logic held in IZAImageAnnotationViewModel. Each constructor gets the view model scoped to
 * the hosting AppCompatActivity, reads the display metrics, attaches a GestureHelper with the tap
 * listener and converts dp sizes; the constructors that take an AttributeSet also store the styled
 * attributes. On layout the view model sets itself up from those attributes and the image, and the
 * attributes are then recycled. Draw, touch and tap events go to the view model, and each touch or
 * tap triggers a redraw. The context must be an AppCompatActivity, or the cast in the constructor
 * throws.
 */
package com.zoho.apptics.feedback.annotation

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.feedback.R
import unnamed.GestureHelper
import kotlin.stackTraceToString as formatStackTrace

internal class IZAImageAnnotation : View {
    var imageUri: Uri? = null
    /**
     * Filled by each constructor and passed to the view model for the smart mask and for exporting
     * the bitmap.
     */
    internal val displayMetrics = DisplayMetrics()
    /**
     * Passed to the view model's drawing and setup calls; by default it does nothing.
     */
    var bitmapFromUriError :()->Unit ={}
    lateinit var viewModel: IZAImageAnnotationViewModel

    constructor(context: Context) : super(context) {
        // ViewModelProvider returns the existing instance for this activity if there is one, so
        // the factory is used only on first creation and views in the same activity share one view
        // model.
        viewModel = ViewModelProvider(context as AppCompatActivity,IZAImageAnnotationViewModelFactory(IZAImageAnnotationActionImpl())).get(IZAImageAnnotationViewModel::class.java)
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        viewModel.detector= GestureHelper(context, SmartMaskGestureListener())
        viewModel.convertDpToPixels(context)
    }
    constructor(context: Context,attr : AttributeSet) : super(context,attr) {
        viewModel = ViewModelProvider(context as AppCompatActivity,IZAImageAnnotationViewModelFactory(IZAImageAnnotationActionImpl())).get(IZAImageAnnotationViewModel::class.java)
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        viewModel.detector= GestureHelper(context, SmartMaskGestureListener())
        viewModel.convertDpToPixels(context)
        // Stored so that onLayout can read it; the single-argument constructor leaves it unset.
        viewModel.typedArray =context.theme.obtainStyledAttributes(attr, R.styleable.AppticsImageAnnotation, 0, 0)
    }
    constructor(context: Context,attr : AttributeSet,i:Int) : super(context,attr,i) {
        viewModel = ViewModelProvider(context as AppCompatActivity,IZAImageAnnotationViewModelFactory(IZAImageAnnotationActionImpl())).get(IZAImageAnnotationViewModel::class.java)
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        viewModel.detector= GestureHelper(context, SmartMaskGestureListener())
        viewModel.convertDpToPixels(context)
        viewModel.typedArray =context.theme.obtainStyledAttributes(attr, R.styleable.AppticsImageAnnotation, 0, 0)
    }
    inner class SmartMaskGestureListener: GestureDetector.SimpleOnGestureListener(){

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            viewModel.onSingleTapConfirmed(e)
            invalidate()
            return true
        }
    }


    fun clearPaths() {
        viewModel.clearPaths()
        invalidate()
    }

    fun enableSmartMask(isEnabled: Boolean) {
        viewModel.enableSmartMask(isEnabled,displayMetrics)
    }


    fun getBitmapOfZAImageAnnotation(): Bitmap {
        // The lambda draws this view onto the Canvas that the view model passes in as the lambda's
        // receiver.
        return viewModel.getBitmapOfZAImageAnnotation(displayMetrics){
            draw(this)
        }
    }

    /**
     * Only the color and style change; other settings of the shared Paint stay as they were.
     */
    fun setArrowPaintProperties(color: Int) {
        viewModel.arrowPaintFilled.run {
            this.color = color
            style = Paint.Style.FILL
        }

    }

    fun setRectanglePaintProperties(color:Int) {
        viewModel.rectanglePaint.run {
            this.color = color
            style = Paint.Style.STROKE
        }
    }

    fun setScribblePaintProperties(color:Int) {
        viewModel.scribblePaint.run {
            this.color = color
            style = Paint.Style.STROKE
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The view model draws before the base View's drawing.
        viewModel.onDrawAction(canvas,bitmapFromUriError)
        super.onDraw(canvas)
    }
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This runs on every layout pass, not only the first.
        viewModel.initViewPropertiesFromAttributeSet(this,imageUri,bitmapFromUriError)
        // The styled attributes are no longer needed once the view properties are initialized.
        try {
            viewModel.typedArray?.recycle()
        } catch (e: Exception) {
            DebugLogger.error("AppticsFeedback:\n " + e.formatStackTrace())
        }

    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewModel.onTouchEventAction(event)
        invalidate()
        // Returning true consumes every touch, so the later events of the same gesture keep
        // arriving here.
        return true
    }
}

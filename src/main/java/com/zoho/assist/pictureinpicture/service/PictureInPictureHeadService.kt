/*
 * Hosts a floating picture-in-picture overlay window plus a bottom "remove" target window, both
 * added straight to the WindowManager by a started service. onCreate builds both windows, moves
 * the subclass-supplied PiP view into the collapsed container, sizes it from the renderer's
 * resolution, and starts a once-per-second poll that resizes whenever that resolution changes.
 * Touches on the drag overlay move the window, pinches resize it, a tap hands off to the subclass,
 * and a release over the remove target stops the service. Any other release animates the window to
 * the nearer screen side. Subclasses must supply the renderer size, the PiP view and the tap
 * action.
 */
package com.zoho.assist.pictureinpicture.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.PorterDuff
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.zoho.assist.pictureinpicture.R

abstract class PictureInPictureHeadService: Service(), View.OnClickListener {

    /**
     * Drag state captured on ACTION_DOWN: the raw touch point and the window's x/y at that moment.
     * ACTION_MOVE adds the finger's offset to these to get the new position.
     */
    internal var x_init_cord = 0
    internal var y_init_cord = 0
    internal var x_init_margin = 0
    internal var y_init_margin = 0
    /**
     * Overlay window type chosen in onCreate and shared by both windows: TYPE_APPLICATION_OVERLAY
     * on API 26+, TYPE_SYSTEM_ALERT below.
     */
    var LAYOUT_TYPE_FLAG: Int = 0
    internal lateinit var mWindowManager: WindowManager


    /**
     * Screen size in pixels, refreshed in onCreate and on every configuration change; all
     * position, snap and size math reads it.
     */
    internal val szWindow: Point = Point()
    internal lateinit var mFloatingWidgetView: View
    internal lateinit var remove_view: LinearLayout
    private lateinit var remove_view_close_icon: ImageView
    private lateinit var remove_view_text_view: TextView
    internal lateinit var removeFloatingWidgetView: View
    private lateinit var collapsedView: View
    private lateinit var expandedView: View
    private lateinit var collapsedPipView: FrameLayout
    private lateinit var pipStateView: FrameLayout
    internal var remove_view_default_height = 0
    internal var remove_view_default_width = 0
    /**
     * Fallback size used whenever no renderer size is known;
     * calculatePiPDimensionBasedOnWidth/Height overwrite it.
     */
    var pipWidth = 400
    var pipHeight = 300
    /**
     * Lower bound for pinch resizing, reset to the computed size on each recalculation, so a pinch
     * can only grow the window and then shrink it back to that size.
     */
    var minPipWidth = 400
    var minPipHeight = 300
    /**
     * Stays true from ACTION_DOWN until a move with a non-zero offset or a pinch; when still true
     * on ACTION_UP the gesture counts as a tap.
     */
    var isTouchNotMoved = true
    var pipWindowBgColor: Int? = null
    /**
     * Set in onCreate and cleared in onDestroy; the resolution poll reschedules itself only while
     * this is true.
     */
    var isPiPServiceRunning = false
    val resolutionCheckHandler = Handler(Looper.getMainLooper())
    /**
     * Renderer size from the last dimension calculation; both are 0 until then, so the first poll
     * with a known size always triggers a recalculation.
     */
    var lastRendererWidth = 0
    var lastRendererHeight = 0

    override fun onBind(intent: Intent): IBinder? { return null }

    internal fun getStatusBarHeight(): Int {

        return getTitleBarHeight()
    }

    /**
     * Subclass contract: a null renderer width or height means the size is unknown, and the PiP
     * size then stays unchanged.
     */
    abstract fun getRendererViewWidth(): Int?
    abstract fun getRendererViewHeight(): Int?
    abstract fun getPipView(): View?
    abstract fun setPipView(pipView: View?)
    /**
     * Looks up the state container on each call and replaces all its children with the given view;
     * mFloatingWidgetView must already exist, so this is only valid after onCreate.
     */
    open fun setPipStateView(stateView: View){
        pipStateView = mFloatingWidgetView.findViewById<FrameLayout>(R.id.pip_view_state)
        pipStateView.removeAllViews()
        pipStateView.addView(stateView)
    }
    /**
     * Only stores the colour; addFloatingWidgetView applies it once, so it takes effect only if
     * set before onCreate runs.
     */
    open fun setPipWindowBackgroundColor(backgroundColor: Int){
        pipWindowBgColor = backgroundColor
    }
    open fun clearPipStateView(){
        pipStateView = mFloatingWidgetView.findViewById<FrameLayout>(R.id.pip_view_state)
        pipStateView.removeAllViews()
    }

    /**
     * Returns ceil(25 × density), e.g. density 2.75 gives 68.75, rounded up to 69. The insets
     * listener installed here writes into the captured variable only when insets are later
     * dispatched.
     */
    fun getTitleBarHeight(): Int {
        var result: Int
        val metrics: DisplayMetrics = applicationContext.resources.displayMetrics
        result = Math.ceil((25 * metrics.density).toDouble()).toInt()
        mFloatingWidgetView.setOnApplyWindowInsetsListener { _, insets ->
            result = insets.systemWindowInsetTop
            insets
        }
        return result
    }

    /**
     * Order matters: the WindowManager and screen size are needed before any window is added, and
     * both windows plus collapsedPipView must be initialised before the touch listener and
     * calculateAndSetPiPDimensions touch them.
     */
    override fun onCreate() {
        super.onCreate()
        isPiPServiceRunning = true
        mWindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        LAYOUT_TYPE_FLAG =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT

        getWindowManagerDefaultDisplay()
        // Inflate the floating widget and the remove view
        val layoutInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        addFloatingWidgetView(layoutInflater)


        addRemoveView(layoutInflater)
        
        collapsedPipView = mFloatingWidgetView.findViewById(R.id.collapsed_pip_view)

        implementTouchListenerToFloatingWidgetView()
        
        calculateAndSetPiPDimensions()
        // A View can have only one parent, so the PiP view is detached from any previous parent
        // before it is added to the collapsed container.
        val targetView = getPipView()
        targetView?.let {
            val parent = it.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(it)
            }
            collapsedPipView.addView(it)
            
            // Bring the drag overlay to the front to ensure it captures touch events
            val dragOverlay = mFloatingWidgetView.findViewById<View>(R.id.drag_overlay)
            // Raising the drag overlay above the newly added PiP view keeps it on top, so it
            // receives the touches instead of the PiP content.
            dragOverlay.bringToFront()
        }


        // Runnable to check resolution periodically
        val resolutionCheckRunnable = object : Runnable {
            // Compares the renderer size with the one used for the last calculation; the height is
            // read only if the width is known. The poll runs on the main looper every 1000 ms, and
            // the chain ends at the first run after isPiPServiceRunning becomes false.
            override fun run() {
                // Check if resolution has changed
                getRendererViewWidth()?.let { currentWidth ->
                    getRendererViewHeight()?.let { currentHeight ->
                        if (lastRendererWidth != currentWidth || lastRendererHeight != currentHeight) {
                            calculateAndSetPiPDimensions()
                        }
                    }
                }
                
                // Schedule next check if service is still running
                if (isPiPServiceRunning) {
                    resolutionCheckHandler.postDelayed(this, 1000) // Check every second
                }
            }
        }
        
        // Start the resolution check
        resolutionCheckHandler.postDelayed(resolutionCheckRunnable, 1000)
    }

    /**
     * The outer remove window is added hidden and is shown only on ACTION_DOWN. The inner
     * remove_view is hidden too and becomes visible one second after the window is added.
     */
    private fun addRemoveView(layoutInflater: LayoutInflater): View {
        removeFloatingWidgetView =
            layoutInflater.inflate(R.layout.remove_floating_widget_layout, null)
        val removeParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            LAYOUT_TYPE_FLAG,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            PixelFormat.TRANSLUCENT
        )
        removeParams.gravity = Gravity.TOP or Gravity.START

        removeFloatingWidgetView.visibility = View.GONE
        remove_view =
            removeFloatingWidgetView.findViewById<View>(R.id.remove_view) as LinearLayout
        remove_view_close_icon =
            removeFloatingWidgetView.findViewById<View>(R.id.remove_close_icon) as ImageView
        remove_view_text_view =
            removeFloatingWidgetView.findViewById<View>(R.id.remove_text_view) as TextView

        remove_view.visibility = View.GONE
        mWindowManager.addView(removeFloatingWidgetView, removeParams)
        Handler(Looper.getMainLooper()).postDelayed({ remove_view.visibility = View.VISIBLE }, 1000)
        return remove_view
    }

    /**
     * Adds the PiP window at x=0, y=100 from the top-start corner. It is not focusable, so the app
     * below keeps keyboard focus.
     */
    private fun addFloatingWidgetView(layoutInflater: LayoutInflater) {
        mFloatingWidgetView =
            layoutInflater.inflate(R.layout.floating_widget_layout, null)
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            LAYOUT_TYPE_FLAG,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.START
        params.x = 0
        params.y = 100
        mWindowManager.addView(mFloatingWidgetView, params)
        pipWindowBgColor?.let {
            mFloatingWidgetView.setBackgroundColor(it)
        }
        collapsedView = mFloatingWidgetView.findViewById(R.id.collapse_view)
        expandedView = mFloatingWidgetView.findViewById(R.id.expanded_container)
    }

    private fun getWindowManagerDefaultDisplay() {
        // Fills szWindow in place; if defaultDisplay is null, the previous size is kept.
        mWindowManager.defaultDisplay?.getSize(szWindow)
    }


    private fun implementTouchListenerToFloatingWidgetView() {
        val pinchDetector = ScaleGestureDetector(this, MyPinchListener())
        val touchListener = object : View.OnTouchListener {
            // Every event goes to the pinch detector first. The remove-target hit test uses the
            // raw screen point against remove_view's on-screen rectangle, edges inclusive. The
            // listener always returns true, so it consumes the whole gesture.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                pinchDetector.onTouchEvent(event)
                val params = mFloatingWidgetView.layoutParams as WindowManager.LayoutParams
                val x_cord = event.rawX.toInt()
                val y_cord = event.rawY.toInt()

                // Whether the touch point lies over the remove view
                val removeLocation = IntArray(2)
                remove_view.getLocationOnScreen(removeLocation)
                val isOverRemoveView = x_cord >= removeLocation[0] && x_cord <= removeLocation[0] + remove_view.width &&
                        y_cord >= removeLocation[1] && y_cord <= removeLocation[1] + remove_view.height

                when (event.action) {
                    // Shows the remove target and repositions it at each touch start, since its
                    // size and the screen size may have changed.
                    MotionEvent.ACTION_DOWN -> {
                        isTouchNotMoved = true
                        x_init_cord = x_cord
                        y_init_cord = y_cord
                        x_init_margin = params.x
                        y_init_margin = params.y
                        removeFloatingWidgetView.visibility = View.VISIBLE
                        updateRemoveView()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Resizing is handled by the pinch detector
                        if (pinchDetector.isInProgress) { isTouchNotMoved = false; return true }
                        val x_diff_move = x_cord - x_init_cord
                        val y_diff_move = y_cord - y_init_cord
                        if (x_diff_move != 0 || y_diff_move != 0) {
                            isTouchNotMoved = false
                        }
                        // Example: down at raw x 500 with params.x 100, then move to 560, giving
                        // params.x = 100 + 60 = 160.
                        params.x = x_init_margin + x_diff_move
                        params.y = y_init_margin + y_diff_move
                        toggleRemoveViewState(isOverRemoveView)
                        if (mFloatingWidgetView.isShown) {
                            mWindowManager.updateViewLayout(mFloatingWidgetView, params)
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        removeFloatingWidgetView.visibility = View.GONE
                        // The tap check comes first, so a release without movement opens the
                        // stream even if it lies over the remove target; otherwise a release over
                        // the target stops the service, and any other release snaps to a side.
                        when {
                            isTouchNotMoved -> openStreamActivityAndClosePiPWindow()
                            isOverRemoveView -> stopSelf()
                            else -> resetPosition(x_cord)
                        }
                    }
                }
                return true
            }
        }
        val dragOverlay = mFloatingWidgetView.findViewById<View>(R.id.drag_overlay)
        dragOverlay.setOnTouchListener(touchListener) 

    }

    inner class MyPinchListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * Uses the same scale factor for both axes, so the window's aspect ratio is kept.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            resizePiPWindow(
                detector.scaleFactor,
                detector.scaleFactor
            )
            return true
        }
    }

    /**
     * The new size is the current size times the scale, truncated, e.g. width 432 × 1.1 gives 475.
     * The change is dropped entirely if it exceeds the screen width, exceeds the screen height
     * minus the status bar height, or falls below the minimum size.
     */
    fun resizePiPWindow(scaleX: Float, scaleY: Float) {
        val params = mFloatingWidgetView.layoutParams as WindowManager.LayoutParams
        val newWidth = (scaleX * mFloatingWidgetView.width)
        val deltaWidth = newWidth - mFloatingWidgetView.width
        val newHeight = (scaleY * mFloatingWidgetView.height)
        val deltaHeight = newHeight - mFloatingWidgetView.height
        val resizedWidth = (mFloatingWidgetView.width + deltaWidth).toInt()
        val resizedHeight = (mFloatingWidgetView.height + deltaHeight).toInt()
        if (resizedWidth > szWindow.x || resizedHeight > szWindow.y - getStatusBarHeight()) return
        if(resizedWidth < minPipWidth || resizedHeight < minPipHeight) return
        // Update the layout with new dimensions
        params.width = resizedWidth
        params.height = resizedHeight
        
        // Update the layout with also updating the view which is needed for updating width and height of floating widget view
        if (mFloatingWidgetView.isShown) {
            mWindowManager.updateViewLayout(mFloatingWidgetView, params)
        }
        pipWidth = resizedWidth
        pipHeight = resizedHeight
        // The collapsed container gets the same size so the PiP content fills the resized window.
        collapsedPipView.setLayoutParams(ConstraintLayout.LayoutParams(pipWidth, pipHeight))
        
    }



    private fun implementClickListeners() {

    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    /**
     * Centres the remove window horizontally and places its bottom above the status-bar offset.
     * With no arguments it uses the view's measured size, which is 0 before the first layout.
     * Example: screen 1080×2340, view 200×150, offset 69 gives x = 440, y = 2340 − 219 = 2121.
     */
    internal fun updateRemoveView(width: Int? = null, height: Int? = null) {
        val removeParams = removeFloatingWidgetView.layoutParams as WindowManager.LayoutParams
        val xCordForRemoveView: Int
        val yCordForRemoveView: Int
        if (width != null && height != null) {
            removeParams.width = width
            removeParams.height = height
            xCordForRemoveView = (szWindow.x - width) / 2
            yCordForRemoveView = szWindow.y - (height + getStatusBarHeight())
        } else {
            xCordForRemoveView = (szWindow.x - removeFloatingWidgetView.width) / 2
            yCordForRemoveView = szWindow.y - (removeFloatingWidgetView.height + getStatusBarHeight())
        }

        // Update the layout with new dimensions
        removeParams.x = xCordForRemoveView
        removeParams.y = yCordForRemoveView

        // Update the layout with also updating the view which is needed for updating width and height of floating widget view
        if (removeFloatingWidgetView.isShown) {
            mWindowManager.updateViewLayout(removeFloatingWidgetView, removeParams)
        }
    }

    /**
     * Over the target: a tinted background with a white icon and text; otherwise a white
     * background with a dark grey icon and text. The background drawable is wrapped and re-tinted
     * on every move event.
     */
    internal fun toggleRemoveViewState(isBound: Boolean){
        if (isBound){
            val background = remove_view.getBackground()
            val drawable = DrawableCompat.wrap(background)
            DrawableCompat.setTint(drawable, ContextCompat.getColor(this,R.color.alphared))
            remove_view.setBackground(drawable)
            remove_view_close_icon.setColorFilter(ContextCompat.getColor(this,R.color.white), PorterDuff.Mode.SRC_IN)
            remove_view_text_view.setTextColor(ContextCompat.getColor(this,R.color.white))
        }else{
            val background = remove_view.getBackground()
            val drawable = DrawableCompat.wrap(background)
            DrawableCompat.setTint(drawable, ContextCompat.getColor(this,R.color.white))
            remove_view.setBackground(drawable)
            remove_view_close_icon.setColorFilter(ContextCompat.getColor(this,R.color.remove_view_darkgrey), PorterDuff.Mode.SRC_IN)
            remove_view_text_view.setTextColor(ContextCompat.getColor(this,R.color.remove_view_darkgrey))
        }
    }

    /**
     * Records the side chosen by the last resetPosition.
     */
    private var isLeft = true

    // Method to move the Floating widget view to the nearest side
    internal fun resetPosition(x_cord_now: Int) {
        // Example: on a 1080-px-wide screen, x 540 snaps left and x 541 snaps right.
        if (x_cord_now <= szWindow.x / 2) {
            isLeft = true
            moveToLeft(x_cord_now)
        } else {
            isLeft = false
            moveToRight(x_cord_now)
        }
    }

    /**
     * CountDownTimer(500, 5) passes the remaining milliseconds t, so step = (500 − t) / 5 runs
     * from 0 to 100. Example: start x 600 and t 250 give step 50, so x = 300. onFinish pins the
     * window to exactly 0, since tick times are not exact.
     */
    private fun moveToLeft(current_x_cord: Int) {
        val x = szWindow.x
        val mCountDownTimer: CountDownTimer = object : CountDownTimer(500, 5) {
            //get params of Floating Widget view
            var mParams = mFloatingWidgetView.layoutParams as WindowManager.LayoutParams
            override fun onTick(t: Long) {
                val step = (500 - t) / 5
                mParams.x = (current_x_cord.toLong() * (100 - step) / 100).toInt()
                // If Floating widget view is open updating the x and y cordinates
                // of Floating widget view
                if (mFloatingWidgetView.isShown) mWindowManager.updateViewLayout(
                    mFloatingWidgetView,
                    mParams
                )
            }

            override fun onFinish() {
                mParams.x = 0
                if (mFloatingWidgetView.isShown) mWindowManager.updateViewLayout(
                    mFloatingWidgetView,
                    mParams
                )
            }
        }
        mCountDownTimer.start()
    }

    /**
     * Moves the window from its current x toward screenWidth − windowWidth in the same 100 steps.
     * Example: screen 1080, window 432, start 600: the target is 648, and step 50 gives 600 + 48 ×
     * 50 / 100 = 624.
     */
    private fun moveToRight(current_x_cord: Int) {
        val mCountDownTimer: CountDownTimer = object : CountDownTimer(500, 5) {
            //get params of Floating Widget view
            var mParams = mFloatingWidgetView.layoutParams as WindowManager.LayoutParams
            override fun onTick(t: Long) {
                val step = (500 - t) / 5
                mParams.x = (current_x_cord + (szWindow.x - mFloatingWidgetView.width - current_x_cord).toLong() * step / 100).toInt()
                // If Floating widget view is open updating the x and y cordinates
                // of Floating widget view
                if (mFloatingWidgetView.isShown) mWindowManager.updateViewLayout(
                    mFloatingWidgetView,
                    mParams
                )
            }

            override fun onFinish() {
                mParams.x = szWindow.x - mFloatingWidgetView.width

                if (mFloatingWidgetView.isShown) mWindowManager.updateViewLayout(
                    mFloatingWidgetView,
                    mParams
                )
            }
        }
        mCountDownTimer.start()
    }

    // Damped oscillation for an optional bounce effect; currently unused
    private fun bounceValue(step: Long, scale: Long): Double {
        // Returns exactly scale at step 0; the amplitude shrinks by exp(−0.055) each step while
        // cos(0.08·step) swings the sign.
        val value = scale.toDouble() * Math.exp(-0.055 * step) * Math.cos(0.08 * step)
        return value
    }

    /**
     * After refreshing szWindow, the window is pulled back on screen before the dimensions are
     * recalculated. calculateAndSetPiPDimensions then snaps to a side again from the resulting x.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        getWindowManagerDefaultDisplay()
        val layoutParams = mFloatingWidgetView.layoutParams as WindowManager.LayoutParams

        // Check if the Floating widget view is beyond the border of the screen
        // after orientation change, if so move it to the nearest border
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape, a window whose bottom (y + height + status-bar offset) passes the
            // screen height is clamped so that its bottom sits on that limit.
            if (layoutParams.y + (mFloatingWidgetView.height + getStatusBarHeight()) > szWindow.y) {
                layoutParams.y = szWindow.y - (mFloatingWidgetView.height + getStatusBarHeight())
                if (mFloatingWidgetView.isShown) {
                    mWindowManager.updateViewLayout(
                        mFloatingWidgetView,
                        layoutParams
                    )
                }
            }
            if (layoutParams.x != 0 && layoutParams.x < szWindow.x) {
                // Passing the full screen width always exceeds half of it, so this snaps to the
                // right side.
                resetPosition(szWindow.x)
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (layoutParams.x > szWindow.x) {
                resetPosition(szWindow.x)
            }
        }

        // Recalculate PiP dimensions when orientation changes
        calculateAndSetPiPDimensions()
    }

    /**
     * Picks a fraction for the renderer's shape: a portrait screen sizes by width, a landscape
     * screen by height. isLandscapeRenderer is true when the renderer is taller than it is wide.
     * With no PiP view or no renderer size, the current pipWidth/pipHeight are applied unchanged.
     */
    private fun calculateAndSetPiPDimensions() {
        // Get current screen dimensions
        val screenWidth = szWindow.x
        val screenHeight = szWindow.y
        var rendererWidth = 0
        var rendererHeight = 0
        
        if (getPipView() != null) {
            // Get renderer dimensions if available
            val rendererViewWidth = getRendererViewWidth()
            val rendererViewHeight = if (rendererViewWidth != null) getRendererViewHeight() else null

            if (rendererViewWidth != null && rendererViewHeight != null) {
                rendererWidth = rendererViewWidth
                rendererHeight = rendererViewHeight
                val isLandscapeRenderer = rendererWidth < rendererHeight
                if(screenWidth < screenHeight) {
                    if (isLandscapeRenderer)
                        // Example: portrait screen 1080 wide with a 1080×2340 renderer gives 1080
                        // × 2 / 7 = 308 wide and 308 × 2340 / 1080 = 667 high.
                        calculatePiPDimensionBasedOnWidth(2, 7, rendererWidth, rendererHeight)
                    else
                        calculatePiPDimensionBasedOnWidth(2, 5, rendererWidth, rendererHeight)
                }else{
                    if (isLandscapeRenderer)
                        // Example: landscape screen 1080 high with a 1920×1080 renderer gives 1080
                        // × 2 / 7 = 308 high and 308 × 1920 / 1080 = 547 wide.
                        calculatePiPDimensionBasedOnHeight(2,5, rendererWidth, rendererHeight)
                    else
                        calculatePiPDimensionBasedOnHeight(2,7, rendererWidth, rendererHeight)
                }
            }
        }

        collapsedPipView.setLayoutParams(ConstraintLayout.LayoutParams(pipWidth, pipHeight))
        val layoutParams = mFloatingWidgetView.layoutParams as WindowManager.LayoutParams
        // Update the layout with new dimensions
        layoutParams.width = pipWidth
        layoutParams.height = pipHeight
        
        // Update the layout with also updating the view which is needed for updating width and height of floating widget view
        if (mFloatingWidgetView.isShown) {
            mWindowManager.updateViewLayout(mFloatingWidgetView, layoutParams)
        }
        
        // Reset position to keep PiP within visible bounds
        resetPosition(layoutParams.x)
    }

    /**
     * Integer math truncates at each step. Example: screen width 1080 with multiplier 2 and
     * divisor 5 gives 432; a 1920×1080 renderer then gives a height of 432 × 1080 / 1920 = 243.
     */
    fun calculatePiPDimensionBasedOnWidth(multiplier: Int, divisor: Int, rendererWidth: Int, rendererHeight: Int) {
        // Fraction of the screen width
        val widthLimit = szWindow.x * multiplier / divisor
        pipWidth = widthLimit
        // Height follows the renderer's aspect ratio
        pipHeight = pipWidth * rendererHeight / rendererWidth

        // The current size is also the minimum size for pinch resizing
        minPipWidth = pipWidth
        minPipHeight = pipHeight

        // Store the current renderer dimensions for future comparison
        lastRendererWidth = rendererWidth
        lastRendererHeight = rendererHeight
    }

    /**
     * Mirror of the width-based version: the height is a fraction of the screen height, and the
     * width follows the renderer's width-to-height ratio.
     */
    fun calculatePiPDimensionBasedOnHeight(multiplier: Int, divisor: Int, rendererWidth: Int, rendererHeight: Int) {
        // Fraction of the screen height
        val widthLimit = szWindow.y * multiplier / divisor
        pipHeight = widthLimit
        // Width follows the renderer's aspect ratio
        pipWidth = pipHeight * rendererWidth / rendererHeight

        // The current size is also the minimum size for pinch resizing
        minPipWidth = pipWidth
        minPipHeight = pipHeight

        // Store the current renderer dimensions for future comparison
        lastRendererWidth = rendererWidth
        lastRendererHeight = rendererHeight
    }


    abstract fun openStreamActivityAndClosePiPWindow()

    /**
     * Removes both overlay windows and clears the running flag, which ends the resolution poll.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWindowManager.removeView(mFloatingWidgetView)
        mWindowManager.removeView(removeFloatingWidgetView)
        isPiPServiceRunning = false
        stopSelf()
    }
    
    /**
     * True when collapse_view, looked up fresh each time, is visible.
     */
    private fun isViewCollapsed() = mFloatingWidgetView.findViewById<View>(R.id.collapse_view).visibility == View.VISIBLE

}

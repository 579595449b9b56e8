/*
 * Hosts an image-annotation screen that loads the image named by the launching intent's data URI
 * into an IZAImageAnnotation view and saves the edited result as a PNG in the cache directory. The
 * user picks a drawing tool from a bottom bar, and each choice goes through the view's view model.
 * A draw-style observer then recolours the bar so the chosen tool stands out. When ML Kit text or
 * face detection can be loaded, a smart-mask toggle runs those detectors on the view model's
 * bitmap and collects their bounding boxes as rectangle paths into the two orientation lists,
 * which are handed to the view model before the mask is enabled. On confirm, the image is written
 * off the main thread, and then either a new feedback screen starts or a result intent goes back
 * to the caller, depending on the attachmentPosition extra.
 */
package com.zoho.apptics.feedback.ui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.core.device.DeviceOrientations
import com.zoho.apptics.core.isDarkModeEnabled
import com.zoho.apptics.feedback.R
import com.zoho.apptics.feedback.annotation.IZAImageAnnotation
import androidx.activity.enableEdgeToEdge
import com.google.android.material.color.DynamicColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import java.io.File
import java.io.FileOutputStream

/**
 * Expects a data URI for the image plus string extras fileName, orientation, type, source and
 * previousScreenName, and an optional int attachmentPosition; without a data URI it finishes at
 * once in onCreate.
 */
internal class IZAImageAnnotationActivity : AppCompatActivity() {

    private lateinit var toolbarTitle: TextView
    private lateinit var toolbarBackAction: ImageView
    private lateinit var scribblingView: IZAImageAnnotation
    private lateinit var smartMask: ImageView
    private lateinit var rectangle: ImageView
    private lateinit var arrow: ImageView
    private lateinit var blur: ImageView
    private lateinit var scribble: ImageView
    private lateinit var clear: ImageView
    private lateinit var radioLayout: LinearLayout
    private lateinit var toolbar: Toolbar
    private lateinit var linearLayout: LinearLayout

    /**
     * Rectangle paths from the latest smart-mask detection run; each detector appends to this list
     * or the landscape one depending on AppticsModule.orientation when its task completes, and
     * onSmartMaskClicked clears both before a new run.
     */
    val pathListForSmartMaskPortrait = arrayListOf<Path>()
    val pathListForSmartMaskLandscape = arrayListOf<Path>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so inflated views use it;
        // a themeRes of 0 keeps the declared theme and only passes false to
        // setStatusBarAppearance.
        when (AppticsModule.themeRes) {
            0 -> AppticsSettings.INSTANCE.setStatusBarAppearance(false)
            else -> {
                setTheme(AppticsModule.themeRes)
                if (AppticsModule.dynamicTheming) {
                    // Dynamic colours are only applied on top of a supplied theme, never in the
                    // themeRes 0 case.
                    DynamicColors.applyToActivityIfAvailable(this)
                }
            }
        }
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // FLAG_SECURE keeps the window content out of screenshots, screen recordings and the
        // recent-apps thumbnail while the image is on screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setContentView(R.layout.activity_apptics_image_annotation)
        linearLayout = findViewById(R.id.linearLayout)
        scribblingView = findViewById(R.id.scribblingView)
        smartMask = findViewById(R.id.smartMask)
        rectangle = findViewById(R.id.rectangle)
        arrow = findViewById(R.id.arrow)
        blur = findViewById(R.id.blur)
        scribble = findViewById(R.id.scribble)
        clear = findViewById(R.id.clear)
        radioLayout = findViewById(R.id.radioLayout)
        toolbar = findViewById(R.id.toolbar)

        toolbarTitle = findViewById(R.id.toolbar_title)
        toolbarBackAction = findViewById(R.id.toolbar_back_action)
        // This button calls finish directly, so unlike onBackPressed it does not set RESULT_OK.
        toolbarBackAction.setOnClickListener {
            finish()
        }

        val themeDarkModeListener = AppticsSettings.INSTANCE.themeDarkModeListener
        // Reports the current dark-mode state to the registered listener, if one is set, every
        // time the screen is created.
        themeDarkModeListener?.onDarkModeChanged(
            isDarkModeEnabled(this)
        )

        // Status bar icons are drawn dark when statusBarAppearance is true and light otherwise.
        WindowInsetsControllerCompat(window, linearLayout).let { controller ->
            controller.isAppearanceLightStatusBars = AppticsModule.statusBarAppearance
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q on, disabling contrast enforcement stops the system drawing a scrim
            // behind the transparent edge-to-edge status bar.
            window.isStatusBarContrastEnforced = false
        }

        // Pad the bottom bar for the navigation bars and the toolbar for the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(linearLayout) { _, insets ->
            insets.getInsets(WindowInsetsCompat.Type.navigationBars()).apply {
                // Top padding stays as laid out; only the side and bottom navigation-bar insets
                // are applied.
                linearLayout.setPadding(left, linearLayout.paddingTop, right, bottom)
            }
            // Insets are returned unchanged so dispatch to child views continues.
            return@setOnApplyWindowInsetsListener insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { _, insets ->
            insets.getInsets(WindowInsetsCompat.Type.statusBars()).apply {
                // Only the status-bar top inset is applied; the toolbar's other padding is kept.
                toolbar.setPadding(toolbar.paddingLeft, top, toolbar.paddingRight, toolbar.paddingBottom)
            }
            return@setOnApplyWindowInsetsListener insets
        }
        setSupportActionBar(toolbar)
        // Non-null because setSupportActionBar was just called; the up arrow arrives as
        // android.R.id.home in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        intent.data?.let {
            scribblingView.imageUri = it
            // If the view cannot build a bitmap from the URI, the screen closes instead of showing
            // an empty canvas.
            scribblingView.bitmapFromUriError = { finish() }
            // On each draw-style change every child of radioLayout is recoloured: the child whose
            // tag equals the style gets the selected colour, all others the normal colour, and a
            // null style leaves them all normal.
            scribblingView.viewModel.drawStyle.observe(this) { style ->
                for (i in 0..<radioLayout.childCount) {
                    val drawableView = radioLayout.getChildAt(i) as ImageView
                    val typedValue = TypedValue()
                    // Every child of radioLayout must be an ImageView with an integer tag, e.g. a
                    // child tagged "2" is highlighted when the style is 2; a non-numeric tag makes
                    // toInt throw.
                    val drawStyleTag = drawableView.tag.toString().toInt()
                    if (style != null && drawStyleTag == style) {
                        drawableView.context.theme.resolveAttribute(
                            R.attr.feedbackBottomBarIconSelectedStateColor,
                            typedValue,
                            true,
                        )
                        drawableView.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP)
                    } else {
                        drawableView.context.theme.resolveAttribute(
                            R.attr.feedbackBottomBarIconColor,
                            typedValue,
                            true
                        )
                        drawableView.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP)
                    }
                }
            }
        } ?: run {
            // Without an image URI there is nothing to annotate, so the screen closes.
            finish()
        }

        // The smart-mask icon is shown when at least one detector class loads; otherwise it keeps
        // its layout visibility and detection never runs.
        if (isTxtDetectionAvailable() || isFaceDetectionAvailable()) {
            smartMask.visibility = View.VISIBLE
            // The mask starts switched off; the tint below reads the view model flag so the icon
            // matches the state the view reports.
            scribblingView.enableSmartMask(false)
            smartMask.setColorFilter(
                if (scribblingView.viewModel.isSmartMaskEnabled) getIconColor(true) else getIconColor(
                    false
                ),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }


    /**
     * Resolves the selected or normal bottom-bar icon colour from the current theme;
     * typedValue.data holds the resolved colour int.
     */
    private fun getIconColor(isSelected: Boolean): Int {
        val typedValue = TypedValue()
        if (isSelected) {
            theme.resolveAttribute(
                R.attr.feedbackBottomBarIconSelectedStateColor,
                typedValue,
                true
            )
        } else {
            theme.resolveAttribute(
                R.attr.feedbackBottomBarIconColor,
                typedValue,
                true
            )
        }
        return typedValue.data
    }

    /**
     * Suspends until ML Kit face detection on the view model's bitmap completes, successfully or
     * not; only a successful result appends boxes. With no bitmap it resumes at once and adds
     * nothing.
     */
    private suspend fun detectFaceBounds() =
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Unit> { continuation ->
                scribblingView.viewModel.image?.let { bitmap ->
                    val faceListener = OnCompleteListener { task: Task<List<Face>?> ->
                        if (task.isSuccessful) {
                            task.result?.let { result ->
                                val faceRectsF = ArrayList<Path>()
                                for (faceObj in result) {
                                    val face = Path().apply {
                                        // Each face's integer bounding box becomes a closed
                                        // rectangular path, e.g. a box (10, 20, 110, 140) gives a
                                        // 100 by 120 rectangle.
                                        addRect(
                                            faceObj.boundingBox.left.toFloat(),
                                            faceObj.boundingBox.top.toFloat(),
                                            faceObj.boundingBox.right.toFloat(),
                                            faceObj.boundingBox.bottom.toFloat(),
                                            Path.Direction.CCW
                                        )
                                    }
                                    faceRectsF.add(face)
                                }
                                // Orientation is read when the task completes, not when detection
                                // starts.
                                if (AppticsModule.orientation == DeviceOrientations.PORTRAIT) {
                                    pathListForSmartMaskPortrait.addAll(faceRectsF)
                                } else {
                                    pathListForSmartMaskLandscape.addAll(faceRectsF)
                                }
                            }
                        }
                        // Resumes after failure too, so a failed detection leaves the lists
                        // unchanged instead of leaving onSmartMaskClicked suspended.
                        continuation.resume(Unit)
                    }
                    // Rotation 0 passes the bitmap as is, so boxes are in the bitmap's own pixel
                    // coordinates.
                    val image = InputImage.fromBitmap(bitmap, 0)
                    val detector = FaceDetection.getClient()
                    // The second listener closes the detector once processing ends, whatever the
                    // outcome.
                    detector.process(image).addOnCompleteListener(faceListener)
                        .addOnCompleteListener { detector.close() }
                } ?: continuation.resume(Unit)
            }
        }

    /**
     * Same flow as detectFaceBounds but with the default Latin text recognizer; each text block,
     * not each line or word, yields one rectangle.
     */
    private suspend fun detectTextBounds() =
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Unit> { continuation ->
                scribblingView.viewModel.image?.let { bitmap ->
                    val textDetectionListener = OnCompleteListener { task: Task<Text?> ->
                        if (task.isSuccessful) {
                            task.result?.let { result ->
                                val textRectsF = ArrayList<Path>()
                                for (block in result.textBlocks) {
                                    val boundingBox = Path().apply {
                                        addRect(
                                            block.boundingBox!!.left.toFloat(),
                                            block.boundingBox!!.top.toFloat(),
                                            block.boundingBox!!.right.toFloat(),
                                            block.boundingBox!!.bottom.toFloat(),
                                            Path.Direction.CCW
                                        )
                                    }
                                    textRectsF.add(boundingBox)
                                }
                                if (AppticsModule.orientation == DeviceOrientations.PORTRAIT) {
                                    pathListForSmartMaskPortrait.addAll(textRectsF)
                                } else {
                                    pathListForSmartMaskLandscape.addAll(textRectsF)
                                }
                            }
                        }
                        continuation.resume(Unit)
                    }
                    val image = InputImage.fromBitmap(bitmap, 0)
                    val result = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                    result.process(image).addOnCompleteListener(textDetectionListener)
                        .addOnCompleteListener { result.close() }
                } ?: continuation.resume(Unit)
            }
        }

    /**
     * Each tool handler passes the tapped icon to the view model, which sets the draw style; the
     * drawStyle observer in onCreate then recolours the bar.
     */
    fun onRectangleClicked(view: View) {
        scribblingView.viewModel.setDrawStyleValue(view)
    }

    fun onArrowClicked(view: View) {
        scribblingView.viewModel.setDrawStyleValue(view)
    }

    fun onBlurClicked(view: View) {
        scribblingView.viewModel.setDrawStyleValue(view)
    }

    fun onScribbleClicked(view: View) {
        scribblingView.viewModel.setDrawStyleValue(view)
    }

    fun onClearClicked(view: View) {
        scribblingView.clearPaths()
    }

    /**
     * Toggles the smart mask. Turning it off only disables it, while turning it on reruns
     * detection from scratch behind a progress dialog. Either way the icon tint is refreshed and
     * the view redrawn.
     */
    fun onSmartMaskClicked(view: View) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (scribblingView.viewModel.isSmartMaskEnabled) {
                scribblingView.enableSmartMask(false)
            } else {
                // A Material dialog is tried first; if building it throws, the error is logged and
                // an AppCompat dialog with a tinted ProgressBar is used instead.
                val progressDialog = try {
                    val progressLayout = layoutInflater.inflate(R.layout.progress_loader, null)
                    val progress: CircularProgressIndicator = progressLayout.findViewById(R.id.loader)
                    val typedValue = TypedValue()
                    theme.resolveAttribute(R.attr.feedbackProgressTrackColor, typedValue, true)
                    progress.setTrackColor(typedValue.data)
                    val builder = MaterialAlertDialogBuilder(this@IZAImageAnnotationActivity)
                    builder.setView(progressLayout)
                    builder.setCancelable(false)
                    builder.create()
                } catch (e: Exception) {
                    DebugLogger.error("AppticsFeedback:\n ${e.stackTraceToString()}")
                    val progressLayout = layoutInflater.inflate(R.layout.appcompat_progress_loader, null)
                    val progress: ProgressBar = progressLayout.findViewById(R.id.loader)
                    val typedValue = TypedValue()
                    theme.resolveAttribute(R.attr.feedbackProgressTrackColor, typedValue, true)
                    progress.indeterminateTintList = ColorStateList.valueOf(typedValue.data)
                    val builder = AlertDialog.Builder(this@IZAImageAnnotationActivity)
                    builder.setView(progressLayout)
                    builder.setCancelable(false)
                    builder.create()
                }.apply {
                    show()
                }

                // Both lists are cleared first so repeated toggles don't accumulate boxes from
                // earlier runs.
                pathListForSmartMaskLandscape.clear()
                pathListForSmartMaskPortrait.clear()
                // Detectors run one after the other, each suspending until its task completes.
                // Example: in portrait with two text blocks and one face, the portrait list ends
                // with three paths, text first, and the landscape list stays empty.
                if (isTxtDetectionAvailable())
                    detectTextBounds()
                if (isFaceDetectionAvailable())
                    detectFaceBounds()
                scribblingView.viewModel.addAllSmartMaskPath(
                    pathListForSmartMaskPortrait,
                    pathListForSmartMaskLandscape
                )
                scribblingView.enableSmartMask(true)

                // The non-cancelable dialog stays up until the mask is enabled, blocking taps
                // during detection.
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
            }
            // The tint follows the view model flag after either branch.
            smartMask.setColorFilter(
                if (scribblingView.viewModel.isSmartMaskEnabled) getIconColor(true) else getIconColor(false),
                PorterDuff.Mode.SRC_ATOP
            )
            // Forces a redraw so the mask change shows at once.
            scribblingView.invalidate()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.apptics_image_annotation_menu, menu)
        val value = TypedValue()
        theme.resolveAttribute(com.zoho.apptics.core.R.attr.appticsToolbarIconColor, value, true)
        // The tint is skipped without error if the item or its icon is absent.
        menu.findItem(R.id.ok)?.icon?.colorFilter =
            PorterDuffColorFilter(value.data, PorterDuff.Mode.SRC_ATOP)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.ok) {
            // Same Material-then-AppCompat fallback as in onSmartMaskClicked; the dialog blocks
            // input while the image is saved.
            val progressDialog = try {
                val progressLayout = layoutInflater.inflate(R.layout.progress_loader, null)
                val progress: CircularProgressIndicator = progressLayout.findViewById(R.id.loader)
                val typedValue = TypedValue()
                theme.resolveAttribute(R.attr.feedbackProgressTrackColor, typedValue, true)
                progress.setTrackColor(typedValue.data)
                val builder = MaterialAlertDialogBuilder(this)
                builder.setView(progressLayout)
                builder.setCancelable(false)
                builder.create()
            } catch (e: Exception) {
                DebugLogger.error("AppticsFeedback:\n ${e.stackTraceToString()}")
                val progressLayout = layoutInflater.inflate(R.layout.appcompat_progress_loader, null)
                val progress: ProgressBar = progressLayout.findViewById(R.id.loader)
                val typedValue = TypedValue()
                theme.resolveAttribute(R.attr.feedbackProgressTrackColor, typedValue, true)
                progress.indeterminateTintList = ColorStateList.valueOf(typedValue.data)
                val builder = AlertDialog.Builder(this)
                builder.setView(progressLayout)
                builder.setCancelable(false)
                builder.create()
            }.apply {
                show()
            }

            // PNG compression and file writing run on the IO dispatcher so the main thread stays
            // free for the dialog.
            lifecycleScope.launch(Dispatchers.IO) {
                // The fileName extra is required; the annotated image overwrites any file of that
                // name in cacheDir.
                val filename = intent.getStringExtra("fileName")!!
                val file = File(cacheDir, filename)
                FileOutputStream(file).apply {
                    // PNG is lossless, so the quality value 100 does not change the output.
                    scribblingView.getBitmapOfZAImageAnnotation()
                        .compress(Bitmap.CompressFormat.PNG, 100, this)
                    flush()
                    close()
                }
                // Building and starting the intent, setting the result and finishing are done on
                // the main thread.
                withContext(Dispatchers.Main) {
                    Intent(this@IZAImageAnnotationActivity, IZAFeedbackActivity::class.java).apply {
                        data = file.toUri()
                        // A value of -1, which is also the default when the extra is absent, marks
                        // a new attachment.
                        putExtra("attachmentPosition", intent.getIntExtra("attachmentPosition", -1))
                        // Measured after the stream is closed, so this is the final byte count.
                        putExtra("fileSize", file.length())
                        // For a new attachment, the metadata extras received here are forwarded
                        // and the feedback screen is started. Otherwise the same intent, carrying
                        // the file URI and size, becomes this screen's result for the caller.
                        when (intent.getIntExtra("attachmentPosition", -1)) {
                            -1 -> {
                                putExtra("orientation", intent.getStringExtra("orientation"))
                                putExtra("type", intent.getStringExtra("type"))
                                putExtra("source", intent.getStringExtra("source"))
                                putExtra(
                                    "previousScreenName",
                                    intent.getStringExtra("previousScreenName")
                                )
                                putExtra("fileName", filename)
                                startActivity(this)
                            }

                            else -> {
                                setResult(RESULT_OK, this)
                            }
                        }
                    }
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // After saving, this screen closes; an edited attachment keeps its result intent.
                    if (intent.getIntExtra("attachmentPosition", -1) == -1) onBackPressed() else finish()
                }
            }
            return true
        } else if (item.itemId == android.R.id.home) {
            // The up arrow behaves like back, returning RESULT_OK with no data.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Checks whether ML Kit face detection is on the classpath.
    private fun isFaceDetectionAvailable() =
        try {
            // Both classes must load; a ClassNotFoundException from either is caught, logged and
            // turned into false.
            Class.forName("com.google.mlkit.vision.face.FaceDetection")
            Class.forName("com.google.mlkit.vision.face.FaceDetector")
            true
        } catch (e: Exception) {
            DebugLogger.error("AppticsFeedback:\n ${e.stackTraceToString()}")
            false
        }


    // Checks whether ML Kit text recognition is on the classpath.
    private fun isTxtDetectionAvailable() =
        try {
            // As with face detection, a missing class is logged and yields false.
            Class.forName("com.google.mlkit.vision.text.TextRecognition")
            Class.forName("com.google.mlkit.vision.text.TextRecognizer")
            true
        } catch (e: Exception) {
            DebugLogger.error("AppticsFeedback:\n ${e.stackTraceToString()}")
            false
        }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // When the module has a locale set, it replaces the configuration's locale before being
        // applied; otherwise the incoming locale is kept.
        if (AppticsModule.locale != null) {
            overrideConfiguration.locale = AppticsModule.locale
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by the module's locale wrapper before the activity uses it.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        // setResult with only a code clears any result intent set earlier, which is why edited
        // attachments finish without coming through here.
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}

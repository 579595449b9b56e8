/*
 * Shows a captured screenshot in a bottom sheet and lets the user save it on the device, sync it
 * to the cloud, or share it through a chooser. The fragment uses the activity-scoped
 * StreamScreenViewModel when it can, registers click handlers and LiveData observers in
 * onViewCreated, then calls congfigScrenshot on the view model. Save and sync requests hand the
 * view model a callback to allowState, which reports a state code that toggles the upload
 * animation and the isPinnedPreviewEnabled gate. The saved-state flags observed from the view
 * model grey out and disable the matching button.
 */
package com.zoho.assist.ui.streaming.streaming.options.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import unnamed.ViewModelProviders
import com.zoho.assist.extensions.getBooleanFromPreference
import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.databinding.FragmentScreenshotPreviewBinding
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.BottomSheetDialogBaseFragment
import java.io.ByteArrayOutputStream
import com.zoho.assist.ui.streaming.streaming.viewmodel.getCloudSyncinProgress
import com.zoho.assist.ui.streaming.streaming.viewmodel.isSavedCloud
import com.zoho.assist.ui.streaming.streaming.viewmodel.isSavedDevice
import com.zoho.assist.ui.streaming.streaming.viewmodel.getSessionStartTime

class ScreenshotPreviewFragment :
    BottomSheetDialogBaseFragment<FragmentScreenshotPreviewBinding, StreamScreenViewModel>() {

    /**
     * Set to true when a cloud sync starts and cleared on states 1 and 2; it only decides whether
     * a blocked save or sync click shows the "sync in progress" toast.
     */
    var isCloudSyncProcessing = false
    /**
     * Checked first in initateSaveAndSync; while it is false, the storage-preference prompt path
     * is not entered and the save or sync branch runs directly.
     */
    val shouldShowGoToPreference: Boolean = false

    override val bindingVariable: Int
        get() = BR.viewViewModel

    override val layoutId: Int
        get() = R.layout.fragment_screenshot_preview

    override val viewModelClass: Class<StreamScreenViewModel>
        get() = StreamScreenViewModel::class.java

    override var shouldMatchParentHeight: Boolean = true

    companion object {
        fun newInstance(): ScreenshotPreviewFragment {
            return ScreenshotPreviewFragment()
        }
    }

    // Prefer the activity-scoped view model so it is shared with the streaming screen
    override val viewModel: StreamScreenViewModel by lazy {
        // The labelled return leaves the run block as soon as the activity provides the view
        // model; otherwise the base class view model is cast and used.
        run {
            activity?.let { lifecycleActivity ->
                ViewModelProviders.of(lifecycleActivity).get(viewModelClass)?.let {
                    return@run it
                }
            }
            super.viewModel as StreamScreenViewModel
        }
    }

    /**
     * Gate for save and sync clicks. It starts true, and allowState sets it to allow == true, so a
     * null or false allow blocks later requests until a callback passes true.
     */
    var isPinnedPreviewEnabled = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val initialTimestampMillis = System.currentTimeMillis()
        val sessionStartedTimestampMillis = viewModel.getSessionStartTime()

        setupClickListeners()
        // The observers are bound to viewLifecycleOwner, so they stop with the view and are
        // registered again each time the view is recreated.
        setUpObserver()

        viewModel.congfigScrenshot()
    }

    private fun setupClickListeners() {
        getViewDataBinding().saveInCloud.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the one-second debounce applies to each
            // button separately.
            private var mLastClickTime: Long = 0
            override fun onClick(v: View) {
                // Adding a 1 second delay to avoid redundant operation
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                // Only accepted clicks reset the timestamp. For example, a click at 5000 ms is
                // accepted, one at 5600 ms is ignored (600 < 1000), and one at 6100 ms is accepted
                // (1100 since the last accepted click).
                mLastClickTime = SystemClock.elapsedRealtime()
                // false selects the cloud path; the device button passes true.
                initateSaveAndSync(false)
            }
        })

        getViewDataBinding().saveInDevice.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            override fun onClick(v: View) {
                // Adding a 1 second delay to avoid redundant operation
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                initateSaveAndSync(true)
            }
        })

        getViewDataBinding().shareScreenshot.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0

            override fun onClick(v: View) {

                // Adding a 1 second delay to avoid redundant operation
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                val shareIntent = Intent(android.content.Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                // This is null when the fragment has no context or no bitmap is loaded; otherwise
                // getImageUri writes the bitmap into the media store and returns its Uri.
                val fullScreenIv = context?.let { v ->
                    viewModel.bitmap.value?.let {
                        getImageUri(
                            v,
                            it
                        )
                    }
                }
                // Uri.EMPTY signals that the media store insert returned no path, so nothing is
                // shared.
                if (fullScreenIv == Uri.EMPTY) {
                    return
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, fullScreenIv)
                // If no app can handle the chooser, the exception is caught and the click does
                // nothing.
                try {
                    startActivity(
                        Intent.createChooser(
                            shareIntent,
                            resources.getString(R.string.remote_support_common_screenshot)
                        )
                    )
                } catch (ex: ActivityNotFoundException) {
                }
            }
        })

        getViewDataBinding().closeBottomsheet.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The view model calls this with a state code. State 0 shows the upload animation and, if
     * isCloud is non-null, records it as the cloud-sync flag. States 1 and 2 are handled the same
     * way: they hide the animation and clear the flag. A null or other state only updates the
     * gate. For example, allowState(0, false, true) closes the gate and marks the cloud sync as
     * running, so the next click shows the toast.
     */
    fun allowState(state: Int?, allow: Boolean?, isCloud: Boolean?) {
        isPinnedPreviewEnabled = allow == true
        when (state) {
            0 -> {
                isCloud?.let {
                    isCloudSyncProcessing = it
                }
                getViewDataBinding().uploadSsPreviewLottie.visibility =
                    View.VISIBLE
            }

            1 -> {
                getViewDataBinding().uploadSsPreviewLottie.visibility =
                    View.GONE
                isCloudSyncProcessing = false
            }

            2 -> {
                getViewDataBinding().uploadSsPreviewLottie.visibility =
                    View.GONE
                isCloudSyncProcessing = false
            }
        }
    }

    /**
     * isDevice picks between saving on the device and syncing to the cloud. Both paths run only
     * while isPinnedPreviewEnabled is true, and each passes allowState as the view model's
     * progress callback.
     */
    fun initateSaveAndSync(isDevice: Boolean) {
        if (shouldShowGoToPreference && !context.getBooleanFromPreference(
                "preferred_screenshot_storage_cloud"
            ) && !context.getBooleanFromPreference("preferred_screenshot_storage_device")
        ) {
            viewModel.openScreenshotStoragePrompt(
                viewLifecycleOwner,
                childFragmentManager
            ) { state, allow, isCloud ->
                allowState(state, allow, isCloud)
            }
        } else {
            if (isPinnedPreviewEnabled) {
                if (isDevice) {
                    viewModel.saveScreenShotOnDevice { state, allow, isCloud ->
                        allowState(state, allow, isCloud)
                    }
                } else {
                    // The flag is raised before the view model call, so a click while the gate is
                    // closed shows the toast even before the first callback arrives.
                    isCloudSyncProcessing = true
                    context?.let {
                        viewModel.syncScreenshotOnCloud(
                            viewLifecycleOwner,
                            it,
                        ) { state, allow, isCloud ->
                            allowState(state, allow, isCloud)
                        }
                    }
                }
            } else {
                // Blocked clicks give feedback only while a cloud sync is running; a blocked click
                // during a device save does nothing.
                if (isCloudSyncProcessing) {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.remote_support_session_toast_ss_sync_in_progress),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * MediaStore.Images.Media.insertImage stores the bitmap in the shared images collection with
     * the title "Title" and returns its content Uri as a string. A null result is mapped to
     * Uri.EMPTY, which the share handler checks for.
     */
    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
            ?: return Uri.EMPTY
        return Uri.parse(path)
    }

    // Bitmap obtention
    fun getBitmapFromView(view: View): Bitmap {
        // The bitmap matches the view's current size, so the view must already be laid out;
        // Bitmap.createBitmap throws for a width or height of 0. The background, or white when
        // there is none, is drawn first so transparent areas of the view are not left clear.
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return returnedBitmap
    }
    private fun setUpObserver() {

        // Each new screenshot bitmap from the view model replaces the preview image.
        viewModel.bitmap.observe(viewLifecycleOwner) { ss ->
            getViewDataBinding().screenshotImage.setImageBitmap(ss)
        }

        viewModel.isSavedCloud().observe(viewLifecycleOwner) {
            onDownloadStateChanged(it, getViewDataBinding().saveInCloud)
        }

        viewModel.isSavedDevice().observe(viewLifecycleOwner) {
            onDownloadStateChanged(it, getViewDataBinding().saveInDevice)
        }

        viewModel.getCloudSyncinProgress().observe(viewLifecycleOwner) {
            // The animation visibility is also set by allowState; whichever update runs last
            // decides what is shown.
            getViewDataBinding().uploadSsPreviewLottie.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * it is true when the item is already saved. The local named isClickable holds that value, so
     * true makes the button non-clickable and non-focusable and tints its icon and text with the
     * disabled colour. A null value counts as not saved.
     */
    private fun onDownloadStateChanged(it: Boolean?, button: AppCompatButton) {
        val isClickable = it?: false
        button.isClickable = !isClickable
        button.isFocusable= !isClickable

        context?.let { context ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                button.compoundDrawableTintList =
                    ColorStateList.valueOf(
                        context.getColor(
                            if (isClickable) R.color.screenshot_disable else R.color.white
                        )
                    )
            } else {
                button.compoundDrawables.forEach { drawable ->
                    drawable?.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(
                            context,
                            if (isClickable) R.color.screenshot_disable else R.color.white
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            }
            // The text colour follows the same saved/unsaved choice as the icon tint.
            button.setTextColor(
                ColorStateList.valueOf(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        context.getColor(
                            if (isClickable) R.color.screenshot_disable else R.color.white
                        )
                    } else {
                        ContextCompat.getColor(
                            context,
                            if (isClickable) R.color.screenshot_disable else R.color.white
                        )
                    }
                )
            )
        }
    }

    override fun getTheme(): Int {
        return com.zoho.base.R.style.CustomBottomSheetDialogTheme
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val existingFragment = manager.findFragmentByTag(tag)
        // A sheet is shown only if no fragment with this tag is already added, so repeated calls
        // do not stack duplicate sheets.
        if (existingFragment == null || !existingFragment.isAdded) {
            super.show(manager, tag)
        }
    }

}

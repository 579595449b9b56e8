/*
 * Shows a full-screen dialog with a paged gesture tour and a dot indicator, and lets the user
 * switch between trackpad and touchpad control. When the view is created, the stored
 * "preferred_gesture" preference sets the labels, posts the starting control type to the view
 * model and seeds toggle. Each switch click then flips the labels and posts the new type to both
 * the view model and controlTypeSwitchLiveData. Skipping the tour inside StreamActivity hides the
 * dialog and asks for confirmation first; in any other activity, skipping dismisses it at once.
 */
package com.zoho.assist.ui.streaming.streaming.gesturetour

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.lifecycle.MutableLiveData
import unnamed.ViewModelProviders
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.databinding.FragmentGesturetourBinding
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import com.zoho.base.BaseLifeCycleDialogFragment

class GestureTourDialog: BaseLifeCycleDialogFragment<FragmentGesturetourBinding, GestureTourViewModel>() {
    /**
     * False means the next switch click selects TOUCHPAD, and each click flips it. It is set from
     * the stored preference when the view is created.
     */
    var toggle = false
    override val viewModelClass = GestureTourViewModel::class.java
    /**
     * Posted only from the switch click handler, not during the initial setup, so observers see
     * only changes the user makes.
     */
    var controlTypeSwitchLiveData: MutableLiveData<GestureTourViewModel.ControlType> = MutableLiveData()
    /**
     * Resolved through ViewModelProviders against the host activity when one is attached, so the
     * tour reads and writes the activity-level instance; with no activity it falls back to the
     * base class's view model.
     */
    override val viewModel: GestureTourViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(viewModelClass)
        } ?: super.viewModel
    }

    override val layoutId: Int get() {
        return R.layout.fragment_gesturetour
    }

    override val bindingVariable: Int get() {
        return BR.gestureTourViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.skipGestureButton.setOnClickListener {
            // The dialog is hidden rather than dismissed so the confirmation's first callback can
            // show the same instance again.
            if (activity is StreamActivity)
            {
                dialog?.hide()
                showConfirmationForGestureTourClosure()
            } else {
                dismiss()
            }
        }
        // A missing preference defaults to "TRACK_PAD_GESTURE" and starts in trackpad mode; any
        // other stored value starts in touchpad mode.
        if(getFromPreference(context,"preferred_gesture","TRACK_PAD_GESTURE") == "TRACK_PAD_GESTURE"){
            viewDataBinding.controlType.text = getString(R.string.remote_support_gesture_trackPad)
            // postValue delivers the value to observers later on the main thread, not during this
            // call.
            viewModel.controlTypeLiveData.postValue(GestureTourViewModel.ControlType.TRACKPAD)
            viewDataBinding.switchControlType.text = getString(R.string.remote_support_gesture_switchToTouchPad)
            toggle = false
        } else {
            viewDataBinding.controlType.text = getString(R.string.remote_support_gesture_touchPad)
            viewModel.controlTypeLiveData.postValue(GestureTourViewModel.ControlType.TOUCHPAD)
            viewDataBinding.switchControlType.text = getString(R.string.remote_support_gesture_switchToTrackPad)
            toggle = true
        }
        viewDataBinding.switchControlType.setOnClickListener {
            // Trace: a touchpad start sets toggle to true, so the first click selects TRACKPAD and
            // sets toggle to false, and the next click selects TOUCHPAD.
            if(toggle){
                viewModel.controlTypeLiveData.postValue(GestureTourViewModel.ControlType.TRACKPAD)
                viewDataBinding.controlType.text = getString(R.string.remote_support_gesture_trackPad)
                viewDataBinding.switchControlType.text = getString(R.string.remote_support_gesture_switchToTouchPad)
                controlTypeSwitchLiveData.postValue(GestureTourViewModel.ControlType.TRACKPAD)
                toggle = !toggle
            } else {
                viewModel.controlTypeLiveData.postValue(GestureTourViewModel.ControlType.TOUCHPAD)
                viewDataBinding.controlType.text = getString(R.string.remote_support_gesture_touchPad)
                viewDataBinding.switchControlType.text = getString(R.string.remote_support_gesture_switchToTrackPad)
                controlTypeSwitchLiveData.postValue(GestureTourViewModel.ControlType.TOUCHPAD)
                toggle = !toggle
            }
        }
        val adapter = GestureTourPagerAdapter(childFragmentManager,requireActivity().application)
        viewDataBinding.gestureViewpager.adapter = adapter
        viewDataBinding.gestureViewpager.setCurrentItem(0)
        viewDataBinding.dots.setupWithViewPager(viewDataBinding.gestureViewpager, true)
    }
    private fun showConfirmationForGestureTourClosure(){
        // The first callback shows the hidden tour again. The second stores "gesture_tour_ended"
        // as "true" in preferences and dismisses the dialog.
        activity.showDialog(
            null,
            getString(R.string.remote_support_session_alert_gesture_tour_skip_alert),
            true,
            {
                dialog?.show()
            },
            {
                saveToPreference(activity,"gesture_tour_ended","true")
                dismiss()
            },
            getString(R.string.remote_support_session_alert_gesture_show_again),
            getString(R.string.remote_support_common_yes)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is already in place when onCreateDialog
        // builds the dialog.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the title bar, and the transparent window background leaves all drawing to the
        // layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable( ColorDrawable(Color.TRANSPARENT))
        // prevents cancelling on touch outside
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}

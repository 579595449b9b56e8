/*
 * Builds the bottom-sheet settings panel for a streaming session: view quality, gesture type,
 * scroll and trackpad speed, remote cursor visibility and screenshot storage. Each control is
 * first loaded from string-valued preferences, and each user change is written straight back to
 * them. Quality and screenshot state also go through the shared StreamScreenViewModel, whose live
 * data drives the list and switches. onViewCreated must build the adapter before registering
 * observers, because the quality observer only refreshes an adapter that already exists. When the
 * sheet is dismissed inside StreamActivity, the view model is told that preferences changed.
 */
package com.zoho.assist.ui.streaming.streaming.options.view

import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import unnamed.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.assist.extensions.getBooleanFromPreference
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.databinding.FragmentPreferencesListDialogBinding
import com.zoho.assist.ui.streaming.model.quality.Quality
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.BottomSheetDialogBaseFragment

import java.util.ArrayList
import com.zoho.asissttechnician.isViewOnlyMode
import com.zoho.asissttechnician.isRemoteControlSupported
import com.zoho.asissttechnician.isRequestControlAccepted
import com.zoho.assist.ui.streaming.streaming.viewmodel.getAgentParticipantDetails
import com.zoho.assist.ui.streaming.model.quality.getCurrentQuality
import com.zoho.assist.ui.streaming.model.quality.setCurrentQuality

class PreferencesListDialogFragment : BottomSheetDialogBaseFragment<FragmentPreferencesListDialogBinding, StreamScreenViewModel>() {

    override val viewModelClass: Class<StreamScreenViewModel> = StreamScreenViewModel::class.java

    override var shouldMatchParentHeight: Boolean = false
    override val bindingVariable: Int get() = BR.preferencesViewModel
    override val layoutId: Int get() = R.layout.fragment_preferences_list_dialog
    var adapter: ViewRecyclerAdapter? = null

    // Shares the activity-scoped view model when an activity is attached
    override val viewModel: StreamScreenViewModel by lazy {
        activity?.let {
            return@lazy ViewModelProviders.of(it).get(viewModelClass) ?: super.viewModel
        }
        return@lazy super.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        setupClickListeners()
        setUpObserver()
        // Hands the switch and layout views to the binding's own variables so the layout
        // expressions can refer to them.
        viewDataBinding.switchDevice = viewDataBinding.settingsScreenshotDeviceSwitch
        viewDataBinding.switchCloud = viewDataBinding.settingsScreenshotCloudSwitch
        viewDataBinding.switchParentCloud = viewDataBinding.manageScreenshotCloudLayout
        viewDataBinding.switchParentDevice = viewDataBinding.manageScreenshotDeviceLayout
        if(activity is StreamActivity) {
            // The cursor toggle stays visible unless the agent OS is ANDROID or IPAD; if
            // participant details are null, both comparisons are true and the toggle shows.
            viewDataBinding.remoteCursorToggleLayout.isVisible = viewModel.getAgentParticipantDetails()?.os != ParticipantDetails.ParticipantOS.ANDROID && viewModel.getAgentParticipantDetails()?.os != ParticipantDetails.ParticipantOS.IPAD
            // Gesture and mouse controls are hidden when remote control is unsupported, or when
            // the session is view-only and control has not been accepted.
            if(!AssistSocket.isRemoteControlSupported() || (AssistSocket.isViewOnlyMode() && !AssistSocket.isRequestControlAccepted())) {
                viewDataBinding.gestureTypeTitle.visibility = View.GONE
                viewDataBinding.gestureTypeList.visibility = View.GONE
                viewDataBinding.mouseSettings.visibility = View.GONE
            }
        }
        // Setting isChecked here fires the listener registered in setupClickListeners, which
        // writes the same value back to the preference.
        viewDataBinding.showHideRemoteCursorToggle.isChecked= (context.getFromPreference("preferred_remote_cursor_toggle", "false") ?: "false").toBoolean()
        // SRC_IN keeps each drawable's shape but replaces its colour with colorPrimary.
        viewDataBinding.scrollSpeedAdjuster.progressDrawable.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
        viewDataBinding.scrollSpeedAdjuster.thumb.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
        viewDataBinding.trackpadSpeedAdjuster.progressDrawable.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN)
        viewDataBinding.trackpadSpeedAdjuster.thumb.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary), PorterDuff.Mode.SRC_IN)


        // Speeds are stored as strings and default to "50" when absent; the title shows the raw
        // stored text with a percent sign appended.
        val preferredScrollSpeed = context.getFromPreference("preferred_scroll_speed", "50")
        val preferredTrackPadSpeed = context.getFromPreference("preferred_trackpad_speed", "50")
        viewDataBinding.scrollSpeedTitle.text = getString(R.string.remote_support_gesture_scrollSpeedPercentage, "${preferredScrollSpeed}%")
        viewDataBinding.scrollSpeedAdjuster.progress = preferredScrollSpeed?.toInt()?:50
        viewDataBinding.trackpadSpeedTitle.text = getString(R.string.remote_support_gesture_trackpadSpeedPercentage, "${preferredTrackPadSpeed}%")
        viewDataBinding.trackpadSpeedAdjuster.progress = preferredTrackPadSpeed?.toInt()?:50
        val preferredGesture = context.getFromPreference("preferred_gesture", "TRACK_PAD_GESTURE")
        // Any stored gesture value other than TRACK_PAD_GESTURE selects the touchpad option.
        if(preferredGesture == "TRACK_PAD_GESTURE") {
            setGestureOptionSelected(viewDataBinding.trackpadIcon, viewDataBinding.trackpadText, viewDataBinding.touchpadIcon, viewDataBinding.touchpadText)
        } else {
            setGestureOptionSelected(viewDataBinding.touchpadIcon, viewDataBinding.touchpadText, viewDataBinding.trackpadIcon, viewDataBinding.trackpadText)
        }
        // With the screenshot feature off, its controls are hidden and storage falls back to the
        // device unless the cloud preference is already true.
        if (!StreamApplication.shouldEnableScreenShotFeatureV2) {
            viewDataBinding.manageScreenshotTitle.visibility = View.GONE
            viewDataBinding.manageScreenshotDeviceLayout.visibility = View.GONE
            viewDataBinding.manageScreenshotCloudLayout.visibility = View.GONE
            if(!context.getBooleanFromPreference("preferred_screenshot_storage_cloud")){
                viewModel.onStoreToDeviceClicked(true)
            }
        }
    }


    private fun setupClickListeners() {
        // Saves the toggle state as "true" or "false", the same form that is read back in
        // onViewCreated.
        viewDataBinding.showHideRemoteCursorToggle.setOnCheckedChangeListener { compoundButton, isRemoteCursorShown ->
            context.saveToPreference("preferred_remote_cursor_toggle", isRemoteCursorShown.toString())
        }

        viewDataBinding.gestureTypeTouchPadOption.setOnClickListener {
            context.saveToPreference("preferred_gesture", "TOUCH_SCREEN_GESTURE")
            setGestureOptionSelected(viewDataBinding.touchpadIcon, viewDataBinding.touchpadText, viewDataBinding.trackpadIcon, viewDataBinding.trackpadText)
        }
        viewDataBinding.gestureTypeTrackPadOption.setOnClickListener {
            context.saveToPreference("preferred_gesture", "TRACK_PAD_GESTURE")
            setGestureOptionSelected(viewDataBinding.trackpadIcon, viewDataBinding.trackpadText, viewDataBinding.touchpadIcon, viewDataBinding.touchpadText)
        }

        viewDataBinding.scrollSpeedAdjuster.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // Setting progress inside this callback triggers it again with the snapped value, and
            // snapping a multiple of 10 leaves it unchanged. For example, 57 becomes 50 and then
            // stays 50.
            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                // Snap the scroll speed to steps of 10
                val progressWithFactor = (progress / 10) * 10
                viewDataBinding.scrollSpeedAdjuster.progress = progressWithFactor
                viewDataBinding.scrollSpeedTitle.text = getString(R.string.remote_support_gesture_scrollSpeedPercentage, "${progressWithFactor}%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // The value is saved only when the drag ends, so the saved value is the snapped one
            // and is not written for every step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                context.saveToPreference("preferred_scroll_speed", seekBar?.progress.toString())
            }
        })

        viewDataBinding.trackpadSpeedAdjuster.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // The trackpad speed is not snapped, so every value across the bar's range is shown
            // and saved.
            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                viewDataBinding.trackpadSpeedTitle.text = getString(R.string.remote_support_gesture_trackpadSpeedPercentage, "${progress}%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                context.saveToPreference("preferred_trackpad_speed", seekBar?.progress.toString())
            }
        })
    }


    /**
     * Marks one gesture option as chosen with a checked radio drawable and accent text, and resets
     * the other to an unchecked drawable and black text. Colours are resolved through the
     * application context rather than the fragment's context.
     */
    fun setGestureOptionSelected(selectedGestureIcon: ImageView, selectedGestureTitle: TextView, unSelectedGestureIcon: ImageView, unSelectedGestureTitle: TextView) {
        selectedGestureIcon.setImageResource(R.drawable.checked_radio_circle)
        selectedGestureTitle.setTextColor(ContextCompat.getColor(StreamApplication.assistApplicationContext, R.color.colorAccent))
        unSelectedGestureIcon.setImageResource(R.drawable.unchecked_radio_circle)
        unSelectedGestureTitle.setTextColor(ContextCompat.getColor(StreamApplication.assistApplicationContext, R.color.black))
    }

    /**
     * A selected quality is persisted by its stringValue before the view model or the Quality
     * global state is updated.
     */
    private fun setupAdapter() {
        val qualityList = generateAdapterList()
        adapter = ViewRecyclerAdapter(qualityList, requireActivity().application)
        viewDataBinding.qualityList.layoutManager = LinearLayoutManager(context)
        viewDataBinding.qualityList.adapter = adapter
        adapter?.setItemSelectedCallback {
            context.saveToPreference("preferred_view_quality", it.stringValue)
            // Inside StreamActivity the view model applies the quality. Elsewhere the Quality
            // current value is set directly, and the result is posted to qualityLiveData so the
            // observer below redraws the list.
            if(activity is StreamActivity) {
                viewModel.setCurrentQuality(it)
            } else {
                Quality.setCurrentQuality(it)
                viewModel.qualityLiveData.postValue(Quality.getCurrentQuality())
            }
        }
    }

    private fun setUpObserver() {
        // congfigScrenshot is called before the toggles are observed. The observers are tied to
        // viewLifecycleOwner, so they stop updating views once this fragment's view is destroyed.
        viewModel.congfigScrenshot()
        viewModel.cloudToggle.observe(viewLifecycleOwner) { isEnabled ->
            viewDataBinding.settingsScreenshotCloudSwitch.isChecked = isEnabled
        }

        viewModel.deviceToggle.observe(viewLifecycleOwner) { isEnabled ->
            viewDataBinding.settingsScreenshotDeviceSwitch.isChecked = isEnabled
        }

        // Any quality change redraws the whole list so the selected row is refreshed; if the
        // adapter is still null, nothing happens.
        viewModel.qualityLiveData.observe(viewLifecycleOwner) {
            adapter?.notifyDataSetChanged()
        }

        viewModel.remoteCursorToggle.observe(viewLifecycleOwner) {
            // A null cursor value unchecks the toggle, and through its listener that saves
            // "false".
            viewDataBinding.showHideRemoteCursorToggle.isChecked = it ?: false
        }
    }

    /**
     * Rows appear in the order they are added. AUTOMATIC is appended only when the agent reports
     * WINDOWS, giving five rows; otherwise there are four.
     */
    private fun generateAdapterList(): ArrayList<Quality> {
        val qualityList = ArrayList<Quality>().apply {
            add(Quality.PERCENT_100)
            add(Quality.PERCENT_75)
            add(Quality.PERCENT_50)
            add(Quality.PERCENT_25)
        }
        if (viewModel.getAgentParticipantDetails()?.os == ParticipantDetails.ParticipantOS.WINDOWS) {
            qualityList.add(Quality.AUTOMATIC)
        }
        return qualityList
    }

    /**
     * The change signal is posted only when the host is StreamActivity, mirroring how quality is
     * applied there.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (activity is StreamActivity) {
            viewModel.preferencesChangeLiveData.postValue(true)
        }
    }

    companion object {
        fun newInstance(): PreferencesListDialogFragment {
            return PreferencesListDialogFragment()
        }
    }

    /**
     * Runs the view model's ripple effect on both screenshot storage layouts, one after the other.
     */
    fun spotLightOptions(isHighLight: Boolean) {
        viewModel.rippleEffect(viewDataBinding.manageScreenshotDeviceLayout)
        viewModel.rippleEffect(viewDataBinding.manageScreenshotCloudLayout)
    }
}

/*
 * Shows a filter dialog for a computer list where the user picks operating systems and
 * online/offline status, and writes the choice into an activity-scoped view model. The dialog is
 * sized to three quarters of the screen width when it is created and again on each configuration
 * change. Once the view exists, toggle listeners feed osGroupList and statusGroupList through
 * onClickHandlingForRadioButtons. A posted block then restores the toggles from selectedFilter.
 * Apply copies the lists into selectedFilter, posts it to filtersLiveData and dismisses. Cancel
 * dismisses without touching the view model.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import unnamed.ViewModelProviders

import com.zoho.asissttechnician.util.getDeviceResolution
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentComputersFilterBinding
import com.zoho.assist.model.unattendedcomputers.FilterModel
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel

class FilterDialog_tablet : DialogFragment() {

    companion object {

        fun newInstance(): FilterDialog_tablet {
            return FilterDialog_tablet()
        }
    }

    val viewModelClass = ComputersListViewModel::class.java
    /**
     * Scoped to the hosting activity, so the filter is shared with other screens of that activity;
     * it is null if there is no activity on first access.
     */
    val viewModel by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(viewModelClass)
        }
    }
    /**
     * Collects checked OS keys and is copied into the view model only on Apply, so toggling alone
     * changes nothing outside the dialog.
     */
    var osGroupList: ArrayList<String> = ArrayList()
    var statusGroupList: ArrayList<String> = ArrayList()
    lateinit var binding: FragmentComputersFilterBinding
    /**
     * Receives selectedFilter when Apply is pressed.
     */
    var filtersLiveData: MutableLiveData<FilterModel> = MutableLiveData()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Falls back to 1200 px when the context or resolution is unavailable; integer math gives
        // 1200 * 3 / 4 = 900 px wide.
        val screenWidthInPx = context?.getDeviceResolution()?.x ?: 1200
        dialog.window?.setLayout(screenWidthInPx * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT) //change size of Dialog
        return dialog
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputed here because an orientation change alters the screen width the dialog was
        // sized from.
        val screenWidthInPx = context?.getDeviceResolution()?.x ?: 1200
        dialog?.window?.setLayout(screenWidthInPx * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT) //change size of Dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_computers_filter, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding fields are nullable, so a label missing from this layout measures as 0.
        val windowsWidth = binding.windowsTablet?.let { measureTextWidth(it) } ?: 0
        val iosWidth = binding.iosTablet?.let { measureTextWidth(it) } ?: 0


        // Shifts the ChromeOS toggle by the gap between the Windows and iOS label widths; e.g. 120
        // and 40 px add 80 px to its margin, and a negative gap shrinks it.
        val difference = windowsWidth - iosWidth
        binding.chromeosTablet?.let {
            val layoutParams = it.layoutParams as LinearLayout.LayoutParams
            layoutParams.leftMargin += difference
            it.layoutParams = layoutParams
        }

        binding.apply {
            // Runs after the listeners below are registered, so each toggle that changes state
            // fires its listener and seeds the local lists from selectedFilter.
            offlineTablet?.post {
                windowsTablet?.isChecked = viewModel?.selectedFilter?.osGroup?.contains("windows") ?: false
                macTablet?.isChecked = viewModel?.selectedFilter?.osGroup?.contains("mac") ?: false
                linuxTablet?.isChecked = viewModel?.selectedFilter?.osGroup?.contains("linux") ?: false
                androidTablet?.isChecked = viewModel?.selectedFilter?.osGroup?.contains("android") ?: false
                chromeosTablet?.isChecked = viewModel?.selectedFilter?.osGroup?.contains("chromeos") ?: false
                iosTablet?.isChecked = viewModel?.selectedFilter?.osGroup?.contains("ios") ?: false
                onlineTablet?.isChecked = viewModel?.selectedFilter?.statusGroup?.contains("online") ?: false
                offlineTablet?.isChecked = viewModel?.selectedFilter?.statusGroup?.contains("offline") ?: false
            }

            filterApply?.setOnClickListener {
                viewModel?.run {
                    // Clear then addAll replaces the saved groups in place on the shared
                    // selectedFilter object.
                    selectedFilter?.osGroup?.clear()
                    selectedFilter?.osGroup?.addAll(osGroupList)
                    selectedFilter?.statusGroup?.clear()
                    selectedFilter?.statusGroup?.addAll(statusGroupList)
                }

                filtersLiveData.postValue(viewModel?.selectedFilter)
                // Accessed without a null check, unlike the other binding fields.
                binding.filterCloseFab.hide()
                dismiss()
            }
            filterCancel?.setOnClickListener {
                dismiss()
            }



            macTablet?.setOnCheckedChangeListener { _, isChecked ->
                    onClickHandlingForRadioButtons("mac",isChecked)
                // Only the Mac and Windows listeners reassign the binding's view model.
                binding.computerFiltersViewModel = viewModel
            }

            windowsTablet?.setOnCheckedChangeListener { _, isChecked ->
                onClickHandlingForRadioButtons("windows",isChecked)
                binding.computerFiltersViewModel = viewModel
            }

            linuxTablet?.setOnCheckedChangeListener { _, isChecked ->
                onClickHandlingForRadioButtons("linux",isChecked)
            }

            chromeosTablet?.setOnCheckedChangeListener { _, isChecked ->
                onClickHandlingForRadioButtons("chromeos",isChecked)
            }

            iosTablet?.setOnCheckedChangeListener { _, isChecked ->
                onClickHandlingForRadioButtons("ios",isChecked)
            }

            androidTablet?.setOnCheckedChangeListener { _, isChecked ->
                onClickHandlingForRadioButtons("android",isChecked)
            }

            onlineTablet?.setOnCheckedChangeListener { _, isChecked ->
                onClickHandlingForRadioButtons("online",isChecked)
            }

            offlineTablet?.setOnCheckedChangeListener { _, isChecked ->
                onClickHandlingForRadioButtons("offline",isChecked)
            }
        }
    }




    /**
     * Online and offline go to statusGroupList, every other key to osGroupList. The contains check
     * keeps each key at most once, so repeated checks add no duplicates, and unchecking an absent
     * key does nothing.
     */
    fun onClickHandlingForRadioButtons(type:String, isChecked: Boolean) {
        val groupList = if (type == "online" || type == "offline") statusGroupList else osGroupList
        if (isChecked) {
            if (!groupList.contains(type)) {
                groupList.add(type)
            }
        } else {
            if(groupList.contains(type))
                groupList.remove(type)

        }
    }

    private fun measureTextWidth(view: TextView): Int {
        val text = view.text.toString()
        // Uses the view's own Paint, so its text size and typeface apply; the width is truncated
        // to whole pixels.
        return view.paint.measureText(text).toInt()
    }


}

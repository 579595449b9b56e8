/*
 * A bottom sheet of OS and status checkboxes that writes each toggle straight into the view
 * model's selectedFilter lists. onViewCreated wires the checkboxes to two handlers, and those
 * handlers add or remove a fixed key string and set changesMade. onDismiss then posts
 * selectedFilter through filtersLiveData, but only if some box was checked, and clears the flag.
 * When the sheet is attached to an activity, the view model is shared at activity scope, so
 * selections survive from one instance of the sheet to the next.
 */
package com.zoho.assist.ui.unattendedaccess.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import unnamed.ViewModelProviders
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentComputersFilterBinding
import com.zoho.assist.model.unattendedcomputers.FilterModel
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel
import com.zoho.base.BottomSheetDialogBaseFragment

class FilterBottomSheetDialog : BottomSheetDialogBaseFragment<FragmentComputersFilterBinding, ComputersListViewModel>() {

    /**
     * Set only when a box is checked, never when one is unchecked. Clearing boxes alone therefore
     * publishes nothing on dismiss.
     */
    var changesMade = false
    // Shares the activity-scoped view model when attached to an activity
    override val viewModel: ComputersListViewModel by lazy {
        // Resolved lazily on first use. Without an activity it falls back to the base class's view
        // model.
        activity?.let {
            ViewModelProviders.of(it).get(viewModelClass)
        }?: super.viewModel
    }
    override val viewModelClass: Class<ComputersListViewModel> = ComputersListViewModel::class.java

    override val layoutId: Int
        get() = R.layout.fragment_computers_filter

    override val bindingVariable: Int
        get() = 7

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogWithoutBackgroundTheme;
    }

    /**
     * Observers receive the view model's own selectedFilter instance.
     */
    var filtersLiveData = MutableLiveData<FilterModel>()

    override var shouldMatchParentHeight: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener passes a fixed key, such as "mac" or "online", and those exact strings are
        // what end up in osGroup or statusGroup.
        viewDataBinding.mac?.setOnCheckedChangeListener { _, isChecked -> onClickHandlingForRadioButtonsForOs("mac", isChecked) }
        viewDataBinding.windows?.setOnCheckedChangeListener { _, isChecked -> onClickHandlingForRadioButtonsForOs("windows", isChecked) }
        viewDataBinding.linux?.setOnCheckedChangeListener { _, isChecked -> onClickHandlingForRadioButtonsForOs("linux", isChecked) }
        viewDataBinding.android?.setOnCheckedChangeListener { _, isChecked -> onClickHandlingForRadioButtonsForOs("android", isChecked) }
        viewDataBinding.chromeos?.setOnCheckedChangeListener { _, isChecked -> onClickHandlingForRadioButtonsForOs("chromeos", isChecked) }
        viewDataBinding.ios?.setOnCheckedChangeListener { _, isChecked -> onClickHandlingForRadioButtonsForOs("ios", isChecked) }
        viewDataBinding.online?.setOnCheckedChangeListener { _, isChecked -> onClickHandlingForRadioButtonsForStatus("online", isChecked) }
        viewDataBinding.offline?.setOnCheckedChangeListener { _, isChecked -> onClickHandlingForRadioButtonsForStatus("offline", isChecked) }
        viewDataBinding.filterCloseFab.setOnClickListener { dismiss() }

    }

    /**
     * The contains checks keep statusGroup free of duplicates. Example: check online, then
     * offline, and the list is [online, offline]; uncheck offline and it becomes [online], and the
     * close button is hidden even though online is still checked.
     */
    private fun onClickHandlingForRadioButtonsForStatus(type: String, isChecked: Boolean ) {
        if(isChecked){
            changesMade = true
            viewDataBinding.filterCloseFab.show()
            if(!viewModel.selectedFilter.statusGroup.contains(type))
                viewModel.selectedFilter.statusGroup.add(type)
        } else {
            viewDataBinding.filterCloseFab.hide()
            if(viewModel.selectedFilter.statusGroup.contains(type))
                viewModel.selectedFilter.statusGroup.remove(type)

        }
    }

    /**
     * Same logic as the status handler, applied to osGroup.
     */
    fun onClickHandlingForRadioButtonsForOs(type: String, isChecked: Boolean ) {
        if(isChecked){
            changesMade = true
            viewDataBinding.filterCloseFab.show()
            if(!viewModel.selectedFilter.osGroup.contains(type))
                viewModel.selectedFilter.osGroup.add(type)
            } else {
            viewDataBinding.filterCloseFab.hide()
            if(viewModel.selectedFilter.osGroup.contains(type))
                viewModel.selectedFilter.osGroup.remove(type)
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        // The close button is hidden before the base dismissal runs.
        viewDataBinding.filterCloseFab.hide()
        super.onDismiss(dialog)
        if(changesMade){
            // postValue delivers on the main thread later, so observers see the filter after the
            // dismissal finishes.
            filtersLiveData.postValue(viewModel.selectedFilter)
        }
        // Reset so the next dismissal does not post again unless a new box is checked.
        changesMade = false
    }

}

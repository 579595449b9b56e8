/*
 * Shows a tablet dialog that lists departments taken from DepartmentSwitchViewModel. Picking one
 * posts it to both LiveData fields, saves its id to preferences and dismisses the dialog.
 * onCreateView must inflate binding before onViewCreated calls setupAdapter, which reads
 * binding.list. The dialog width is set on start and again on configuration changes. setDepartment
 * is a separate path that returns the view model's response LiveData for a department change.
 */
package com.zoho.assist

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import unnamed.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zoho.asissttechnician.util.getDeviceResolution
import com.zoho.assist.databinding.DepartmentSwitchDialogBinding
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.model.unattendedcomputers.DummyResponse
import com.zoho.assist.model.users.Department
import com.zoho.assist.ui.homescreen.departmentswitch.DepartmentSwitchViewModel
import com.zoho.base.ResponseState

class DepartmentSwitchDialog_tablet : DialogFragment(){
    lateinit var binding: DepartmentSwitchDialogBinding
    lateinit var adapter: DepartmentSwitchAdapter
    var shouldMatchParentHeight = false
    /**
     * Both LiveData fields receive the same department on every selection.
     */
    var departmentChangeLiveData: MutableLiveData<Department> = MutableLiveData()
    var departmentSelectedLiveData: MutableLiveData<Department> = MutableLiveData()


    companion object {
        fun newInstance(): DepartmentSwitchDialog_tablet {
            return DepartmentSwitchDialog_tablet()
        }
    }

    fun getViewModelClass(): Class<DepartmentSwitchViewModel> {
        return DepartmentSwitchViewModel::class.java
    }

    /**
     * The view model is resolved on first use and then reused, so setupAdapter and setDepartment
     * share one instance.
     */
    val viewModel: DepartmentSwitchViewModel by lazy {
        ViewModelProviders.of(this).get(getViewModelClass())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Window features must be requested before the dialog's content is set, so the title
            // is removed here on the freshly created dialog.
            this.window?.let { window ->
                window.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Dialog takes three quarters of the screen width, falling back to 1200px
        val x = context?.getDeviceResolution()?.x ?: 1200
        // For example, a 1600px-wide screen gives a 1200px-wide dialog, while the height follows
        // the content.
        dialog?.window?.setLayout(x * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The width is recomputed after a configuration change. For example, if the screen width
        // goes from 2560 to 1600, the dialog shrinks from 1920 to 1200.
        val x = context?.getDeviceResolution()?.x ?: 1200
        dialog?.window?.setLayout(x * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the DialogFragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.department_switch_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }

    fun setDepartment(dep: Department) : MutableLiveData<ResponseState<DummyResponse>> {
        return viewModel.changeDepartmentSelection(dep)
    }

    private fun setupAdapter() {
        adapter = DepartmentSwitchAdapter(requireActivity().application)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        // The list is loaded once here, and this method does not refresh it afterwards.
        adapter.setListItems(viewModel.getDepartmentsList())
        // postValue delivers the department to observers later on the main thread, possibly after
        // dismiss. The department id is written to preferences before the dialog closes.
        adapter.itemSelectedCallback = {
            this.adapter.notifyDataSetChanged()
            departmentChangeLiveData.postValue(it)
            departmentSelectedLiveData.postValue(it)
            requireContext().saveToPreference("department_id", it.departmentId)
            dismiss()
        }
    }


}

/*
 * Bottom-sheet dialog that lists the departments from DepartmentSwitchViewModel so the user can
 * pick one. onViewCreated builds the adapter, and a row click reports the pick and closes the
 * sheet. setDepartment is a separate entry point that asks the view model to change the current
 * department and returns the response LiveData.
 */
package com.zoho.assist.ui.homescreen.departmentswitch

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.zoho.assist.R
import com.zoho.assist.databinding.DepartmentSwitchDialogBinding
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.model.unattendedcomputers.DummyResponse
import com.zoho.assist.model.users.Department
import com.zoho.base.BottomSheetDialogBaseFragment
import com.zoho.base.ResponseState

class DepartmentSwitchDialog : BottomSheetDialogBaseFragment<DepartmentSwitchDialogBinding, DepartmentSwitchViewModel>() {
    override val layoutId: Int get() = R.layout.department_switch_dialog

    override val viewModelClass: Class<DepartmentSwitchViewModel> get() = DepartmentSwitchViewModel::class.java

    override val bindingVariable: Int get() = 15

    /**
     * This is assigned in setupAdapter during onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: DepartmentSwitchAdapter

    /**
     * Both LiveData fields receive the same department on each pick.
     */
    var departmentChangeLiveData = MutableLiveData<Department>()

    var departmentSelectedLiveData = MutableLiveData<Department>()


    override var shouldMatchParentHeight: Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }

    fun setDepartment(dep: Department): MutableLiveData<ResponseState<DummyResponse>> {
        return viewModel.changeDepartmentSelection(dep);
    }

    private fun setupAdapter() {
        val application = requireActivity().application
        adapter = DepartmentSwitchAdapter(application)
        viewDataBinding.list.layoutManager = LinearLayoutManager(context)
        viewDataBinding.list.adapter = adapter
        adapter.setListItems(viewModel.getDepartmentsList())
        // On a row click this redraws the rows and posts the department to both LiveData fields,
        // which reach observers later on the main thread. It then saves the departmentId under the
        // department_id key and dismisses the sheet.
        adapter.itemSelectedCallback = { it ->
            adapter.notifyDataSetChanged()
            departmentChangeLiveData.postValue(it)
            departmentSelectedLiveData.postValue(it)
            saveToPreference(requireContext(), "department_id", it.departmentId)
            dismiss()
        }
    }
}

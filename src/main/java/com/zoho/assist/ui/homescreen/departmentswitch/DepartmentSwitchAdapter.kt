/*
 * Recycler adapter for the department list that inflates department_switch_row_layout and creates
 * one DepartmentRowViewHolder per binding. A row click travels from the row view model to the
 * holder and then to this adapter's itemSelectedCallback.
 */
package com.zoho.assist.ui.homescreen.departmentswitch

import android.app.Application

import com.zoho.assist.R
import com.zoho.assist.databinding.DepartmentSwitchRowLayoutBinding
import com.zoho.assist.model.users.Department
import com.zoho.assist.ui.streaming.base.BaseRecyclerEmptyViewAdapter
import com.zoho.base.BaseRecyclerAdapter

class DepartmentSwitchAdapter(application: Application) :
    BaseRecyclerEmptyViewAdapter<DepartmentRowViewHolder, DepartmentSwitchRowLayoutBinding, Department>(
        application
    ) {

    var itemSelectedCallback: ((Department) -> Unit)? = null

    override fun getHolderInstance(binding: DepartmentSwitchRowLayoutBinding): BaseRecyclerAdapter.BaseViewHolder {
        return DepartmentRowViewHolder(application, binding).also {
            // itemSelectedCallback is read at click time, so setting it after the holders exist
            // still works; while it is null, clicks do nothing.
            it.callback = { it ->
                itemSelectedCallback?.invoke(it)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.department_switch_row_layout
    }
}

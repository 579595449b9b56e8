/*
 * Creates a DepartmentRowViewHolder for each row binding and chains each holder's callback to
 * itemSelectedCallback. A tap on a row therefore travels from the row view model to the holder,
 * then to the adapter, and finally to whoever set itemSelectedCallback.
 */
package com.zoho.assist

import android.app.Application

import com.zoho.assist.databinding.DepartmentSwitchRowLayoutBinding
import com.zoho.assist.model.users.Department
import com.zoho.assist.ui.streaming.base.BaseRecyclerEmptyViewAdapter
import com.zoho.base.BaseRecyclerAdapter

class DepartmentSwitchAdapter(application: Application) :
    BaseRecyclerEmptyViewAdapter<DepartmentRowViewHolder, DepartmentSwitchRowLayoutBinding, Department>(
        application
    ) {
    /**
     * The holder lambdas read this property when they run, not when they are built. A value set
     * after holders already exist still takes effect, and a null value drops the selection.
     */
    var itemSelectedCallback: ((department: Department) -> Unit)? = null
    override fun getHolderInstance(binding: DepartmentSwitchRowLayoutBinding): BaseRecyclerAdapter.BaseViewHolder {
        return DepartmentRowViewHolder(application, binding).apply {
            callback = {
                this@DepartmentSwitchAdapter.itemSelectedCallback?.invoke(it)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.department_switch_row_layout
    }

}

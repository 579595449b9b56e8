/*
 * Builds a view model for one department row and relays that view model's callback to this
 * holder's own callback.
 */
package com.zoho.assist

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zoho.assist.databinding.DepartmentSwitchRowLayoutBinding
import com.zoho.assist.model.users.Department
import com.zoho.assist.ui.homescreen.departmentswitch.DepartmentSwitchRowViewModel
import com.zoho.base.BaseRecyclerAdapter

class DepartmentRowViewHolder(val application: Application,itemBinding: DepartmentSwitchRowLayoutBinding): BaseRecyclerAdapter.ItemViewHolder<Department>(itemBinding) {
    /**
     * This is null until the adapter sets it. While it is null, the safe call drops any row
     * selection.
     */
    var callback: ((department: Department) -> Unit)? = null
    override fun getViewModelInstance(item: Department): AndroidViewModel {
        return DepartmentSwitchRowViewModel(item,application).apply { callback = {
            this@DepartmentRowViewHolder.callback?.invoke(it)
        } }
    }

    override fun getBindingVariable(): Int {
        return 16
    }
}

/*
 * Binds one department row by creating a DepartmentSwitchRowViewModel for each item and wiring
 * that model's click callback through to this holder's callback.
 */
package com.zoho.assist.ui.homescreen.departmentswitch

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zoho.assist.databinding.DepartmentSwitchRowLayoutBinding
import com.zoho.assist.model.users.Department
import com.zoho.base.BaseRecyclerAdapter

class DepartmentRowViewHolder(
    val application: Application,
    itemBinding: DepartmentSwitchRowLayoutBinding
) :
    BaseRecyclerAdapter.ItemViewHolder<Department>(itemBinding) {

    var callback: ((Department) -> Unit)? = null

    override fun getViewModelInstance(item: Department): AndroidViewModel {
        return DepartmentSwitchRowViewModel(item, application).also {
            // The lambda reads the holder's callback only when a click arrives, so a callback
            // assigned after binding still receives it.
            it.callback = { it ->
                callback?.invoke(it)
            }
        }
    }

    override fun getBindingVariable(): Int {
        return 16
    }
}

/*
 * Row view model that exposes a department's name, selected state and text colour for data
 * binding, and forwards clicks to its callback. A row counts as selected when its departmentId
 * equals that of preferredDepartment.
 */
package com.zoho.assist.ui.homescreen.departmentswitch

import android.app.Application
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.zoho.assist.R
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.model.users.Department

class DepartmentSwitchRowViewModel(val department: Department, app: Application) : BaseViewModel(app) {

    var callback: ((Department) -> Unit)? = null

    fun getDepartmentName(): String {
        return department.departmentName ?: ""
    }

    fun getDepartmentSelectedCheck(): Boolean {
        // The return inside let exits the whole function, so with preferredDepartment set the
        // result is the id comparison; only a null preferredDepartment reaches the elvis false.
        return preferredDepartment?.let {
            return it.departmentId == department.departmentId
        } ?: false
    }

    /**
     * Matching ids give the accent colour, for example when the preferred id and the row id are
     * both 7; any other id, or no preferred department, gives black.
     */
    fun getDepartmentSelectedTextColor(): Int {
        return preferredDepartment?.let {
            if (it.departmentId == department.departmentId) {
                return ContextCompat.getColor(app, R.color.colorAccent)
            } else {
                return Color.BLACK
            }
        } ?: Color.BLACK
    }

    fun onDepartmentClicked(view: View) {
        callback?.invoke(department)
    }
}

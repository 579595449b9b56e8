/*
 * Contract for filling the user header with name, picture and department, and for opening or
 * applying a department switch.
 */
package com.zoho.assist.ui.homescreen.departmentswitch

import android.widget.ImageView
import android.widget.TextView

import com.zoho.assist.model.users.Department

interface HeaderUtil {
    fun setUserDetails(userName: TextView, userImage: ImageView, departmentName: TextView)
    fun setUserName(userName: TextView)
    fun setUserPicture(userImage: ImageView)
    fun showChangeDepartmentDialog(departmentName: TextView)
    /**
     * departmentChangeDropDown defaults to null but dep follows it, so a caller that skips the
     * dropdown must pass dep by name; updateFragments can still go as a trailing lambda.
     */
    fun changeDepartmentCurrentSelection(
        departmentName: TextView,
        departmentChangeDropDown: ImageView? = null,
        dep: Department,
        updateFragments: () -> Unit
    )

    fun updateSelectedDepartmentUI(
        departmentName: TextView,
        departmentChangeDropDown: ImageView? = null
    )
}

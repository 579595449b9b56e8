/*
 * Gives data binding the text, colour and visibility for one computer-group row, all derived from
 * the ComputerGroup and its id compared with selectedGroupId. The ids "UNGROUPED" and "AllGroups"
 * are special: both hide the default-group toggle, "AllGroups" also hides the count, and
 * "UNGROUPED" shows a localized name. Row clicks and toggle clicks are forwarded to listeners that
 * the owning list assigns.
 */
package com.zoho.assist.ui.unattendedaccess.viewmodel

import android.app.Application
import android.graphics.Color
import android.view.View

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.model.unattendedcomputers.ComputerGroup

class GroupsRowViewModel(  var group: ComputerGroup,
                           val selectedGroupId:String,application: Application
) : BaseViewModel(application) {
    var clickListener: ((group: ComputerGroup) -> Unit)? = null
    var defaultGroupToggleClickListener: ((group: ComputerGroup,enable:Boolean) -> Unit)? = null
    /**
     * Computed once at construction, so reassigning group later does not update it;
     * getGroupTextColour compares again on each call.
     */
    var checked:Boolean = group.groupId == selectedGroupId
    fun getGroupTextColour(): Int {
        return if (group.groupId==selectedGroupId) ContextCompat.getColor(
            getApplication(),
            R.color.colorAccent
        ) else Color.BLACK
    }

    fun isPreferredDefaultGroup():Boolean
    {
        // A null flag counts as not preferred.
        return group.isPreferredGroup == true
    }

    fun getPreferredDefaultGroupToggleVisibility():Int
    {
        return if(group.groupId == "UNGROUPED" || group.groupId == "AllGroups")
            View.INVISIBLE
        else View.VISIBLE
    }
    fun getGroupName():String
    {
        // Any group other than "UNGROUPED" must have a non-null groupName, or the !! throws.
        return if(group.groupId == "UNGROUPED")
           AssistApplication.getAssistApplicationContext().getString(R.string.app_group_ungrouped)
        else
            group.groupName!!
    }

    fun getComputerCount():String
    {
        // A count of 5 gives "(5)"; null or 0 gives an empty string.
        return if(group.computerCount==null || group.computerCount==0)
            ""
        else
            "("+group.computerCount+")"
    }

    fun getComputerCountVisibility():Int
    {
        return if(group.groupId == "AllGroups")
            View.INVISIBLE
        else View.VISIBLE
    }


    fun groupRowClicked(view: View)
    {
        clickListener?.invoke(group)
    }

    fun groupRowDefaultGroupToggleClicked(view: View)
    {
        // The view must be a SwitchCompat, or the cast throws; isChecked is read after the click
        // has toggled it, so it holds the new state.
        defaultGroupToggleClickListener?.invoke(group,(view as SwitchCompat).isChecked)
    }
}

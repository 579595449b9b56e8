/*
 * Callback taking an action type and name: closes the tablet menu dialog, then forwards both with
 * the stored computer to the fragment.
 */
package com.zoho.assist.ui.unattendedaccess.view

import com.zoho.assist.network.device_details.ComputerDto

class PerformMenuActionCallback(private val menuDialogTablet: MenuAction_tablet, private val fragment: GroupsComputersListFragment, private val computer: ComputerDto) : (String, String) -> Unit {
    override fun invoke(type: String, actionName: String) {
        menuDialogTablet.dismiss()
        fragment.performAction(type, actionName, computer)
    }
}

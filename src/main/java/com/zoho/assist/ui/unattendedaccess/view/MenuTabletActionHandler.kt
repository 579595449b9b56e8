/*
 * Callback that dismisses the MenuAction_tablet dialog it was given and then forwards the type,
 * action name and bound computer to performAction.
 */
package com.zoho.assist.ui.unattendedaccess.view

import com.zoho.assist.network.device_details.ComputerDto

class MenuTabletActionHandler(
    private val menuDialogTablet: MenuAction_tablet,
    private val fragment: GroupsComputersListFragment,
    private val computer: ComputerDto
) : (String, String) -> Unit {
    override fun invoke(type: String, actionName: String) {
        menuDialogTablet.dismiss()
        fragment.performAction(type, actionName, computer)
    }
}

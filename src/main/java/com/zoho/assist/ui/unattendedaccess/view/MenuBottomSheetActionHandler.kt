/*
 * Callback for a chosen menu entry that dismisses the sheet tagged "Show menu actions" when
 * present, then passes the type and action name with the bound computer to the fragment.
 */
package com.zoho.assist.ui.unattendedaccess.view

import com.zoho.assist.network.device_details.ComputerDto

class MenuBottomSheetActionHandler(
    private val fragment: GroupsComputersListFragment,
    private val computer: ComputerDto
) : (String, String) -> Unit {
    override fun invoke(type: String, actionName: String) {
        // This is null when the tag finds nothing or a different fragment type, and performAction
        // below runs either way.
        val menuDialog = fragment.childFragmentManager.findFragmentByTag("Show menu actions") as? MenuActionBottomSheet
        menuDialog?.dismiss()
        fragment.performAction(
            type,
            actionName,
            computer
        )
    }
}

/*
 * Menu action callback that closes the MenuActionBottomSheet tagged "Show menu actions" if one is
 * shown, then runs the chosen action on the bound computer.
 */
package com.zoho.assist.ui.unattendedaccess.view

import com.zoho.assist.network.device_details.ComputerDto

class MenuActionClickListener(
    private val fragment: GroupsComputersListFragment,
    private val computer: ComputerDto
) : (String, String) -> Unit {
    override fun invoke(type: String, actionName: String) {
        val menuDialog1 = fragment.childFragmentManager.findFragmentByTag(
            "Show menu actions"
        ) as? MenuActionBottomSheet
        // The as? cast gives null when nothing with that tag exists, so the dismiss is skipped but
        // the action still runs.
        menuDialog1?.dismiss()
        fragment.performAction(type, actionName, computer)
    }
}

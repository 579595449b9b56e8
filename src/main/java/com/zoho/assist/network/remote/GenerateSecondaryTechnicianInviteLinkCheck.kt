/*
 * A predicate on SecondaryTechnicianInviteResponse that always returns true, so every invite-link
 * response passes.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.model.unattendedcomputers.SecondaryTechnicianInviteResponse

object GenerateSecondaryTechnicianInviteLinkCheck : (SecondaryTechnicianInviteResponse) -> Boolean {
    override fun invoke(p1: SecondaryTechnicianInviteResponse): Boolean = true
}

/*
 * Holds one user's identifiers, stored properties and tracking flags.
 */
package com.zoho.apptics.core.user

data class AppticsUserInfo(
    val userId: String,
    val appVersionId: String,
    var isCurrent: Boolean
) {

    /**
     * Properties declared in the class body are left out of the generated equals, hashCode and
     * copy.
     */
    var rowId = 0
    var userProperties: String? = null
    var fromOldSDK = false
    var appticsUserId: String = ""
    var orgId: String = ""
    var appticsOrgId: String = ""
    var isCustomerTracked = true

}

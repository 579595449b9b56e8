/*
 * Describes a user's role: its id and name, whether it is editable, who last changed it and when,
 * whether remote support and remote access are allowed, and its permissions and modules; every
 * field defaults to null.
 */
package com.zoho.assist.ui.compose.landing.domain.model

class UserRoleModel (
    var roleId:String?=null,
    var roleName: String? =null,
    var description:String?=null,
    var isEditable :Boolean?=null,
    var nonEditableRoleKey : String?=null,
    var addedTime : String?=null,
    var updatedByZuid : String?=null,
    var updatedTime : String?=null,
    var isRemoteSupportAllowed : Boolean? = null,
    var isRemoteAccessAllowed : Boolean? = null,
    var permissions:List<String>?= null,
    var modules : List<String>? = null
)

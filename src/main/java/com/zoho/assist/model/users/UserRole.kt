/*
 * Holds one role as Gson reads it from snake_case JSON keys. Every field is nullable and defaults
 * to null, so the data class gets a no-argument constructor and a missing key leaves null instead
 * of failing. The class implements BaseModel and writes its own toString listing every field.
 */
package com.zoho.assist.model.users

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class UserRole(
    @SerializedName("role_id")
    @Expose
    var roleId: String? = null,

    @SerializedName("role_name")
    @Expose
    var roleName: String? = null,

    @SerializedName("description")
    @Expose
    var description: String? = null,

    @SerializedName("is_editable")
    @Expose
    var isEditable: Boolean? = null,

    @SerializedName("non_editable_role_key")
    @Expose
    var nonEditableRoleKey: String? = null,

    @SerializedName("added_time")
    @Expose
    var addedTime: String? = null,

    @SerializedName("updated_by_zuid")
    @Expose
    var updatedByZuid: String? = null,

    @SerializedName("updated_time")
    @Expose
    var updatedTime: String? = null,

    @SerializedName("is_remote_support_allowed")
    @Expose
    var isRemoteSupportAllowed: Boolean? = null,

    @SerializedName("is_remote_access_allowed")
    @Expose
    var isRemoteAccessAllowed: Boolean? = null,

    @SerializedName("permissions")
    @Expose
    var permissions: List<String>? = null,

    @SerializedName("modules")
    @Expose
    var modules: List<String>? = null
) : BaseModel {
    /**
     * Keeps the name=value layout in constructor order. A null field prints as null, and a list
     * prints through its own toString, for example permissions=[a, b].
     */
    override fun toString(): String {
        return "UserRole(" +
                "roleId=$roleId, " +
                "roleName=$roleName, " +
                "description=$description, " +
                "isEditable=$isEditable, " +
                "nonEditableRoleKey=$nonEditableRoleKey, " +
                "addedTime=$addedTime, " +
                "updatedByZuid=$updatedByZuid, " +
                "updatedTime=$updatedTime, " +
                "isRemoteSupportAllowed=$isRemoteSupportAllowed, " +
                "isRemoteAccessAllowed=$isRemoteAccessAllowed, " +
                "permissions=$permissions, " +
                "modules=$modules" +
                ")"
    }
}

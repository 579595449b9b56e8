/*
 * Holds one role record parsed by Gson: each snake_case JSON key maps to a property through
 * @SerializedName, and since every property defaults to null, an absent key stays null instead of
 * failing.
 */
package com.zoho.assist.network.user_detail

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class UserRoleDto(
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
)

/*
 * Describes a department parsed from JSON: its id, two names and a system-generated flag, as a
 * BaseModel. Only the id has no default, so Kotlin callers must always pass it.
 */
package com.zoho.assist.model.users

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class Department(
    @Expose
    @SerializedName("department_id")
    var departmentId: String,
    @Expose
    @SerializedName("department_name")
    var departmentName: String?=null,
    @Expose
    @SerializedName("display_name")
    var displayName: String? = null,
    @Expose
    @SerializedName("is_system_generated")
    var isSystemGenerated: Boolean? = null
): BaseModel {
    /**
     * Lists all four properties by their Kotlin names, e.g. Department(departmentId=7,
     * departmentName=null, displayName=null, isSystemGenerated=null).
     */
    override fun toString(): String {
        return "Department(departmentId=$departmentId, departmentName=$departmentName, " +
                "displayName=$displayName, isSystemGenerated=$isSystemGenerated)"
    }

}

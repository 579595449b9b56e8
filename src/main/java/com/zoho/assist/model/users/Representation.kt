/*
 * Holds one user's account data as read from JSON, each property bound to a snake_case key through
 * SerializedName, so renaming a Kotlin property leaves the JSON keys unchanged.
 */
package com.zoho.assist.model.users

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; an absent key
 * leaves its property null, and callers must null-check each field, including the nested role,
 * organisation, licence and department objects.
 */
data class Representation(
    @Expose
    @SerializedName("zuid")
    var zuid: String? = null,

    @Expose
    @SerializedName("screen_name")
    var screenName: String? = null,

    @Expose
    @SerializedName("role")
    var userRole: UserRole? = null,

    @Expose
    @SerializedName("org_details")
    var orgDetails: OrgDetails? = null,

    @Expose
    @SerializedName("license")
    var license: UserLicense? = null,

    @Expose
    @SerializedName("departments")
    var departments: List<Department>? = null,

    @Expose
    @SerializedName("preferred_department")
    var preferredDepartment: String? = null,

    @Expose
    @SerializedName("join_domain")
    var joinDomain: String? = null

) : BaseModel

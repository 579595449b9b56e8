/*
 * Gathers one user's details from Gson-parsed JSON, nesting role, organisation, license and
 * department objects beside plain strings.
 */
package com.zoho.assist.network.user_detail

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so callers must null-check the nested objects and the
 * departments list before reading them.
 */
@Keep
data class UserDetailRepDto(
    @Expose
    @SerializedName("zuid")
    var zuid: String? = null,
    @Expose
    @SerializedName("screen_name")
    var screenName: String? = null,
    @Expose
    @SerializedName("role")
    var userRole: UserRoleDto? = null,
    @Expose
    @SerializedName("org_details")
    var orgDetails: OrgDetailsDto? = null,
    @Expose
    @SerializedName("license")
    var license: UserLicenseDto? = null,
    @Expose
    @SerializedName("departments")
    var departments: List<DepartmentDto>? = null,
    @Expose
    @SerializedName("preferred_department")
    var preferredDepartment: String? = null,
    @Expose
    @SerializedName("join_domain")
    var joinDomain: String? = null
)

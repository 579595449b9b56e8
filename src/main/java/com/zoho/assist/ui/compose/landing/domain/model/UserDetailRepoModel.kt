/*
 * Groups a user's identity, role, organisation, licence and departments; every field defaults to
 * null, so readers must handle absent sections.
 */
package com.zoho.assist.ui.compose.landing.domain.model

class UserDetailRepoModel (
    var zuid : String?=null,
    var screenName : String?=null,
    var userRole:UserRoleModel?=null,
    var orgDetails : OrgDetailsModel?=null,
    var license :UserLicenseModel?=null,
    var departments: List<DepartmentModel>?= null,
    var preferredDepartment : String?=null
)

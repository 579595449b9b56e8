/*
 * Converts a user-detail response in two stages: the network DTOs become landing-domain models
 * through the to...Model functions, and those models then become the user model types through the
 * remaining functions. Each converter calls the converter for each nested object. A response, its
 * representation, role, organisation, license with its two license-detail entries, and department
 * list therefore all go through the same pass. No state is kept between calls, and each call
 * builds new objects.
 */
package com.zoho.assist.ui.compose.landing.data.mapper

import com.zoho.assist.model.users.Department
import com.zoho.assist.model.users.OrgDetails
import com.zoho.assist.model.users.Representation
import com.zoho.assist.model.users.UserDetails
import com.zoho.assist.model.users.UserLicense
import com.zoho.assist.model.users.UserLicenseDetails
import com.zoho.assist.model.users.UserRole
import com.zoho.assist.network.user_detail.DepartmentDto
import com.zoho.assist.network.user_detail.OrgDetailsDto
import com.zoho.assist.network.user_detail.UserDetailRepDto
import com.zoho.assist.network.user_detail.UserDetailResponseDto
import com.zoho.assist.network.user_detail.UserLicenseDetailsDto
import com.zoho.assist.network.user_detail.UserLicenseDto
import com.zoho.assist.network.user_detail.UserRoleDto
import com.zoho.assist.ui.compose.landing.domain.model.DepartmentModel
import com.zoho.assist.ui.compose.landing.domain.model.OrgDetailsModel
import com.zoho.assist.ui.compose.landing.domain.model.UserDetailRepoModel
import com.zoho.assist.ui.compose.landing.domain.model.UserDetailResponseModel
import com.zoho.assist.ui.compose.landing.domain.model.UserLicenseDetailsModel
import com.zoho.assist.ui.compose.landing.domain.model.UserLicenseModel
import com.zoho.assist.ui.compose.landing.domain.model.UserRoleModel

/**
 * screenName is carried over as is. Nested objects and the department list that are null
 * stay null; no defaults are filled in at this level.
 */
internal fun UserDetailRepoModel.toRepresentation(): Representation {
    return Representation(
        zuid = zuid,
        screenName = screenName,
        userRole = userRole?.toUserRole(),
        orgDetails = orgDetails?.toOrgDetails(),
        license = license?.toUserLicense(),
        departments = departments?.map { it.toDepartment() },
        preferredDepartment = preferredDepartment
    )
}

/**
 * Entry point of the second stage: call toUserDetailResponseModel on a DTO first, then this, to
 * reach UserDetails. A null representation gives UserDetails with a null representation rather
 * than an error.
 */
internal fun UserDetailResponseModel.toUserDetail(): UserDetails {
    return UserDetails(
        resourceType = resourceType,
        representation = representation?.toRepresentation()
    )

}

/**
 * permissions and modules go through map { it }, which builds a new list with the same elements,
 * so the result does not share its list object with the model; a null list stays null.
 */
internal fun UserRoleModel.toUserRole(): UserRole {
    return UserRole(
        roleId = roleId,
        description = description,
        isEditable = isEditable,
        nonEditableRoleKey = nonEditableRoleKey,
        addedTime = addedTime,
        updatedByZuid = updatedByZuid,
        updatedTime = updatedTime,
        isRemoteAccessAllowed = isRemoteAccessAllowed,
        isRemoteSupportAllowed = isRemoteSupportAllowed,
        permissions = permissions?.map { it },
        modules = modules?.map { it })
}

internal fun OrgDetailsModel.toOrgDetails(): OrgDetails {
    return OrgDetails(
        zsoid = zsoid,
        orgName = orgName,
        orgLogo = orgLogo
    )
}

/**
 * Both license-detail entries use the same converter, and either can be null on its own; daysLeft
 * and recordStatus are passed on without any check.
 */
internal fun UserLicenseModel.toUserLicense(): UserLicense {
    return UserLicense(
        licenseType = licenseType,
        daysLeft = daysLeft,
        remoteSupportLicense = remoteSupportLicense?.toUserLicenseDetails(),
        remoteAccessLicense = remoteAccessLicense?.toUserLicenseDetails(),
        recordStatus = recordStatus
    )
}

/**
 * features is copied into a new list in the same way as the role lists; the counts are passed
 * through unchanged, so nothing here checks how count, techCount and freeTechCount relate.
 */
internal fun UserLicenseDetailsModel.toUserLicenseDetails(): UserLicenseDetails {
    return UserLicenseDetails(
        edition = edition,
        count = count,
        techCount = techCount,
        isTechAvailable = isTechAvailable,
        freeTechCount = freeTechCount,
        isEnabled = isEnabled,
        isGroupsAssigned = isGroupsAssigned,
        features = features?.map { it }
    )
}

/**
 * Unlike the other mappers, this one fills a default: a null departmentId becomes an empty string.
 * A department without an id still maps, and every Department built from the list in
 * toRepresentation carries a non-null id. The other fields pass through as they are.
 */
internal fun DepartmentModel.toDepartment(): Department {
    return Department(
        departmentId = departmentId ?: "",
        departmentName = departmentName,
        displayName = displayName,
        isSystemGenerated = isSystemGenerated
    )
}

/**
 * Entry point of the first stage for a network response; its output is what toUserDetail expects.
 */
internal fun UserDetailResponseDto.toUserDetailResponseModel(): UserDetailResponseModel {
    return UserDetailResponseModel(
        resourceType = resourceType,
        representation = representation?.toUserDetailRepoModel()
    )
}

/**
 * Mirrors toRepresentation one stage earlier: nested DTOs are converted only when present, and
 * each department entry is mapped one by one, so the list keeps its order and length.
 */
internal fun UserDetailRepDto.toUserDetailRepoModel(): UserDetailRepoModel {
    return UserDetailRepoModel(
        zuid = zuid,
        screenName = screenName,
        userRole = userRole?.toUserRoleModel(),
        orgDetails = orgDetails?.toOrgDetailsModel(),
        license = license?.toUserLicenseModel(),
        departments = departments?.map { it.toDepartmentModel() },
        preferredDepartment = preferredDepartment
    )
}

/**
 * Field-for-field copy of the role DTO; the two lists are copied into new lists and nulls are
 * kept.
 */
internal fun UserRoleDto.toUserRoleModel(): UserRoleModel {
    return UserRoleModel(
        roleId = roleId,
        description = description,
        isEditable = isEditable,
        nonEditableRoleKey = nonEditableRoleKey,
        addedTime = addedTime,
        updatedByZuid = updatedByZuid,
        updatedTime = updatedTime,
        isRemoteAccessAllowed = isRemoteAccessAllowed,
        isRemoteSupportAllowed = isRemoteSupportAllowed,
        permissions = permissions?.map { it },
        modules = modules?.map { it })
}

internal fun OrgDetailsDto.toOrgDetailsModel(): OrgDetailsModel {
    return OrgDetailsModel(
        zsoid = zsoid,
        orgName = orgName,
        orgLogo = orgLogo
    )
}

internal fun UserLicenseDto.toUserLicenseModel(): UserLicenseModel {
    return UserLicenseModel(
        licenseType = licenseType,
        daysLeft = daysLeft,
        remoteSupportLicense = remoteSupportLicense?.toUserLicenseDetailsModel(),
        remoteAccessLicense = remoteAccessLicense?.toUserLicenseDetailsModel(),
        recordStatus = recordStatus
    )
}

/**
 * Copies every field unchanged, with features copied into a new list or left null.
 */
internal fun UserLicenseDetailsDto.toUserLicenseDetailsModel(): UserLicenseDetailsModel {
    return UserLicenseDetailsModel(
        edition = edition,
        count = count,
        techCount = techCount,
        isTechAvailable = isTechAvailable,
        freeTechCount = freeTechCount,
        isEnabled = isEnabled,
        isGroupsAssigned = isGroupsAssigned,
        features = features?.map { it }
    )
}

/**
 * departmentId is passed on as given, null included; the empty-string default is only applied
 * later, in toDepartment.
 */
internal fun DepartmentDto.toDepartmentModel(): DepartmentModel {
    return DepartmentModel(
        departmentId = departmentId,
        departmentName = departmentName,
        displayName = displayName,
        isSystemGenerated = isSystemGenerated
    )
}

/*
 * Shared string constants: plan names, key names for stored or passed values, flow names, and URL
 * path fragments that begin with a slash.
 */
package com.zoho.assist.ui.compose.core

object KConstants {
    /**
     * Plan names, whose values match the constant names.
     */
    const val STANDARD = "STANDARD"
    const val PROFESSIONAL = "PROFESSIONAL"
    const val ENTERPRISE = "ENTERPRISE"
    const val FREE = "FREE"
    const val TRIAL = "TRIAL"
    /**
     * The key values mix camelCase, snake_case and upper case, so each lookup must use the
     * constant rather than a retyped string.
     */
    const val USER_DETAIL_STRING = "UserDetailWithString"
    const val DIGEST = "digest"
    const val PREFERRED_DEPARTMENT = "PreferredDepartment"
    const val TIME_STAMP = "timestamp"
    const val CURRENT_VERSION_CODE = "currentVersionCode"
    const val SIGN_UP = "SIGN_UP"
    const val SIGN_IN = "SIGN_IN"
    const val GOOGLE_SIGN_IN = "GOOGLE_SIGN_IN"
    const val ERROR_NULL = "ERROR_NULL"
    const val PREVIOUS_VERSION_CODE = "previousVersionCode"
    const val USER = "user"
    const val AUTH = "AUTH"
    const val DEPARTMENT = "Department"
    const val LICENSE_TYPE = "licenseType"
    const val SESSION_KEY = "sessionKey"
    /**
     * Each of these path fragments starts with "/", so it is appended directly to a base address
     * without adding a separator.
     */
    const val TECHNICIAN_JOIN_URL = "/technicianJoin"
    const val ASSIST_START_URL = "/assist-start"
    const val DEPARTMENT_ID = "department_id"
    const val VIEWER_URL = "/viewer-assist.do"
    const val SECONDARY_VIEWER_URL = "/secondary-viewer.do"
    const val ASSIST_ORG_ID = "assist_org_id"
    const val REMOTE_SUPPORT_LICENSE = "remote_support_license"
    const val IS_FROM_ON_BOARD = "isFromOnBoard"
    const val  PRESENT_SIGN_UP_SCREEN = "presentSignupScreen"
    const val PRESENT_LOG_IN_SCREEN = "presentLoginScreen"
    const val ORG_DETAILS = "org_details"
    const val REMOTE_ACCESS_LICENSE = "remote_access_license"

}

/*
 * Defines shared string keys: one user-role key and two module keys.
 */
package com.zoho.assist.model.users

const val USER_ROLE_URS_POWER_OPTIONS = "URS_POWER_OPTIONS"
const val MODULE_UNATTENDED_ACCESS = "UNATTENDED_ACCESS"
const val MODULE_REMOTE_SUPPORT = "REMOTE_SUPPORT"

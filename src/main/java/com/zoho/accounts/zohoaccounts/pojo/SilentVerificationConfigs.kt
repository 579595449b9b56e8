/*
 * Immutable holder of a nullable Long project id and a nullable token string.
 */
package com.zoho.accounts.zohoaccounts.pojo

internal data class SilentVerificationConfigs(
    val cloudProjectId: Long?,
    val fcmToken: String?
)

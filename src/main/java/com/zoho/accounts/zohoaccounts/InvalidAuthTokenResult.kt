/*
 * Builds an IAMToken from the invalid_authtoken error code.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun invalidAuthTokenResult(): IAMToken = IAMToken(IAMErrorCodes.invalid_authtoken)

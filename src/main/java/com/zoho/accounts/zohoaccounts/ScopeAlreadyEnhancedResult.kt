/*
 * Builds an IAMToken from the scope_already_enhanced error code.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun scopeAlreadyEnhancedResult(): IAMToken =
    IAMToken(IAMErrorCodes.scope_already_enhanced)

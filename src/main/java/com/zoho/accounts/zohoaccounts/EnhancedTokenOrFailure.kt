/*
 * Passes a non-null token through; null becomes a scope_enhancement_failed error token.
 */
package com.zoho.accounts.zohoaccounts

internal suspend fun enhancedTokenOrFailure(newToken: IAMToken?) =
    newToken ?: IAMToken(IAMErrorCodes.scope_enhancement_failed)

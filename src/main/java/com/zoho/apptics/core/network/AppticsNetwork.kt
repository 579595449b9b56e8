/*
 * Sends an AppticsRequest, optionally marked as a retry, and returns the response.
 */
package com.zoho.apptics.core.network

internal interface AppticsNetwork {
    suspend fun callWith(isRetry: Boolean = false, request: AppticsRequest): AppticsResponse
}

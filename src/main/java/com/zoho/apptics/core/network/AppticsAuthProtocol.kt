package com.zoho.apptics.core.network

import unnamed.i82

internal interface AppticsAuthProtocol {

    /**
     * readTimeOut defaults to -1; connectionTimeOut must always be given.
     */
    suspend fun makeNetworkRequestWithAuth(
        connectionTimeOut: Int,
        readTimeOut: Int = -1,
        request: i82
    ): AppticsResponse

    suspend fun makeRequestWithAuthUsingPreFetchedValues(
        connectionTimeOut: Int,
        readTimeOut: Int = -1,
        request: i82
    ): AppticsResponse

}

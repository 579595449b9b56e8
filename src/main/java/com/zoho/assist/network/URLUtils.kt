package com.zoho.assist.network

import com.zoho.assist.network.remote.RemoteAssistDataSource

/** Paths the legacy screens append to the (transformed) API base URL. */
object URLUtils {
    /** The customer's join page; filled with the session key by String.format. */
    const val assistJoinURL = "join?key=%s"
}

/** getTransformedUrl() in the property form the legacy screens read. */
val RemoteAssistDataSource.transformedUrl: String
    get() = getTransformedUrl()

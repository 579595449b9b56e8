/*
 * Accepts any response body; the lambda returns true without reading it.
 */
package com.zoho.assist.network.remote

internal val NotifyUpgradeActionPredicate: (okhttp3.ResponseBody) -> Boolean = { true }

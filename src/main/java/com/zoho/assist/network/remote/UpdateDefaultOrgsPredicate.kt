package com.zoho.assist.network.remote

/** Accepts every raw response of updating default orgs. */
internal val UpdateDefaultOrgsPredicate: (retrofit2.Response<okhttp3.ResponseBody>) -> Boolean = { true }

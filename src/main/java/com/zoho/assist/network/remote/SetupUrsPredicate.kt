package com.zoho.assist.network.remote

/** Accepts every response of the URS setup request. */
internal val SetupUrsPredicate: (retrofit2.Response<Unit>) -> Boolean = { true }

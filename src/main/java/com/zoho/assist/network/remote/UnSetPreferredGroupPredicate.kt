package com.zoho.assist.network.remote

/** Accepts every response from the unSetPreferredGroup API call. */
internal val UnSetPreferredGroupPredicate: (com.zoho.assist.model.unattendedcomputers.DummyResponse) -> Boolean = { true }

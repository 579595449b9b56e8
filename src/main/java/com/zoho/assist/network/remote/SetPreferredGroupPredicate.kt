package com.zoho.assist.network.remote

/** Accepts every response from the setPreferredGroup API call. */
internal val SetPreferredGroupPredicate: (com.zoho.assist.model.unattendedcomputers.DummyResponse) -> Boolean = { true }
